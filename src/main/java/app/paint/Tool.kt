package app.paint

import com.google.gson.annotations.SerializedName as FieldName

/**
 * iconId is an Int, whereas ToolItem holds its icon as a String.
 */
data class Tool(
    @FieldName("type") val type: ToolType,
    @FieldName("iconId") val iconId: Int,
)
