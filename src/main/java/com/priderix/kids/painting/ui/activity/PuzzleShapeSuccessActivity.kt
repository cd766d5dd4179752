/*
 * Builds the screen shown after a puzzle is finished. onCreate wires the back, next and
 * bubble-finished listeners and starts one bubble animation. It then observes the puzzle LiveData
 * and asks the view model to load the puzzle whose id came in the intent. A banner loads once its
 * container has a width, and the success audio is prepared.
 */
package com.priderix.kids.painting.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ads.BannerAdManager
import app.provider.BubbleTypeProvider
import app.ui.callback.ActivityLiveDataObserver
import app.ui.listener.PuzzleShapeSuccessNextClickListener
import app.ui.listener.PuzzleSuccessAdListener
import app.ui.listener.PuzzleSuccessBackClickListener
import app.ui.listener.PuzzleSuccessBubbleListener
import com.blankj.utilcode.util.ConvertUtils
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityPuzzleShapeSuccessBinding
import com.priderix.kids.painting.util.BackgroundMusicUtil
import com.priderix.kids.painting.viewmodel.PuzzleEditViewModel

/** Shown when a puzzle is completed ("puzzleId"): bubbles, the cover, next puzzle or back to the menu. */
class PuzzleShapeSuccessActivity : BaseActivity() {
    lateinit var binding: ActivityPuzzleShapeSuccessBinding
    private val viewModel: PuzzleEditViewModel by lazy { ViewModelProvider(this).get(PuzzleEditViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzleShapeSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives 0. The same id goes to the next-button listener and to loadPuzzle.
        val puzzleId = intent.getLongExtra("puzzleId", 0)
        binding.ivBack.setOnClickListener(PuzzleSuccessBackClickListener(this))
        binding.ivNext.setOnClickListener(PuzzleShapeSuccessNextClickListener(this, puzzleId))
        binding.bubbleView.setOnFinishedListener(PuzzleSuccessBubbleListener(this))
        binding.bubbleView.startAnimation(BubbleTypeProvider.nextBubbleType(), false)
        // The observer is registered before loadPuzzle runs, so the loaded puzzle is delivered to
        // it.
        viewModel.getPuzzleLiveData().observe(this, ActivityLiveDataObserver(this))
        viewModel.loadPuzzle(puzzleId)
        // Posting waits until the container has been laid out. Before layout its width is 0. The
        // pixel width is converted to dp for the ad request.
        binding.bannerContainer.post {
            BannerAdManager.loadAd(this, ConvertUtils.px2dp(binding.bannerContainer.width.toFloat()).toFloat(), PuzzleSuccessAdListener(this))
        }
        BackgroundMusicUtil.prepareShapeSuccessAudio()
    }
}
