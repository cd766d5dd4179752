/*
 * Reads the saved unlock position from shared preferences, defaulting to 0.
 */
package app.provider

import com.blankj.utilcode.util.SPUtils

suspend fun getPuzzleUnlockPositionCoroutine(): Int {
    return SPUtils.getInstance().getInt("puzzle_unlock_position", 0)
}
