/*
 * Allows ads only once the current time is past a fixed hard-coded moment.
 */
package ads

import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Locale

object AdExpiryGate {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    /**
     * Evaluated once on first use; later calls reuse that result.
     */
    private val adEnabled by lazy {
        val advertiseTime = TimeUtils.string2Millis(
            "2022-3-25 10:00:00", dateFormat
        )
        val nowTime = TimeUtils.getNowMills()
        nowTime > advertiseTime
    }

    fun isAdEnabled() = adEnabled
}
