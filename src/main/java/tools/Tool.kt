/*
 * Abstract base for canvas tools that share one PaintingRenderData; subclasses must implement
 * draw, while finish does nothing unless overridden.
 */
package tools

import android.graphics.Bitmap
import android.graphics.PointF

/**
 * One drawing tool of the canvas. draw paints at a touch point and returns the bitmap the view
 * copies onto its canvas; finish ends the current gesture.
 */
abstract class Tool(protected val data: PaintingRenderData) {
    abstract fun draw(point: PointF): Bitmap?

    open fun finish(point: PointF) {}
}
