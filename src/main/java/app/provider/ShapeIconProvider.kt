/*
 * Provides a fixed, lazily built list of four pattern drawable resource IDs used as shape icons.
 */
package app.provider

import com.priderix.kids.painting.R

object ShapeIconProvider {

    // 形状图标的资源 ID
    private val shapeIcons by lazy {
        listOf<Int>(
            R.drawable.pattern_blue,
            R.drawable.pattern_orange,
            R.drawable.pattern_green,
            R.drawable.pattern_pink,
        )
    }

    fun getShapeIconIds(): List<Int> {
        return shapeIcons
    }
}
