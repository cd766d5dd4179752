/*
 * start and dragging carry state between calls. start is set by a down inside bounds and cleared
 * on up or cancel, and dragging, once true, stays true until the next down.
 */
package app.gesture

import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent

/**
 * Turns the touch events fed to it into a drag: onDown when a touch starts inside bounds, onMove
 * once the finger has moved more than touchSlop from there, onUp on release (or cancel).
 * Points are window coordinates.
 */
class DragGestureHelper(
    private val touchSlop: Int,
    private val bounds: RectF,
    private val onDown: (PointF) -> Unit,
    private val onMove: (PointF) -> Unit,
    private val onUp: (PointF) -> Unit,
) {
    /**
     * Non-null exactly while a gesture is followed. Move and up events arriving without it return
     * false.
     */
    private var start: PointF? = null
    private var dragging = false

    /** Returns true while a touch that started inside bounds is being followed. */
    fun onTouchEvent(event: MotionEvent): Boolean {
        val point = PointF(event.rawX, event.rawY)
        // Other actions, such as a second finger going down, change nothing but still return true.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!bounds.contains(point.x, point.y)) return false
                start = point
                dragging = false
                onDown(point)
            }
            MotionEvent.ACTION_MOVE -> {
                val from = start ?: return false
                // Distance is measured from the down point, not from the last move. With touchSlop
                // 8, a move 6 px right and 6 px down is 8.49 px away and starts dragging.
                if (!dragging && Math.hypot((point.x - from.x).toDouble(), (point.y - from.y).toDouble()) > touchSlop) {
                    dragging = true
                }
                if (dragging) onMove(point)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // onUp fires even if no drag began, so a tap yields onDown followed by onUp.
                start ?: return false
                start = null
                onUp(point)
            }
        }
        return true
    }
}
