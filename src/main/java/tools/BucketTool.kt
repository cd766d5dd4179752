/*
 * Each draw reads the outline, or the layer when there is none, into an array. It floods outward
 * from the touch point with an explicit stack and turns the visited pixels into a new opaque mask
 * bitmap. That mask is kept in fill and drawn onto the layer with paint. Nothing is drawn when the
 * point is outside the layer or on a border.
 */
package tools

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF

/**
 * Flood fill: the closed region around the touch point, bounded by the outline's opaque dark
 * pixels (on a free canvas by anything already painted), becomes an opaque mask that is drawn onto
 * the layer through paint(), whose colour filter gives it the bucket colour.
 */
class BucketTool(data: PaintingRenderData) : Tool(data) {
    private val paint = Paint()
    /**
     * The mask of the last successful fill. It is null until then and only set by draw.
     */
    var fill: Bitmap? = null
        private set

    /**
     * Returns the same Paint every time, so settings the caller puts on it, such as a colour
     * filter, apply to the next fill.
     */
    fun paint(): Paint = paint

    override fun draw(point: PointF): Bitmap? {
        val w = data.layer.width
        val h = data.layer.height
        val x0 = point.x.toInt()
        val y0 = point.y.toInt()
        // Out-of-range touches return null without drawing.
        if (x0 !in 0 until w || y0 !in 0 until h) return null
        val borders = IntArray(w * h)
        val outline = data.outline
        (outline ?: data.layer).getPixels(borders, 0, w, 0, 0, w, h)
        // With an outline, a pixel (alpha 255, rgb 100,100,100) sums to 300, under 384, so it is a
        // border. Light grey 200,200,200 is not. On a free canvas, any painted pixel with alpha of
        // at least 128 is a border.
        val isBorder = { c: Int ->
            Color.alpha(c) >= 128 && (outline == null ||
                Color.red(c) + Color.green(c) + Color.blue(c) < 3 * 128)
        }
        val mask = IntArray(w * h)
        // A tap on a border pixel fills nothing and returns null.
        if (isBorder(borders[y0 * w + x0])) return null
        val stack = ArrayDeque<Int>()
        stack.addLast(y0 * w + x0)
        // A non-zero mask entry marks both visited and filled. This prevents pushing a pixel
        // twice.
        mask[y0 * w + x0] = Color.BLACK
        while (stack.isNotEmpty()) {
            val i = stack.removeLast()
            val x = i % w
            // Left and right neighbours at a row edge become -1, so the fill never wraps to the
            // adjacent row. Up and down neighbours outside the array fail the indices check.
            for (n in intArrayOf(if (x > 0) i - 1 else -1, if (x < w - 1) i + 1 else -1, i - w, i + w)) {
                if (n in mask.indices && mask[n] == 0 && !isBorder(borders[n])) {
                    mask[n] = Color.BLACK
                    stack.addLast(n)
                }
            }
        }
        // A fresh bitmap is made for every fill.
        val region = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        region.setPixels(mask, 0, w, 0, 0, w, h)
        fill = region
        data.canvas.drawBitmap(region, 0f, 0f, paint)
        return data.layer
    }
}
