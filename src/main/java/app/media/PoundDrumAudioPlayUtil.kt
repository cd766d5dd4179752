/*
 * Holds shared drum audio state: seven asset paths, currentIndex choosing which path to load,
 * soundIds mapping names to pool ids, and a main-thread scope.
 */
package app.media

import android.media.SoundPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object PoundDrumAudioPlayUtil {
    // 播放器实例（全局唯一）
    var soundPool: SoundPool? = null

    // 当前播放位置（全局唯一）
    @JvmField
    var currentIndex: Int = 0

    @JvmField
    val soundIds = HashMap<String,Int>()

    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField
    val paths = listOf(
        "drum/1.wav",
        "drum/2.wav",
        "drum/3.wav",
        "drum/4.wav",
        "drum/5.wav",
        "drum/6.wav",
        "drum/7.wav"
    )

    fun playSound(shortName: String) {
        // An unknown name or missing pool plays nothing; otherwise full volume both sides,
        // priority 0, no loop, normal rate.
        soundIds[shortName]?.let { soundPool?.play(it, 1f, 1f, 0, 0, 1.0f) }
    }
}
