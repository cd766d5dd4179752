/*
 * Holds one piece of a shape as laid out on a 1080-unit reference, with a way to rescale its size
 * and margins to a real screen.
 */
package app.shape

import com.google.gson.annotations.SerializedName

data class ShapeItem(
    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("imagePath")
    val imagePath: String,

    @field:SerializedName("audioPath")
    var audioPath: String,

    @field:SerializedName("width")
    val width: Float,

    @field:SerializedName("height")
    val height: Float,

    @field:SerializedName("marginLeft")
    val left: Float,

    @field:SerializedName("marginTop")
    val top: Float
) {
    /**
     * Each axis scales separately against 1080, and names and paths are copied unchanged. For a
     * 720×1440 screen, ratioWidth is about 0.667 and ratioHeight is about 1.333, so width 300
     * becomes 200 and top 540 becomes 720.
     */
    fun scale(screenWidth: Int, screenHeight: Int): ShapeItem {
        val ratioWidth = screenWidth / 1080f
        val ratioHeight = screenHeight / 1080f

        return ShapeItem(
            name,
            imagePath,
            audioPath,
            width * ratioWidth,
            height * ratioHeight,
            left * ratioWidth,
            top * ratioHeight
        )
    }
}
