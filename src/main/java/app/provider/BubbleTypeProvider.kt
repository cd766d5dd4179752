/*
 * Cycles through bubble effect types, starting from a random offset so each run can begin on a
 * different type.
 */
package app.provider

import com.priderix.kids.painting.ui.view.bubble.BubbleType
import kotlin.random.Random

object BubbleTypeProvider {

    private var bubbleIndex = Random.nextInt(0, 3)

    fun nextBubbleType(): BubbleType {
        // The counter is incremented before the modulo by the enum's size, and any index past 2
        // falls back to BUBBLE.
        val index = ++this.bubbleIndex % BubbleType.values().size
        val type = when (index) {
            0 -> BubbleType.BUBBLE
            1 -> BubbleType.FIREWORKS
            2 -> BubbleType.ROCKET
            else -> BubbleType.BUBBLE
        }
        return type
    }
}
