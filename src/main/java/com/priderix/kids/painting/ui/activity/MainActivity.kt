/*
 * Sets up the home screen: each entry view, the voice toggle and the feedback and privacy texts
 * get their own click listener, each holding this activity. The voice icon is picked from
 * BackgroundMusicUtil.musicEnabled. A MainActivityCallback is run from a post on the banner
 * container. loadBanner turns that container's width into dp and hands it to BannerAdManager along
 * with a MainBannerAdListener.
 */
package com.priderix.kids.painting.ui.activity

import ads.BannerAdManager
import android.os.Bundle
import app.ui.callback.MainAction
import app.ui.listener.DrawingEntryClickListener
import app.ui.listener.FeedbackClickListener
import app.ui.listener.JigsawEntryClickListener
import app.ui.listener.MainActivityCallback
import app.ui.listener.MainBannerAdListener
import app.ui.listener.MainDrumClickListener
import app.ui.listener.MainPrivacyPolicyClickListener
import app.ui.listener.MainToColourCategoryClickListener
import app.ui.listener.MainVoiceClickListener
import app.ui.listener.PianoEntryClickListener
import app.ui.listener.ShapeEntryClickListener
import com.blankj.utilcode.util.ConvertUtils
import com.priderix.kids.painting.R
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityMainBinding
import com.priderix.kids.painting.util.BackgroundMusicUtil

/** The hub: six feature entries, music toggle, feedback, privacy policy and a banner. */
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvColour.setOnClickListener(MainToColourCategoryClickListener(this))
        binding.tvDrawing.setOnClickListener(DrawingEntryClickListener(this))
        binding.tvJigsaw.setOnClickListener(JigsawEntryClickListener(this))
        binding.tvShape.setOnClickListener(ShapeEntryClickListener(this))
        binding.tvPiano.setOnClickListener(PianoEntryClickListener(this))
        binding.tvDrum.setOnClickListener(MainDrumClickListener(this))
        binding.ivVoice.setOnClickListener(MainVoiceClickListener(this))
        binding.tvFeedback.setOnClickListener(FeedbackClickListener(this))
        binding.tvPrivacy.setOnClickListener(MainPrivacyPolicyClickListener(this))
        // The icon is set from the flag only here in this class, so it shows the music state as it
        // was when the screen was created.
        binding.ivVoice.setImageResource(if (BackgroundMusicUtil.musicEnabled) R.mipmap.ic_main_voice else R.mipmap.ic_main_no_voice)
        // Typed as MainAction, so the post below only needs runMainAction.
        val action: MainAction = MainActivityCallback(this)
        // Posted so the banner container has its width.
        binding.bannerContainer.post { action.runMainAction() }
    }

    /** Loads the banner into bannerContainer. */
    fun loadBanner() {
        // px2dp returns an int, so the width is rounded to whole dp before widening: 1080 px at
        // density 2.75 gives about 393. Called before layout, the width is 0, and 0 is what gets
        // passed.
        val width = ConvertUtils.px2dp(binding.bannerContainer.width.toFloat()).toFloat()
        BannerAdManager.loadAd(this, width, MainBannerAdListener(this))
    }
}
