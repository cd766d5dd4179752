/*
 * Lists the tool kinds. Each SerializedName equals its constant name, so JSON strings map to the
 * constants exactly.
 */
package app.paint

import com.google.gson.annotations.SerializedName

enum class ToolType {
    @SerializedName("CRAYON")
    CRAYON,

    @SerializedName("PENCIL")
    PENCIL,

    @SerializedName("MAGIC_STICK")
    MAGIC_STICK,

    @SerializedName("SEAL")
    SEAL,

    @SerializedName("ERASER")
    ERASER,

    @SerializedName("PAINT_BUCKET")
    PAINT_BUCKET,
}
