package app.shape

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds the same fields as Shape plus path, which has no b_2 key.
 */
data class ShapeConfig(
    @field:b_2("name")
    var name: String,

    @JvmField var path: String,

    @field:b_2("type")
    var type: Difficulty,

    @field:b_2("outline")
    var outline: String,

    @field:b_2("preview")
    var preview: String,

    @field:b_2("shapeList")
    var shapeList: List<ShapeItem>
)
