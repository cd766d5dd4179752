package puzzle

import com.google.gson.annotations.SerializedName

/**
 * Each field is read from the key named in its SerializedName annotation.
 */
data class Puzzle(
    @SerializedName("name")
    val name: String,

    @SerializedName("type")
    val type: Difficulty,

    @SerializedName("outline")
    val outline: String,

    @SerializedName("preview")
    val preview: String,

    @SerializedName("pieces")
    val pieces: List<String>
)
