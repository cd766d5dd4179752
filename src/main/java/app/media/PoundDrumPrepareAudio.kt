/*
 * Creates the drum SoundPool, stores it in PoundDrumAudioPlayUtil, attaches a SoundPoolIndexLoader
 * for the selected position, and starts loading the drum asset at currentIndex.
 */
package app.media

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.priderix.kids.painting.base.BaseApplication
import java.io.IOException

fun prepareAudio(selectPosition: Int) {
    val audioAttributes =
        AudioAttributes.Builder()
            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
            .build()

    // 创建SoundPool
    val soundPool =
        SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(audioAttributes)
            .build()
    PoundDrumAudioPlayUtil.soundPool = soundPool
    // 设置加载监听

    soundPool.setOnLoadCompleteListener(SoundPoolIndexLoader(selectPosition))
    // 加载当前音频
    try {
        // currentIndex picks the file, not selectPosition; an IOException from openFd is ignored
        // and nothing loads, while an index outside the seven paths throws.
        PoundDrumAudioPlayUtil.soundPool?.load(
            BaseApplication.instance?.assets?.openFd(PoundDrumAudioPlayUtil.paths[PoundDrumAudioPlayUtil.currentIndex]),
            1,
        )
    } catch (e: IOException) {
    }
}
