package app.shape

import com.google.gson.annotations.SerializedName as b_2

/**
 * Field names map to the serialized keys given by b_2.
 */
data class Shape(
    @field:b_2("name")
    var name: String,

    @field:b_2("type")
    var type: Difficulty,

    @field:b_2("outline")
    var outline: String,

    @field:b_2("preview")
    var preview: String,

    @field:b_2("shapeList")
    var shapeList: List<ShapeItem>
)
