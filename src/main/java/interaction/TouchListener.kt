/*
 * Passes every touch to the gesture detector first, so tap and scroll callbacks run before the
 * gesture is ended on ACTION_UP or ACTION_CANCEL.
 */
package interaction

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

/** Feeds the canvas touches to the gesture detector and ends the gesture on release. */
class TouchListener(
    private val detector: GestureDetectorCompat,
    private val handler: TouchHandler
) : View.OnTouchListener {
    /**
     * Suppressed because onTouch consumes the events without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            handler.finish(event)
        }
        // Returning true for every event, including down, keeps the rest of the gesture coming to
        // this view.
        return true
    }
}
