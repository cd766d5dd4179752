package puzzle

import com.google.gson.annotations.SerializedName

/**
 * path has no SerializedName and is a var, unlike every other field.
 */
data class PuzzleConfig(
    @SerializedName("name")
    private val name: String,

    @JvmField var path: String,

    @SerializedName("type")
    val type: Difficulty,

    @SerializedName("outline")
    val outline: String,

    @SerializedName("preview")
    private val preview: String,

    @SerializedName("pieces")
    val pieces: List<String>
)
