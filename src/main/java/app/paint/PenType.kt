package app.paint

import com.google.gson.annotations.SerializedName

/**
 * Each serialized name is pinned by SerializedName and matches its constant name.
 */
enum class PenType {
    @SerializedName("CRAYON")
    CRAYON,

    @SerializedName("PENCIL")
    PENCIL
}
