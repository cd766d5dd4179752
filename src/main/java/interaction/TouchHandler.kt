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

    override fun onDown(e: MotionEvent): Boolean {
        onStart(PointF(e.x, e.y))
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        onMove(PointF(e2.x, e2.y), true)
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        onMove(PointF(e.x, e.y), false)
        return true
    }

    fun finish(e: MotionEvent) {
        onFinish(PointF(e.x, e.y))
    }
}
