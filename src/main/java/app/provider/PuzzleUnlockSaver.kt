package app.provider

import com.blankj.utilcode.util.SPUtils

/**
 * Writes the puzzle unlock position to default shared preferences, overwriting earlier values.
 */
class PuzzleUnlockSaver(private val unlockPosition: Int) {
    fun save() {
        SPUtils.getInstance().put("puzzle_unlock_position",unlockPosition)
    }
}
