/*
 * Shows the drum result. The score level and song id arrive as extras, and a daemon Timer then
 * reveals the stars and finally a banner, one after another. The replay and next-song listeners
 * get the song id, and the view model's nextSong is observed through ActivityLiveDataObserver. The
 * timer is cancelled in onDestroy, so tasks that are still pending do not run once the screen is
 * gone.
 */
package com.priderix.kids.painting.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.ui.callback.ActivityLiveDataObserver
import app.ui.listener.PoundDrumFinishBackClickListener
import app.ui.listener.PoundDrumCenterStarDelayTask
import app.ui.listener.PoundDrumFinishBannerTimer
import app.ui.listener.PoundDrumFinishNextSongClickListener
import app.ui.listener.PoundDrumFinishSongListClickListener
import app.ui.listener.PoundDrumFinishStarTimer
import app.ui.listener.PoundDrumRefreshClickListener
import app.ui.listener.PoundDrumRightStarDelayTask
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityPoundDrumFinishBinding
import com.priderix.kids.painting.viewmodel.PoundDrumViewModel
import java.util.Timer

/**
 * The drum result: one star for GOOD, two for GREAT, three for PERFECT ("scoreLevel"); replay,
 * next song, song list and back.
 */
class PoundDrumFinishActivity : BaseActivity() {
    lateinit var binding: ActivityPoundDrumFinishBinding

    /**
     * Exposed as a Lazy field so code outside the class can reach it; its first read is in
     * onCreate.
     */
    @JvmField
    val viewModel: Lazy<PoundDrumViewModel> = lazy { ViewModelProvider(this).get(PoundDrumViewModel::class.java) }

    /**
     * true makes the timer's thread a daemon, so that thread cannot keep the process alive.
     */
    private val timer = Timer(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoundDrumFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This is 0 when the extra is absent, and 0 is then what the replay and next-song
        // listeners get.
        val songId = intent.getLongExtra("drumSongId", 0L)
        val level = intent.getStringExtra("scoreLevel")
        binding.ivBack.setOnClickListener(PoundDrumFinishBackClickListener(this))
        binding.ivIconRefreshPlay.setOnClickListener(PoundDrumRefreshClickListener(this, songId))
        binding.ivIconNextSong.setOnClickListener(PoundDrumFinishNextSongClickListener(this, songId))
        binding.ivIconSongList.setOnClickListener(PoundDrumFinishSongListClickListener(this))
        viewModel.value.nextSong.observe(this, ActivityLiveDataObserver(this))
        // Delays are in ms from onCreate: 300 for the first star, 800 and 1300 for the next two,
        // and 1800 for the banner. With GREAT, the tasks at 300, 800 and 1800 run; a missing or
        // unknown level gives only the first star and the banner.
        timer.schedule(PoundDrumFinishStarTimer(this), 300)
        if (level == "GREAT" || level == "PERFECT") timer.schedule(PoundDrumCenterStarDelayTask(this), 800)
        if (level == "PERFECT") timer.schedule(PoundDrumRightStarDelayTask(this), 1300)
        timer.schedule(PoundDrumFinishBannerTimer(this), 1800)
    }

    override fun onDestroy() {
        // Cancelling discards every task not yet run, and this Timer cannot be scheduled again
        // afterwards.
        timer.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun showStarImage(activity: PoundDrumFinishActivity, drawableRes: Int, imageView: ImageView) {
            imageView.setImageResource(drawableRes)
        }
    }
}
