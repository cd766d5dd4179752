/*
 * Holds shared piano audio state: the SoundPool, the selected index, sound ids keyed by name, and
 * a main-thread scope with a SupervisorJob.
 */
package app.media

import android.media.SoundPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object PianoAudioPlayUtil {

        // 播放器实例（全局唯一）
    var soundPool: SoundPool? = null

    // 当前播放位置（全局唯一）
    @JvmField
    var currentIndex: Int = 0

    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    @JvmField
    val soundIds=HashMap<String, Int>()
}
