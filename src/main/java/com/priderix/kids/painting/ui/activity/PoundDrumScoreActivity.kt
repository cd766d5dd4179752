/*
 * Runs the drum song game. PoundDrumSongLoader loads the song into the view model's song LiveData,
 * which is observed through ActivityLiveDataObserver. Seven pads report their index through
 * DrumTouchListener. playDrum compares a strike with drumPoints, using valueAnimation's current
 * value as the time to match against each point's time. The fall distance and note size come from
 * the screen metrics in onCreate, and the Timer hides the hint after HINT_MS. onDestroy cancels
 * the scope, the timer and the animator, and stops the player.
 */
package com.priderix.kids.painting.ui.activity

import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.drum.DrumPoint
import app.media.MediaPlayerHolder
import app.media.PoundDrumAudioPlayUtil
import app.media.prepareAudio
import app.painting.coroutines.PoundDrumSongLoader
import app.ui.callback.ActivityLiveDataObserver
import app.ui.listener.DrumTouchListener
import app.ui.listener.PoundDrumScoreBackClickListener
import app.ui.listener.PoundDrumHideTask
import app.ui.listener.PoundDrumPlayToggleListener
import app.ui.listener.PoundDrumHintHideTimer
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityPoundDrumScoreBinding
import com.priderix.kids.painting.viewmodel.PoundDrumViewModel
import java.util.Timer
import kotlin.math.abs
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The drum song game: the backing track plays, the song's points fall towards the pads, and a hit
 * on the right pad within [HIT_WINDOW_MS] of a point scores it. The track's end scores the run.
 */
class PoundDrumScoreActivity : BaseActivity() {
    lateinit var binding: ActivityPoundDrumScoreBinding
    lateinit var valueAnimation: ValueAnimator

    @JvmField
    var isPlaying = false

    /** The points still to hit; a hit point leaves the list. */
    @JvmField
    val drumPoints: MutableList<DrumPoint> = ArrayList()

    @JvmField
    var totalCount = 0

    @JvmField
    var score = 0

    val activeNotes = ArrayList<DrumPoint>()
    val noteViews = ArrayList<ImageView>()
    val previewDuration = 2000

    /** How far (px) a point falls during [previewDuration]: it lands on the pads at its time. */
    var fallDistance = 0.0
    var noteWidth = 0
    var noteHeight = 0
    var screenWidth = 0

    val hideTask = PoundDrumHideTask(this)
    private val timer = Timer(true)
    private val scope = MainScope()
    private val viewModel by lazy { ViewModelProvider(this).get(PoundDrumViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoundDrumScoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        resources.displayMetrics.let {
            screenWidth = it.widthPixels
            // Three quarters of the screen height: on a screen 1920 px high, a point falls 1440
            // px.
            fallDistance = it.heightPixels * 0.75
            // Notes are square, 8% of the width: a screen 1080 px wide gives 86 px, truncated from
            // 86.4.
            noteWidth = (it.widthPixels * 0.08).toInt()
            noteHeight = noteWidth
        }
        with(binding) {
            // The list order sets the index handed to each DrumTouchListener.
            listOf(frameDrumsCymbalLeft, frameDrumsGreen, frameDrumsPurple, frameDrumsBlue, frameDrumsOrange, frameDrumsRose, frameDrumsCymbalRight)
        }.forEachIndexed { i, pad -> pad.setOnTouchListener(DrumTouchListener(this, i)) }
        binding.ivBack.setOnClickListener(PoundDrumScoreBackClickListener(this))
        binding.ivPlayToggle.setOnClickListener(PoundDrumPlayToggleListener(this))
        timer.schedule(PoundDrumHintHideTimer(this), HINT_MS)
        // Releases any existing drum pool before the sounds are prepared again from index 0.
        PoundDrumAudioPlayUtil.soundPool?.release()
        PoundDrumAudioPlayUtil.currentIndex = 0
        prepareAudio(PoundDrumAudioPlayUtil.paths.size)
        viewModel.song.observe(this, ActivityLiveDataObserver(this))
        // This is 0 when the extra is absent, and the loader is started with it anyway.
        val songId = intent.getLongExtra("songId", 0L)
        scope.launch { PoundDrumSongLoader(songId, viewModel).load() }
    }

    /** Pad [type] (1..7) was struck: scores the nearest unhit point of that pad in the window. */
    fun playDrum(type: Int) {
        // Strikes are ignored until play has started and the animator exists, since the animator's
        // value serves as the clock.
        if (!isPlaying || !::valueAnimation.isInitialized) return
        val now = valueAnimation.animatedValue as Int
        // Only points of the struck pad within HIT_WINDOW_MS either side count, and of those the
        // nearest in time wins. With now at 5000, points at 4800 and 5250 both qualify, and 4800
        // (200 away) is taken.
        val point = drumPoints.filter { it.type == type && abs(it.time - now) <= HIT_WINDOW_MS }
            .minByOrNull { abs(it.time - now) } ?: return
        // Removing the point means a second strike cannot score it again.
        drumPoints.remove(point)
        score++
    }

    override fun onDestroy() {
        scope.cancel()
        timer.cancel()
        if (::valueAnimation.isInitialized) valueAnimation.cancel()
        // Leaving early (system back) must not let the track end and score the run.
        if (MediaPlayerHolder.getPlayer().isPlaying) MediaPlayerHolder.getPlayer().stop()
        super.onDestroy()
    }

    companion object {
        const val HIT_WINDOW_MS = 300
        private const val HINT_MS = 3000L
    }
}
