/*
 * Runs the jigsaw board. The view model's puzzle LiveData reaches PuzzleEditObserver through
 * selector 0, the magnet count through selector 1 and the dialog flag through selector 2. pieceMap
 * holds each piece by key together with its layout, and moveHintTo creates a piece's floating
 * image in hintContainer once and then reuses it. dispatchTouchEvent hands every touch to
 * dragHelper first, and swallows it only when the helper handled it and a piece is current. Once
 * the adapter is empty, updateLayout saves progress, bumps a reward count on the oppo channel,
 * reports completion and opens the success screen 800 ms later.
 */
package com.priderix.kids.painting.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.constraintlayout.motion.widget.ActionRunnable
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.gesture.DragGestureHelper
import app.media.BitmapUtils
import app.painting.coroutines.PuzzleEditMagnetNumberLoader
import app.painting.coroutines.PuzzleEditOppoRewardIncrementer
import app.painting.coroutines.PuzzleEditOppoRewardInitializer
import app.painting.coroutines.PuzzleEditUnlockPositionSaver
import app.provider.DeviceInfo
import app.provider.UserBehaviorReporter
import app.provider.reportPuzzleCompleteCoroutine
import app.ui.listener.ImageTranslateToAnchorAction
import app.ui.listener.PuzzleBackClickListener
import app.ui.listener.PuzzleEditMagnetClickListener
import app.ui.listener.PuzzleEditObserver
import app.ui.listener.PuzzleEditRunnable
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityPuzzleEditBinding
import com.priderix.kids.painting.ui.adapter.PuzzleEditAdapter
import com.priderix.kids.painting.viewmodel.PuzzleEditViewModel
import kotlinx.coroutines.launch
import puzzle.Layout

/**
 * The jigsaw board ("puzzleId"). Pieces wait in recyclerPieces; a dragged or magnet-placed piece is
 * a floating image in hintContainer, positioned by translation in window coordinates.
 */
class PuzzleEditActivity : BaseActivity() {
    lateinit var binding: ActivityPuzzleEditBinding
    lateinit var puzzleEditAdapter: PuzzleEditAdapter
    val viewModel: PuzzleEditViewModel by lazy { ViewModelProvider(this).get(PuzzleEditViewModel::class.java) }

    /** The board's rect in the window; piece layouts are scaled to it. */
    @JvmField val visibleRect = Rect()
    @JvmField val pieceMap = HashMap<String, PuzzlePiece>()
    @JvmField var dragHelper: DragGestureHelper? = null
    @JvmField var translateAnimator: ValueAnimator? = null
    var currentPuzzlePiece: String? = null
    /**
     * Recomputed on every read from the list's global visible rect, so it follows scrolling and
     * layout changes.
     */
    val recyclerBounds: Rect
        get() = Rect().also { binding.recyclerPieces.getGlobalVisibleRect(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzleEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        puzzleEditAdapter = PuzzleEditAdapter()
        binding.recyclerPieces.layoutManager = LinearLayoutManager(this)
        binding.recyclerPieces.adapter = puzzleEditAdapter
        binding.ivBack.setOnClickListener(PuzzleBackClickListener(this))
        binding.ivMagnet.setOnClickListener(PuzzleEditMagnetClickListener(this))
        viewModel.getPuzzleLiveData().observe(this, PuzzleEditObserver(this, 0))
        viewModel.getMagnetNumberLiveData().observe(this, PuzzleEditObserver(this, 1))
        viewModel.showDialog.observe(this, PuzzleEditObserver(this, 2))
        // Posted so that PuzzleEditRunnable selector 0 runs after the first layout.
        binding.root.post(PuzzleEditRunnable(this, 0))
        viewModel.loadPuzzle(intent.getLongExtra("puzzleId", 0))
        // These run in sequence: the reward initializer finishes before the magnet count is
        // loaded.
        viewModel.viewModelScope.launch {
            PuzzleEditOppoRewardInitializer(viewModel).initialize()
            PuzzleEditMagnetNumberLoader(viewModel).load()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When the helper handled the event but currentPuzzlePiece is null, the event still goes
        // on to super.
        if (dragHelper?.onTouchEvent(ev) == true && currentPuzzlePiece != null) return true
        return super.dispatchTouchEvent(ev)
    }

    /** Board coordinates to window coordinates. */
    fun convertLayoutPoint(point: PointF) = PointF(point.x + visibleRect.left, point.y + visibleRect.top)

    /** Shows the piece's floating image with its anchor (bottom centre) on the touch point. */
    fun startDragPiece(key: String, point: PointF) {
        val piece = pieceMap[key] ?: return
        // Records the point where the drag started.
        piece.originPoint = point
        moveHintTo(key, point)
    }

    fun moveHintTo(key: String, point: PointF) {
        val piece = pieceMap[key] ?: return
        // Created on the first show, added to hintContainer at the layout's size and kept on the
        // piece, so later moves reuse this one view.
        val view = piece.imageView ?: ImageView(this).also {
            it.scaleType = ImageView.ScaleType.FIT_XY
            it.setImageBitmap(BitmapUtils.loadFileImage(key))
            binding.hintContainer.addView(it, FrameLayout.LayoutParams(piece.layout.width, piece.layout.height))
            piece.imageView = it
        }
        // The anchor is the bottom centre in the image's own pixels: a 200 × 120 layout gives
        // (100, 120).
        val anchor = Point(piece.layout.width / 2, piece.layout.height)
        piece.point = anchor
        // Visibility and alpha are reset on every move, so a reused image always shows fully.
        view.visibility = View.VISIBLE
        view.alpha = 1f
        ImageTranslateToAnchorAction(point)(view, anchor)
    }

    /** After a piece is placed: the last one completes the puzzle. */
    fun updateLayout() {
        // While any item is still in the adapter, the method returns without completing the
        // puzzle.
        if (puzzleEditAdapter.itemCount > 0) return
        val puzzleId = intent.getLongExtra("puzzleId", 0)
        viewModel.viewModelScope.launch {
            PuzzleEditUnlockPositionSaver(puzzleId).save()
            if (DeviceInfo.channel == "oppo") PuzzleEditOppoRewardIncrementer().increment()
            // Launched in the reporter's own scope rather than in viewModelScope.
            UserBehaviorReporter.scope.launch { reportPuzzleCompleteCoroutine() }
            val intent = Intent(this@PuzzleEditActivity, PuzzleShapeSuccessActivity::class.java)
            // Posted 800 ms after the save and the optional increment have finished in this
            // coroutine; the local intent here shadows the activity's intent.
            binding.root.postDelayed(ActionRunnable(this@PuzzleEditActivity, intent.putExtra("puzzleId", puzzleId)), 800)
        }
    }

    /** A piece of the board: key (path + piece name), its slot, and its floating image. */
    class PuzzlePiece(
        val key: String,
        @JvmField val layout: Layout,
        @JvmField var imageView: ImageView? = null,
        @JvmField var point: Point? = null,
        @JvmField var originPoint: PointF? = null,
    ) {
        /** The form Java calls with Kotlin's default mask (bits 2-4 leave the last three unset). */
        constructor(key: String, layout: Layout, imageView: ImageView?, point: Point?, originPoint: PointF?, mask: Int) :
            this(key, layout, if (mask and 4 != 0) null else imageView, if (mask and 8 != 0) null else point,
                if (mask and 16 != 0) null else originPoint)
    }
}
