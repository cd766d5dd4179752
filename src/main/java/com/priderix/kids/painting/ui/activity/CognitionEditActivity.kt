/*
 * Runs the shape-matching board, where pieces sit in a horizontal list and are dragged onto the
 * board area. onCreate wires the list, the back button and a posted CognitionEditTask, then
 * observes the view model's shape data and loads the shape named by the intent. Dragging is left
 * to a DragGestureHelper that, once assigned, sees every touch through dispatchTouchEvent. The
 * rects, the piece map, currentPiece and offsetY are public, so code outside this class can read
 * and change them.
 */
package com.priderix.kids.painting.ui.activity

import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.gesture.DragGestureHelper
import app.shape.ShapeItem
import app.ui.callback.ActivityLiveDataObserver
import app.ui.listener.CognitionBackClickListener
import app.ui.listener.CognitionEditTask
import com.blankj.utilcode.util.ConvertUtils
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityCognitionEditBinding
import com.priderix.kids.painting.ui.adapter.CognitionEditAdapter
import com.priderix.kids.painting.viewmodel.CognitionEditViewModel

/** The shape board: pieces wait in the list and are dragged onto their outline places. */
class CognitionEditActivity : BaseActivity() {
    lateinit var binding: ActivityCognitionEditBinding
    val adapter = CognitionEditAdapter()
    /**
     * Created on first access, which happens in onCreate, and scoped to this activity's
     * ViewModelStore.
     */
    val viewModel by lazy { ViewModelProvider(this).get(CognitionEditViewModel::class.java) }
    /** The board (editArea) in window coordinates; piece places are relative to it. */
    @JvmField val visibleRect = Rect()
    /** The piece list in window coordinates. */
    val originRect = Rect()
    /**
     * Stays null until assigned outside this class's shown methods. While it is null, touches go
     * only through normal dispatch.
     */
    @JvmField var gestureHelper: DragGestureHelper? = null
    /** Key (path + imagePath) of the piece being dragged. */
    var currentPiece: String? = null
    @JvmField val shapePieces = mutableMapOf<String, CognitionShape>()
    /** How far above the finger a dragged piece's bottom sits. */
    val offsetY = ConvertUtils.dp2px(20f)
    var hintAnimator: ValueAnimator? = null
    var shapeId: Long? = null
    /**
     * This is a Lazy<Handler>, not a delegated property, so callers read handler.value. The
     * main-looper Handler is created on that first read.
     */
    val handler = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Holds one piece: imagePath, item and audioPath are fixed, while imageView, point and
     * touchPoint start null and can be set later. Example: mask 36 (4 + 32) in the secondary
     * constructor clears imageView and touchPoint and keeps point.
     */
    class CognitionShape(
        val imagePath: String,
        val item: ShapeItem,
        var imageView: ImageView? = null,
        var point: Point? = null,
        val audioPath: String,
        var touchPoint: PointF? = null,
    ) {
        /** The form Java calls with Kotlin's default mask (bits 2, 3 and 5 leave imageView, point, touchPoint unset). */
        constructor(imagePath: String, item: ShapeItem, imageView: ImageView?, point: Point?, audioPath: String, touchPoint: PointF?, mask: Int) :
            this(imagePath, item, if (mask and 4 != 0) null else imageView, if (mask and 8 != 0) null else point, audioPath,
                if (mask and 32 != 0) null else touchPoint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCognitionEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The list is horizontal and not reversed, so pieces run left to right and scroll
        // sideways.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.ivBack.setOnClickListener(CognitionBackClickListener(this))
        // Posting defers CognitionEditTask to a later pass of the main thread, after editArea has
        // been attached. The 0 is passed as given.
        binding.editArea.post(CognitionEditTask(this, 0))
        viewModel.shapeLiveData.observe(this, ActivityLiveDataObserver(this))
        // A missing extra gives 0L, and that 0 is what loadShape receives. shapeId cannot be null
        // right after this assignment, so the !! below never throws.
        shapeId = intent.getLongExtra("shapeId", 0L)
        viewModel.loadShape(shapeId!!)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Refreshed on every event, so the list's window bounds stay current after scrolling or
        // layout changes before the helper sees the touch.
        binding.recyclerView.getGlobalVisibleRect(originRect)
        gestureHelper?.onTouchEvent(ev)
        // The event is always passed on, so the list and buttons still get touches the helper has
        // already seen.
        return super.dispatchTouchEvent(ev)
    }
}
