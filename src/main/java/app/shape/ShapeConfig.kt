package app.shape

import com.google.gson.annotations.SerializedName

/**
 * Holds the same fields as Shape plus path, which has no SerializedName key.
 */
data class ShapeConfig(
    @field:SerializedName("name")
    var name: String,

    @JvmField var path: String,

    @field:SerializedName("type")
    var type: Difficulty,

    @field:SerializedName("outline")
    var outline: String,

    @field:SerializedName("preview")
    var preview: String,

    @field:SerializedName("shapeList")
    var shapeList: List<ShapeItem>
)
