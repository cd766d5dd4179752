/*
 * Plays short sounds through one SoundPool limited to 5 simultaneous streams, keeping a map from
 * path to the sound id returned by load. Both play methods play a cached id at once. On a cache
 * miss they only start loading and store the id, so that first call plays nothing. playSound reads
 * from the app's assets and returns the stream id, or 0 when nothing played; playStorageSound
 * loads from a file path.
 */
package com.priderix.kids.painting.util

import android.app.Application
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import androidx.lifecycle.LifecycleObserver
import com.priderix.kids.painting.base.BaseApplication
import app.media.ShortSoundCompleteListener

/**
 * 播放短音效
 */
object ShortAudioPlayUtil : LifecycleObserver {
    @JvmField
    val instance = this

    /**
     * Ids are stored as soon as load returns, not when loading completes, so a repeat call during
     * loading reuses the same id instead of loading the file again.
     */
    private val soundIds = HashMap<String, Int>()

    private val soundPool: SoundPool

    init {
        val attr = AudioAttributes.Builder() // 创建AudioAttributes对象
            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
            .build()
        soundPool = SoundPool.Builder() // 创建SoundPool对象
            .setMaxStreams(5)
            .setAudioAttributes(attr)
            .build()
        soundPool.setOnLoadCompleteListener(ShortSoundCompleteListener.INSTANCE)
    }

    fun playSound(audioPath: String): Int {
        //soundPool.play需要传入的音源id是load完成后的返回值
        //但不排除存在短音效，第一次播放时还没有加载完就再次播放的场景
        //或者有些短音效没有在加载列表中
        //所以优先播放缓存列表中的已经加载好的音效，没有则先加载
        return soundIds[audioPath]
            ?.let {
                // Left and right volume 1, priority 0, loop 0 (play once) and rate 1 (normal
                // speed).
                soundPool.play(
                    it,
                    1f,
                    1f,
                    0,
                    0,
                    1f
                )
            } ?: run {
            //没缓存的则去播放下一次
            when (val result = BaseApplication.instance) {
                is Application -> {
                    //缓存音源id
                    val afd = result.assets.openFd(audioPath)
                    soundIds[audioPath] = afd.use { soundPool.load(it, 1) }
                    // Returns 0 both here and when no Application instance exists, meaning nothing
                    // was played on this call.
                    0
                }
                else -> 0
            }
        }
    }

    fun playStorageSound(audioPath: String) {
        //soundPool.play需要传入的音源id是load完成后的返回值
        //但不排除存在短音效，第一次播放时还没有加载完就再次播放的场景
        //所以优先播放缓存列表中的已经加载好的音效，没有则先加载
        soundIds[audioPath]
            ?.let {
                soundPool.play(
                    it,
                    1f,
                    1f,
                    0,
                    0,
                    1f
                )
            } ?: run {
            //没缓存的则去播放下一次，第一次播放先等待缓存加载
            //缓存音源id
            soundIds[audioPath] = soundPool.load(audioPath, 1)
        }
    }
}
