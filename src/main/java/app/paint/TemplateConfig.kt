/*
 * Holds one template's JSON settings. The JSON key "preview" fills the property sketch, while
 * category, path, elements and outline can be reassigned.
 */
package app.paint

import com.google.gson.annotations.SerializedName

data class TemplateConfig(
    @SerializedName("category") var category: String,
    @SerializedName("name") val name: String,
    @SerializedName("path") var path: String,
    @SerializedName("audio") val audio: String,
    @SerializedName("elements") var elements: List<String>,
    @SerializedName("outline") var outline: String,
    @SerializedName("preview") var sketch: String
)
