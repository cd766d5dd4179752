package puzzle

import com.google.gson.annotations.SerializedName as KeyName

/**
 * path has no KeyName and is a var, unlike every other field.
 */
data class PuzzleConfig(
    @KeyName("name")
    private val name: String,

    @JvmField var path: String,

    @KeyName("type")
    val type: Difficulty,

    @KeyName("outline")
    val outline: String,

    @KeyName("preview")
    private val preview: String,

    @KeyName("pieces")
    val pieces: List<String>
)
