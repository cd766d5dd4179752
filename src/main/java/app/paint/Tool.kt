/*
 * Pairs a tool type with an icon id read from JSON.
 */
package app.paint

import com.google.gson.annotations.SerializedName

data class Tool(
    @SerializedName("type") val type: ToolType,
    @SerializedName("iconId") val iconId: Int,
)
