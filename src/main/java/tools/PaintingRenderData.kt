/*
 * Holds the shared canvas state that every tool gets. Each tool draws into layer through canvas.
 * The eraser prunes strokes, and the bucket reads outline as its borders. toolFor maps a draw mode
 * to the one long-lived tool kept for it.
 */
package tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import com.priderix.kids.painting.ui.view.edit.DrawMode

/**
 * The drawing state of one canvas: the paint layer every tool draws into, the strokes still on
 * it, the template outline (borders of the bucket fill), its colour elements and the sample
 * pictures of a free canvas, and one tool per draw mode.
 */
class PaintingRenderData(
    width: Int,
    height: Int,
    @JvmField val elements: List<Bitmap>?,
    overlay: Bitmap?,
    @JvmField val defaults: List<Bitmap>?
) {
    @JvmField val layer: Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    @JvmField val canvas = Canvas(layer)
    /**
     * Null means a free canvas. It is not set by the constructor.
     */
    @JvmField var outline: Bitmap? = null
    @JvmField val strokes = mutableListOf<Stroke>()

    /**
     * Pencil and crayon are separate PenTool instances, so each keeps its own paint.
     */
    private val pencil = PenTool(this)
    private val crayon = PenTool(this)
    private val magicStick = MagicStickTool(this)
    private val eraser = EraserTool(this)
    private val seal = SealTool(this)
    private val bucket = BucketTool(this)

    fun toolFor(mode: DrawMode): Tool? = when (mode) {
        // NONE has no tool, so callers must handle null.
        DrawMode.NONE -> null
        DrawMode.PENCIL -> pencil
        DrawMode.CRAYON -> crayon
        DrawMode.MAGIC_STICK -> magicStick
        DrawMode.SEAL -> seal
        DrawMode.ERASE -> eraser
        DrawMode.BUCKET -> bucket
    }

    /** A pen stroke: its colour, width and the points still painted. */
    class Stroke(@JvmField val color: Int, @JvmField val width: Float) {
        /**
         * Mutable because the eraser removes points from it.
         */
        @JvmField val points = mutableListOf<PointF>()
    }
}
