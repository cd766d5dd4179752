/*
 * When elements exist, each draw copies the element pixels inside a 16 dp disc onto the layer.
 * Otherwise it stamps the next sample image at the point, skipping points too close to the last
 * stamp. finish resets the spacing for the next stroke.
 */
package tools

import android.graphics.Bitmap
import android.graphics.PointF
import com.blankj.utilcode.util.SizeUtils

/**
 * On a template the magic stick brings out the template's own colours (its element bitmaps)
 * under the touch path; on a free canvas it strews the sample pictures along the path.
 */
class MagicStickTool(data: PaintingRenderData) : Tool(data) {
    private val radius = SizeUtils.dp2px(16f)
    private var last: PointF? = null
    private var next = 0

    override fun draw(point: PointF): Bitmap? {
        val elements = data.elements
        val samples = data.defaults
        // Elements take precedence. Samples are used only when there are no elements.
        if (!elements.isNullOrEmpty()) {
            val layer = data.layer
            val cx = point.x.toInt()
            val cy = point.y.toInt()
            for (y in (cy - radius).coerceAtLeast(0)..(cy + radius).coerceAtMost(layer.height - 1)) {
                for (x in (cx - radius).coerceAtLeast(0)..(cx + radius).coerceAtMost(layer.width - 1)) {
                    if ((x - cx) * (x - cx) + (y - cy) * (y - cy) > radius * radius) continue
                    // The first element, in list order, with a non-zero alpha at this pixel
                    // supplies it. Elements smaller than the layer are skipped outside their
                    // bounds.
                    elements.firstOrNull { x < it.width && y < it.height && it.getPixel(x, y) ushr 24 != 0 }
                        ?.let { layer.setPixel(x, y, it.getPixel(x, y)) }
                }
            }
        } else if (!samples.isNullOrEmpty()) {
            // Cycles through the samples. next is not reset by finish, so the cycle continues into
            // the next stroke.
            val image = samples[next % samples.size]
            val previous = last
            // Example: an 80 px wide sample with the touch 50 px from the last stamp returns null
            // and draws nothing.
            if (previous != null && Math.hypot((point.x - previous.x).toDouble(), (point.y - previous.y).toDouble()) < image.width) {
                return null
            }
            data.canvas.drawBitmap(image, point.x - image.width / 2f, point.y - image.height / 2f, null)
            last = PointF(point.x, point.y)
            next++
        } else {
            return null
        }
        return data.layer
    }

    override fun finish(point: PointF) {
        // The first point of the next stroke always gets a stamp.
        last = null
    }
}
