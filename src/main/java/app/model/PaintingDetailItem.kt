/*
 * Gson maps the four annotated fields from their JSON keys. config has no annotation, so Gson
 * would match it by its field name.
 */
package app.model

import app.paint.TemplateConfig
import com.google.gson.annotations.SerializedName

data class PaintingDetailItem(
    @SerializedName("id")           var id: Long = 0,
    @SerializedName("name")         var name: String? = null,
    @SerializedName("coverUrl")     var coverUrl: String? = null,
    @SerializedName("zipUrl")       var zipUrl: String? = null,
    var config: TemplateConfig? = null
)
