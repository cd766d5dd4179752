package app.shape

import com.google.gson.annotations.SerializedName

/**
 * Field names map to the serialized keys given by SerializedName.
 */
data class Shape(
    @field:SerializedName("name")
    var name: String,

    @field:SerializedName("type")
    var type: Difficulty,

    @field:SerializedName("outline")
    var outline: String,

    @field:SerializedName("preview")
    var preview: String,

    @field:SerializedName("shapeList")
    var shapeList: List<ShapeItem>
)
