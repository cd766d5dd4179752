/*
 * Reads the saved shape unlock position and defaults to 0 when nothing has been stored.
 */
package app.provider

import com.blankj.utilcode.util.SPUtils

/**
 * 获取解锁位置
 */
object ShapeUnlockPositionCoroutine {
    suspend operator fun invoke(): Int {
        return SPUtils.getInstance().getInt("shape_unlock_position", 0)
    }
}
