package puzzle

import com.google.gson.annotations.SerializedName as KeyName

/**
 * Each field is read from the key named in its KeyName annotation.
 */
data class Puzzle(
    @KeyName("name")
    val name: String,

    @KeyName("type")
    val type: Difficulty,

    @KeyName("outline")
    val outline: String,

    @KeyName("preview")
    val preview: String,

    @KeyName("pieces")
    val pieces: List<String>
)
