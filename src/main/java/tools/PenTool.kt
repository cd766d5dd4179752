/*
 * Each draw adds the point to the current stroke and paints a dot or a line from the previous
 * point. finish ends the stroke, so the next draw starts a new one.
 */
package tools

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF

/** Pencil and crayon: a stroke along the touch path in the paint's colour and width. */
class PenTool(data: PaintingRenderData) : Tool(data) {
    /**
     * Defaults: black, 10 px wide, with round caps and joins. A single point is therefore drawn as
     * a round dot.
     */
    val paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        strokeWidth = 10f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private var stroke: PaintingRenderData.Stroke? = null

    override fun draw(point: PointF): Bitmap {
        // The stroke is created on the first point of a drag and added to the shared list. It
        // records the colour and width at that moment.
        val current = stroke ?: PaintingRenderData.Stroke(paint.color, paint.strokeWidth)
            .also { stroke = it; data.strokes.add(it) }
        val last = current.points.lastOrNull()
        current.points.add(PointF(point.x, point.y))
        // The first point has no predecessor, so it is drawn as a point.
        if (last == null) data.canvas.drawPoint(point.x, point.y, paint)
        else data.canvas.drawLine(last.x, last.y, point.x, point.y, paint)
        return data.layer
    }

    override fun finish(point: PointF) {
        // Clears only this tool's current stroke. The finished stroke stays in data.strokes.
        stroke = null
    }
}
