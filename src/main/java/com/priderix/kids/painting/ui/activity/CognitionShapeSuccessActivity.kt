/*
 * Shows the screen for a finished shape: bubbles start at once, a banner loads once its container
 * is measured, and the back and next buttons lead on. The shape id from the intent goes both to
 * the next-button listener and to the view model. The view model's shape data is observed before
 * loading, and the success audio is prepared last.
 */
package com.priderix.kids.painting.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ads.BannerAdManager
import app.ui.callback.ActivityLiveDataObserver
import app.ui.listener.CognitionShapeBackClickListener
import app.ui.listener.CognitionShapeBannerListener
import app.ui.listener.CognitionShapeBubbleListener
import app.ui.listener.CognitionShapeNextClickListener
import com.blankj.utilcode.util.ConvertUtils
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityCognitionShapeSuccessBinding
import com.priderix.kids.painting.ui.view.bubble.BubbleType
import com.priderix.kids.painting.util.BackgroundMusicUtil
import com.priderix.kids.painting.viewmodel.CognitionEditViewModel

/** Shown after the last piece: bubbles, then next shape or back to the menu. */
class CognitionShapeSuccessActivity : BaseActivity() {
    lateinit var binding: ActivityCognitionShapeSuccessBinding
    private val viewModel by lazy { ViewModelProvider(this).get(CognitionEditViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCognitionShapeSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra yields 0, which then reaches both the next listener and loadShape.
        val shapeId = intent.getLongExtra("shapeId", 0L)
        binding.ivBack.setOnClickListener(CognitionShapeBackClickListener(this))
        binding.ivNext.setOnClickListener(CognitionShapeNextClickListener(this, shapeId))
        binding.bubbleView.setOnFinishedListener(CognitionShapeBubbleListener(this))
        binding.bubbleView.startAnimation(BubbleType.BUBBLE, false)
        // The load is posted because the container's width is 0 before layout. The width is
        // converted to whole dp: 1080 px at density 3 gives 360, passed on as 360f.
        binding.bannerContainer.post {
            BannerAdManager.loadAd(this, ConvertUtils.px2dp(binding.bannerContainer.width.toFloat()).toFloat(), CognitionShapeBannerListener(this))
        }
        // The observer is attached before loadShape, so the loaded shape reaches
        // ActivityLiveDataObserver once the view model publishes it.
        viewModel.shapeLiveData.observe(this, ActivityLiveDataObserver(this))
        viewModel.loadShape(shapeId)
        BackgroundMusicUtil.prepareShapeSuccessAudio()
    }
}
