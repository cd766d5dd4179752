/*
 * Turns gestures into start, move and finish calls. A drag reports its down point and then each
 * scroll point as moves. A tap reports one move with isMoving false. finish must be called from
 * outside on release.
 */
package interaction

import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gesture listener of the canvas: down starts, a scroll moves (isMoving true), a single tap moves
 * without moving (isMoving false), and finish, called by TouchListener on release, ends.
 */
class TouchHandler(
    private val onStart: (PointF) -> Unit,
    private val onMove: (PointF, Boolean) -> Unit,
    private val onFinish: (PointF) -> Unit
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Set on the first scroll of a gesture and cleared on every down.
     */
    private var moved = false

    override fun onDown(e: MotionEvent): Boolean {
        moved = false
        onStart(PointF(e.x, e.y))
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // The stroke starts at the down point, not at the first scroll event.
        if (!moved && e1 != null) onMove(PointF(e1.x, e1.y), true)
        moved = true
        // Sent with true. A tap sends its point with false instead.
        onMove(PointF(e2.x, e2.y), true)
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        onMove(PointF(e.x, e.y), false)
        return true
    }

    /**
     * Nothing here calls this. The gesture detector has no release callback of its own.
     */
    fun finish(e: MotionEvent) {
        onFinish(PointF(e.x, e.y))
    }
}
