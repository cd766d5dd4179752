/*
 * Each draw clears a disc of the layer around the point, radius 12 dp in pixels. It then writes
 * the paper and outline pixels for the same disc into a reused patch bitmap, and removes stroke
 * points inside the disc.
 */
package tools

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import com.blankj.utilcode.util.SizeUtils

/**
 * Clears the layer in a disc around the touch point and drops the stroke points inside it. The
 * returned patch holds white paper and the outline in that disc, so the view's canvas is
 * restored there too.
 */
class EraserTool(data: PaintingRenderData) : Tool(data) {
    private val radius = SizeUtils.dp2px(12f)
    /**
     * Allocated once at the layer's size and returned from every draw. Its contents are only valid
     * until the next call.
     */
    private var patch: Bitmap? = null

    override fun draw(point: PointF): Bitmap {
        val layer = data.layer
        val out = patch ?: Bitmap.createBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888)
            .also { patch = it }
        // Clears the previous disc, so the patch holds only this call's disc.
        out.eraseColor(Color.TRANSPARENT)
        val cx = point.x.toInt()
        val cy = point.y.toInt()
        for (y in (cy - radius).coerceAtLeast(0)..(cy + radius).coerceAtMost(layer.height - 1)) {
            for (x in (cx - radius).coerceAtLeast(0)..(cx + radius).coerceAtMost(layer.width - 1)) {
                // Example: with radius 30, dx 20 and dy 25 give 400 + 625 = 1025, above 900, so
                // that pixel is skipped.
                if ((x - cx) * (x - cx) + (y - cy) * (y - cy) > radius * radius) continue
                layer.setPixel(x, y, Color.TRANSPARENT)
                val base = data.outline?.getPixel(x, y) ?: 0
                // Only fully opaque outline pixels are copied. Partly transparent or missing ones
                // become white.
                out.setPixel(x, y, if (Color.alpha(base) == 255) base else Color.WHITE)
            }
        }
        val r2 = (radius * radius).toFloat()
        data.strokes.forEach { s ->
            s.points.removeAll { (it.x - point.x) * (it.x - point.x) + (it.y - point.y) * (it.y - point.y) <= r2 }
        }
        // Strokes left with no points are dropped from the list.
        data.strokes.removeAll { it.points.isEmpty() }
        return out
    }
}
