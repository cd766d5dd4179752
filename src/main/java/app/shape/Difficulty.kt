package app.shape

import com.google.gson.annotations.SerializedName

/**
 * The serialized names match the constant names. Renaming a constant without changing its annotation
 * keeps the serialized value the same.
 */
enum class Difficulty {
    @SerializedName("EASY")
    EASY,

    @SerializedName("MEDIUM")
    MEDIUM,

    @SerializedName("HARD")
    HARD
}
