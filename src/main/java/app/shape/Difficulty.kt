package app.shape

import com.google.gson.annotations.SerializedName as b_2

/**
 * The b_2 names match the constant names. Renaming a constant without changing its annotation
 * keeps the serialized value the same.
 */
enum class Difficulty {
    @b_2("EASY")
    EASY,

    @b_2("MEDIUM")
    MEDIUM,

    @b_2("HARD")
    HARD
}
