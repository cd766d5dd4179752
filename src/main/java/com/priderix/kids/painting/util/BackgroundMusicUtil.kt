/*
 * Plays background music and one effect sound through two lazily created MediaPlayer instances
 * held by a single shared object. When registered as a lifecycle observer, playAudio runs on each
 * resume. With the activity filter on, it only starts or pauses the background player depending on
 * the top activity. Otherwise it reloads currentAudioPath from the app's assets, prepares it
 * synchronously, sets the volume and attaches listeners. Errors are printed, not rethrown.
 */
package com.priderix.kids.painting.util

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ActivityUtils
import com.priderix.kids.painting.base.BaseApplication
import app.media.BgmErrorListener
import app.media.BgmLoopPreparedListener
import app.media.BgmPreparedListener

object BackgroundMusicUtil: LifecycleObserver {
    @JvmField
    val instance = this

    /**
     * Each player is created on first access; the two are kept separate so that resetting the
     * effect player leaves background playback untouched.
     */
    val backgroundPlayer by lazy { MediaPlayer() }
    val effectPlayer by lazy { MediaPlayer() }
    //是否根据特殊Activity决定开启暂停
    @JvmField
    var useActivityFilter = false

    /**
     * Compared with the top activity's simple class name by exact string equality, so a renamed
     * activity no longer matches.
     */
    val excludedActivities = listOf(
        "CognitionEditActivity",
        "PianoActivity",
        "PianoScoreSelectActivity",
        "PoundDrumActivity",
        "PuzzleEditActivity",
        "CognitionShapeSuccessActivity",
        "PuzzleShapeSuccessActivity",
        "LaunchActivity",
        "PoundDrumFinishActivity",
        "PoundDrumScoreActivity",
    )

    /**
     * Read again on each unfiltered playAudio call, so a change takes effect at the next resume.
     */
    var currentAudioPath = "audio/背景音.mp3"

    var musicEnabled = true //音乐开关

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun playAudio() {
        if (!musicEnabled) {
            return
        }
        // This branch sets no data source; it starts or pauses whatever source an earlier
        // unfiltered call prepared.
        if (useActivityFilter) {
            val topActivity = ActivityUtils.getTopActivity()
            val shouldPlay = excludedActivities.none { excluded ->
                topActivity.javaClass.simpleName == excluded
            }
            if (shouldPlay) {
                backgroundPlayer.start()
            } else {
                backgroundPlayer.pause()
            }
            return
        }
        try {
            // If the application or its assets are null, the chain stops and the player is
            // untouched. The use block closes the descriptor when the block ends, even on an
            // exception, and any exception from opening or preparing is caught below, leaving the
            // player in whatever state it had reached.
            BaseApplication.instance?.assets?.openFd(currentAudioPath)?.use { af ->
                backgroundPlayer.reset()
                backgroundPlayer.setDataSource(af.fileDescriptor, af.startOffset, af.length)
                backgroundPlayer.prepare()
                backgroundPlayer.setVolume(0.3f, 0.3f)
                backgroundPlayer.setOnPreparedListener(BgmLoopPreparedListener.INSTANCE)
                backgroundPlayer.setOnErrorListener(BgmErrorListener.INSTANCE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the fixed effect asset into the effect player and prepares it synchronously; unlike
     * the background track, no volume is set here.
     */
    fun prepareShapeSuccessAudio(){
        try {
            BaseApplication.instance?.assets?.openFd("audio/拼图、认形状完成后的展示音效.mp3")?.use { af ->
                effectPlayer.reset()
                effectPlayer.setDataSource(af.fileDescriptor, af.startOffset, af.length)
                effectPlayer.prepare()
                effectPlayer.setOnPreparedListener(BgmPreparedListener.INSTANCE)
                effectPlayer.setOnErrorListener(BgmErrorListener.INSTANCE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pauseEffectPlayer(){
        if (effectPlayer.isPlaying) {
            effectPlayer.pause()
        }
    }
}
