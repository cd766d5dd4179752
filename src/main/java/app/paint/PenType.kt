package app.paint

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Each serialized name is pinned by FieldName and matches its constant name.
 */
enum class PenType {
    @FieldName("CRAYON")
    CRAYON,

    @FieldName("PENCIL")
    PENCIL
}
