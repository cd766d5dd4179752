/*
 * Draws a bitmap at the canvas origin with the painting view's paint, so that paint's settings
 * apply to it.
 */
package draw

import android.graphics.Bitmap
import android.graphics.Canvas
import com.priderix.kids.painting.ui.view.edit.PaintingEditView

/** Draws the template outline onto the painting view's canvas with the view's paint. */
class DrawFunction(private val view: PaintingEditView) : (Canvas, Bitmap) -> Unit {
    override fun invoke(canvas: Canvas, bitmap: Bitmap) {
        canvas.drawBitmap(bitmap, 0f, 0f, view.paint)
    }
}
