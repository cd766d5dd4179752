package app.paint

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Shares CRAYON and PENCIL names with PenType, but the enums are distinct types.
 */
enum class ToolType {
    @FieldName("CRAYON")
    CRAYON,

    @FieldName("PENCIL")
    PENCIL,

    @FieldName("MAGIC_STICK")
    MAGIC_STICK,

    @FieldName("SEAL")
    SEAL,

    @FieldName("ERASER")
    ERASER,

    @FieldName("PAINT_BUCKET")
    PAINT_BUCKET,
}
