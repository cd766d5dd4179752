/*
 * Sets up the free drum screen: eight pads each get a PoundDrumTouchListener carrying their index,
 * 0 to 7 in list order. Back and choose-songs are handed to their own listeners. The
 * PoundDrumAudioPlayUtil pool is released and its index reset before prepareAudio is given the
 * path count. A PoundDrumRunnable with selector 0 is posted to the ad container so it runs after
 * layout.
 */
package com.priderix.kids.painting.ui.activity

import android.os.Bundle
import app.media.PoundDrumAudioPlayUtil
import app.media.prepareAudio
import app.ui.listener.PoundDrumBackClickListener
import app.ui.listener.PoundDrumChooseSongsClickListener
import app.ui.listener.PoundDrumRunnable
import app.ui.listener.PoundDrumTouchListener
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityPoundDrumBinding

/** The free drum kit: each pad plays its sample; "choose songs" opens the drum song list. */
class PoundDrumActivity : BaseActivity() {
    lateinit var binding: ActivityPoundDrumBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoundDrumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(PoundDrumBackClickListener(this))
        binding.ivChooseSongs.setOnClickListener(PoundDrumChooseSongsClickListener(this))
        with(binding) {
            // The list order sets the index each pad's listener receives, so reordering it changes
            // the index a pad reports.
            listOf(frameDrumsCymbalLeft, frameDrumsPurple, frameDrumsOrange, frameDrumsCymbalRight, frameDrumsGreen, frameDrumsRose, frameDrumsBlue, frameDrumsRed)
        }.forEachIndexed { i, pad -> pad.setOnTouchListener(PoundDrumTouchListener(this, i)) }
        // Releases any pool left by an earlier drum screen before the sounds are prepared again
        // from index 0.
        PoundDrumAudioPlayUtil.soundPool?.release()
        PoundDrumAudioPlayUtil.currentIndex = 0
        prepareAudio(PoundDrumAudioPlayUtil.paths.size)
        binding.adContainer.post(PoundDrumRunnable(this, 0))
    }
}
