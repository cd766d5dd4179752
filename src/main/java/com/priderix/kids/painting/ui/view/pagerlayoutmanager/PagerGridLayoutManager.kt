/*
 * Pages the list horizontally by one pixel offset, offsetX. Both layout and scrolling call fill().
 * fill scraps all children, computes each item's cell from its position alone, and adds only the
 * cells that overlap the view. The offset is kept within 0 to lastPage times the page width.
 * scrollToPage sets it directly and relayouts.
 */
package com.priderix.kids.painting.ui.view.pagerlayoutmanager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Lays items out in pages of rows x columns, pages side by side. */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int) : RecyclerView.LayoutManager() {
    /**
     * Pixels scrolled from the left edge of page 0. After every layout, scroll or scrollToPage it
     * lies in 0..lastPage*pageWidth.
     */
    private var offsetX = 0

    private val pageWidth get() = width - paddingLeft - paddingRight
    /**
     * Example: 2 rows, 3 columns and 13 items give 12/6 = 2, so pages 0 to 2. With zero items,
     * -1/6 truncates to 0, and maxOf keeps the result at 0.
     */
    private val lastPage get() = maxOf((itemCount - 1) / (rows * columns), 0)

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Re-clamps in case the width or item count shrank since the last scroll. The maxOf keeps
        // the range valid before the view has a width.
        offsetX = offsetX.coerceIn(0, lastPage * maxOf(pageWidth, 0))
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Example: offsetX 900, pageWidth 1000, lastPage 1 and dx 300. The target 1200 clamps to
        // 1000, so 100 is consumed and returned. RecyclerView sees less than dx at the edge.
        val consumed = (offsetX + dx).coerceIn(0, lastPage * maxOf(pageWidth, 0)) - offsetX
        offsetX += consumed
        fill(recycler)
        return consumed
    }

    /** The page most of the screen shows. */
    fun currentPage(): Int = if (pageWidth <= 0) 0 else (offsetX + pageWidth / 2) / pageWidth

    /** Shows the page, clamped to the first and last page. */
    fun scrollToPage(page: Int) {
        // requestLayout makes onLayoutChildren run fill at the new offset. The jump is immediate,
        // not animated.
        offsetX = page.coerceIn(0, lastPage) * maxOf(pageWidth, 0)
        requestLayout()
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        // Every pass starts from scratch. All children are detached, then only the visible cells
        // are re-added.
        detachAndScrapAttachedViews(recycler)
        val pageSize = rows * columns
        // Integer division leaves the remainder empty. A 1000 px page with 3 columns gives cells
        // of 333 px, leaving 1 px at the right.
        val cellWidth = pageWidth / columns
        val cellHeight = (height - paddingTop - paddingBottom) / rows
        for (position in 0 until itemCount) {
            // Example: 2 rows, 3 columns, 900 px page, position 8. The page is 8/6 = 1, giving
            // 900. The column is 8%3 = 2, giving 600. So left is paddingLeft + 1500 - offsetX.
            val left = paddingLeft + position / pageSize * pageWidth + position % columns * cellWidth - offsetX
            // Cells lying wholly left of 0 or right of the width are skipped and never bound.
            if (left + cellWidth <= 0 || left >= width) continue
            // The row within the page: 8%6 = 2, then 2/3 = 0, the top row.
            val top = paddingTop + position % pageSize / columns * cellHeight
            val view = recycler.getViewForPosition(position)
            addView(view)
            // The child is measured exactly to the cell whatever its own layout params say.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY)
            )
            layoutDecorated(view, left, top, left + cellWidth, top + cellHeight)
        }
        // Views that were scrapped and not re-added are recycled. toList copies the scrap list
        // because recycleView removes entries from it.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }
}
