package app.paint

import com.google.gson.annotations.SerializedName as FieldName

/**
 * The JSON key "preview" fills sketch; every other key matches its property.
 */
data class TemplateConfig(
    @FieldName("category") var category: String,
    @FieldName("name") val name: String,
    @FieldName("path") var path: String,
    @FieldName("audio") val audio: String,
    @FieldName("elements") var elements: List<String>,
    @FieldName("outline") var outline: String,
    @FieldName("preview") var sketch: String
)
