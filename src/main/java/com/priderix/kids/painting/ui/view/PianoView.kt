/*
 * Draws a row of eight equal piano keys, each showing an icon from PianoScoreStore.keyIconIds.
 * Touch down or move marks the key under the finger as pressed and tells the listener when that
 * key changes; lifting the finger clears it. A pressed key gets a highlight bitmap on top, and a
 * separately set overlay key shows an icon that cycles through PianoScoreStore.pressedKeyIconIds.
 * Cell rectangles and bitmaps are built in onSizeChanged, so nothing is drawn or hit-tested before
 * the view has a size.
 */
package com.priderix.kids.painting.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.priderix.kids.painting.R
import app.provider.PianoScoreStore
import com.blankj.utilcode.util.ImageUtils

class PianoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val cellRects = ArrayList<RectF>()
    private val cellBitmaps = ArrayList<Bitmap>()
    private var listener: OnPianoInteractionListener? = null

    // The index of currently touched cell
    private var pressedIndex = DEFAULT_INDEX
    /**
     * Key chosen by setOverlayIndex, independent of touch; -1 shows no overlay.
     */
    private var overlayIndex = DEFAULT_INDEX
    private var overlayBitmap: Bitmap? = null

    interface OnPianoInteractionListener {
        fun onPianoSelected(index: Int)
    }

    fun setOverlayIndex(index: Int) {
        overlayIndex = index
        // The post-increment advances the shared counter on every call, so icons rotate; with 3
        // icons and selectedIndex 4, icon 1 is used and the counter becomes 5.
        val resId = PianoScoreStore.pressedKeyIconIds[PianoScoreStore.selectedIndex++ % PianoScoreStore.pressedKeyIconIds.size]
        overlayBitmap = ImageUtils.drawable2Bitmap(ResourcesCompat.getDrawable(context.resources, resId, null))
        invalidate()
    }

    /**
     * Checks which cell is under the touch position (x, y)
     * and triggers a callback when a new cell is selected.
     */
    fun selectCellAt(x: Float, y: Float) {
        // A touch outside every cell leaves pressedIndex unchanged.
        cellRects.forEachIndexed { i, rect ->
            if (rect.contains(x, y)) {
                val lastSelected = pressedIndex
                pressedIndex = i
                // Fires only when the key changes, so moving within one key reports it once.
                if (lastSelected != pressedIndex) {
                    listener?.onPianoSelected(i)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cellRects.forEachIndexed { i, rectF ->
            canvas.drawBitmap(cellBitmaps[i], null, rectF, null)
            if (pressedIndex == i) {
                canvas.drawBitmap(ImageUtils.drawable2Bitmap(
                    ResourcesCompat.getDrawable(context.resources, R.drawable.piano_cell_selected, null)), null, rectF, null
                )
            }
            // Drawn after the highlight, so the overlay icon sits on top.
            if (overlayIndex == i) {
                overlayBitmap?.let { canvas.drawBitmap(it, null, rectF, null) }

            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val availableWidth = measuredWidth
        val availableHeight = measuredHeight
        // A width of 800 gives cells 100 wide, with cell 3 spanning 300 to 400, each at full
        // height.
        val cellWidth = measuredWidth.toFloat() / 8f
        // Rebuild the cells for the new size
        cellRects.clear()
        cellBitmaps.clear()
        // Reads keyIconIds[0] through [7], so that list needs at least eight entries.
        for (i in 0 until 8) {
            val rect = RectF(cellWidth * i, 0f, cellWidth * (1 + i), measuredHeight.toFloat())
            cellRects.add(rect)
            cellBitmaps.add(ImageUtils.drawable2Bitmap(
                ResourcesCompat.getDrawable(context.resources, PianoScoreStore.keyIconIds[i], null))
            )
        }

    }

    /**
     * Handles touch events (down, move, up) and updates the selected cell.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        val touchX = event.x
        val touchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                selectCellAt(touchX, touchY) // Select new cell when touched
            }
            MotionEvent.ACTION_UP -> {
                // Because pressedIndex returns to -1, pressing the same key again notifies the
                // listener again.
                pressedIndex = DEFAULT_INDEX // Reset selection when touch is released
            }
        }
        invalidate()
        // Returning true keeps move and up events coming to this view.
        return true
    }

    fun setOnPianoInteractionListener(listener: OnPianoInteractionListener?) {
        this.listener = listener
    }

    companion object {
        private const val DEFAULT_INDEX = -1
    }
}
