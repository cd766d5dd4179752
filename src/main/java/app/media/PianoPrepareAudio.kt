/*
 * Builds a music-stream SoundPool of at most five streams and stores it in PianoAudioPlayUtil. It
 * then registers a SoundPoolLoader for the list and position and starts loading one asset.
 */
package app.media

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.priderix.kids.painting.base.BaseApplication
import java.io.IOException

/**
 * 创建 SoundPool 并加载当前位置的音频
 */
fun prepareAudio(
    audioList: List<String>,
    selectPosition: Int,
    ) {
    val audioAttributes =
        AudioAttributes.Builder()
            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
            .build()

    // 创建SoundPool
    val soundPool = SoundPool.Builder()
        .setMaxStreams(5)
        .setAudioAttributes(audioAttributes)
        .build()
    PianoAudioPlayUtil.soundPool = soundPool
    // 设置加载监听
    soundPool.setOnLoadCompleteListener(SoundPoolLoader(audioList, selectPosition))

    // 加载当前音频
    try {
        // The file comes from currentIndex, not selectPosition; an IOException from openFd is
        // ignored and nothing loads, but a bad index still throws.
        PianoAudioPlayUtil.soundPool?.load(BaseApplication.instance?.assets?.openFd(audioList[PianoAudioPlayUtil.currentIndex]), 1)

    } catch (e: IOException) {
    }
}
