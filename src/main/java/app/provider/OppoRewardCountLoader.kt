/*
 * Reads the stored reward count from shared preferences, defaulting to 0.
 */
package app.provider

import com.blankj.utilcode.util.SPUtils

class OppoRewardCountLoader {
    suspend fun loadOppoRewardCount(): Int {
        return SPUtils.getInstance().getInt("oppo_reward_count", 0)
    }
}
