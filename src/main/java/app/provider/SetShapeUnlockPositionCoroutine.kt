/*
 * Saves the shape unlock position under the key that ShapeUnlockPositionCoroutine reads.
 */
package app.provider

import com.blankj.utilcode.util.SPUtils

/**
 * 保存到解锁位置
 */
object SetShapeUnlockPositionCoroutine {

    suspend operator fun invoke(position: Int) {
        SPUtils.getInstance().put("shape_unlock_position", position)
    }
}
