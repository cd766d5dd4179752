/*
 * Runs the painting surface: a layered view whose preview bitmap collects strokes, with a floating
 * picture of the current tool that follows the finger. Companion extension functions that pick a
 * pen, seal, fill bucket, magic stick or eraser set drawMode, set up the matching tool from
 * toolProvider, and then call showToolImage. showToolImage loads the tool picture and sets
 * imagePosition and anchorOffset. The touch callbacks built in init shift each point by
 * anchorOffset, move the picture using imagePosition, and ask the tool for drawMode to draw or
 * finish. Strokes reach the screen only after onSizeChanged has created previewBitmap and canvas,
 * and hint placement depends on width being read after the first layout.
 */
package com.priderix.kids.painting.ui.view.edit

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.GestureDetectorCompat

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.priderix.kids.painting.R
import com.priderix.kids.painting.databinding.ViewPaintingEditBinding

import app.media.BitmapUtils

import interaction.StampAction
import interaction.TouchHandler
import interaction.TouchListener

import tools.BucketTool
import tools.PaintingRenderData
import tools.PenTool

import app.paint.Bucket
import app.paint.Pen
import app.paint.PenType
import app.paint.Seal

/**
 * A FrameLayout whose inflated children are imageView (the picture), primaryImage (which receives
 * touches and shows overlayBitmap) and secondaryImage (the tool hint picture).
 */
class PaintingEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared before init, so the binding already exists when init attaches listeners and
     * posts to primaryImage. attachToRoot is true, so the layout's children become children of
     * this view.
     */
    @JvmField val binding = ViewPaintingEditBinding.inflate(LayoutInflater.from(context), this, true)

    // 编辑模式
    private var drawMode = DrawMode.NONE

    // 资源
    @JvmField var bitmaps: List<Bitmap>? = null
    /**
     * Shared by every drawBitmap call in the draw callback; filtering smooths tool bitmaps that
     * are drawn onto the canvas.
     */
    @JvmField var paint: Paint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
    }

    /**
     * showToolImage sets this for each mode, and updateImagePosition subtracts it from the touch
     * point, so this spot on the resting hint picture lands under the touch.
     */
    private val imagePosition = PointF(0f, 0f)      // secondaryImage关联的当前（零补偿）坐标
    /**
     * This is non-zero only for pencil and crayon (25dp down). Every callback subtracts it, so
     * those tools draw 25dp above the finger.
     */
    private val anchorOffset = PointF(0f, 0f)       // 触摸点的偏移量
    @JvmField var width = 0
    @JvmField var baseBitmap: Bitmap? = null
    @JvmField var overlayBitmap: Bitmap? = null
    @JvmField var previewBitmap: Bitmap? = null
    /**
     * This stays null until onSizeChanged first sees a non-zero size, and the draw callback skips
     * drawing while it is null.
     */
    @JvmField var canvas: Canvas? = null
    @JvmField var height = 0
    /**
     * When this is null, no tool is set up or asked to draw, so touches only move the hint
     * picture.
     */
    @JvmField var toolProvider: PaintingRenderData? = null

    init {
        // Each of the three callbacks changes the PointF it receives in place by subtracting
        // anchorOffset before using it.
        val touchHandler = TouchHandler(
            { point: PointF ->
                point.offset(-anchorOffset.x, -anchorOffset.y)
                updateImagePosition(point)
            },
            { point: PointF, isMoving: Boolean ->
                point.offset(-anchorOffset.x, -anchorOffset.y)
                updateImagePosition(point)
                // 贴章和填充只在 isMoving 为 false 时绘制，其余工具在 isMoving 为 true 时绘制
                val bitmap: Bitmap? = when (drawMode) {
                    DrawMode.NONE -> null
                    DrawMode.PENCIL, DrawMode.CRAYON, DrawMode.MAGIC_STICK, DrawMode.ERASE ->
                        if (isMoving) toolProvider?.toolFor(drawMode)?.draw(point) else null
                    DrawMode.SEAL, DrawMode.BUCKET ->
                        if (!isMoving) toolProvider?.toolFor(drawMode)?.draw(point) else null
                }
                // The tool's bitmap is drawn at 0,0 with no scaling, so tools must return bitmaps
                // in this view's coordinates.
                val toolCanvas = canvas
                if (toolCanvas != null && bitmap != null) {
                    toolCanvas.drawBitmap(bitmap, 0f, 0f, paint)
                }
                val previewCanvas = canvas
                val preview = previewBitmap
                if (previewCanvas != null && preview != null) {
                    previewCanvas.drawBitmap(preview, 0f, 0f, paint)
                }
                // imageView already holds previewBitmap, so changes made through canvas appear
                // only after this invalidate.
                binding.imageView.invalidate()
                overlayBitmap?.let { binding.primaryImage.setImageBitmap(it) }
            },
            { point: PointF ->
                point.offset(-anchorOffset.x, -anchorOffset.y)
                // The finish step runs whatever the mode; in NONE mode toolFor may return null,
                // and then nothing happens.
                toolProvider?.toolFor(drawMode)?.finish(point)
            }
        )
        val gestureDetector = GestureDetectorCompat(binding.primaryImage.context, touchHandler)
        binding.primaryImage.setOnTouchListener(TouchListener(gestureDetector, touchHandler))
        // The hint layout math needs secondaryImage's width, which is only known after layout.
        // Until this post runs, width is 0 and showToolImage computes positions from 0.
        binding.primaryImage.post { width = binding.secondaryImage.width }
    }

    /** The picture: a canvas on a bitmap of the view's size, shown by imageView. */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The picture is created only once, at the first non-zero size. Later size changes keep
        // the first bitmap and canvas, so strokes are kept but the picture is not resized.
        if (w > 0 && h > 0 && previewBitmap == null) {
            previewBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                canvas = Canvas(it)
                binding.imageView.setImageBitmap(it)
            }
        }
    }

    /**
     * 设置绘制模式
     */
    private fun setDrawModeInternal(mode: DrawMode) {
        drawMode = mode
    }

    /**
     * Example at density 2 with pencil and width 1000: imagePosition is (840.4, 298). A touch at
     * (300, 500), shifted by the 50px anchor, becomes (300, 450), giving translation (-540.4,
     * 152).
     */
    fun updateImagePosition(point: PointF) {
        binding.secondaryImage.apply {
            translationX = point.x - imagePosition.x
            translationY = point.y - imagePosition.y
        }
    }

    fun showToolImage(mode: DrawMode, size: Float?, path: String?) {
        // Translation and tint are reset first, so the new picture starts at rest with no leftover
        // drag offset or color filter.
        binding.secondaryImage.apply {
            translationX = 0f
            translationY = 0f
            colorFilter = null
            if (path == null) {
                // NONE matches no branch, so the previous picture stays.
                when (mode) {
                    DrawMode.PENCIL -> setImageResource(R.drawable.ic_edit_pencil)
                    DrawMode.CRAYON -> setImageResource(R.drawable.ic_edit_crayon)
                    DrawMode.MAGIC_STICK -> setImageResource(R.drawable.ic_edit_magic_stick)
                    DrawMode.SEAL -> setImageResource(R.drawable.ic_edit_touzhang)
                    DrawMode.ERASE -> setImageResource(R.drawable.ic_edit_xiangpica)
                    DrawMode.BUCKET -> setImageResource(R.drawable.ic_edit_bucket)
                    else -> run {}
                }
            } else {
                Log.d("PaintingEditView", "setImageHint: $path")
                val hintWidth: Int
                val hintHeight: Int
                // The override size is chosen from the same dp sizes that the position math below
                // uses for each mode.
                when (mode) {
                    DrawMode.PENCIL -> {
                        hintWidth = SizeUtils.dp2px(95f)
                        hintHeight = SizeUtils.dp2px(149f)
                    }
                    DrawMode.CRAYON -> {
                        hintWidth = SizeUtils.dp2px(64f)
                        hintHeight = SizeUtils.dp2px(149f)
                    }
                    DrawMode.BUCKET -> {
                        hintWidth = SizeUtils.dp2px(124f)
                        hintHeight = SizeUtils.dp2px(119f)
                    }
                    else -> {
                        hintWidth = SizeUtils.dp2px(95f)
                        hintHeight = SizeUtils.dp2px(149f)
                    }
                }
                val hostContext = this@PaintingEditView.context
                // Glide is skipped when the host is not a live Activity. In that case the old
                // picture stays but positions are still updated below.
                if (hostContext is Activity && !hostContext.isDestroyed) {
                    Glide.with(this).load(path).override(hintWidth, hintHeight).into(this)
                }
            }

            // dp2px returns Int, so Int * Float gives Float here. NONE leaves imagePosition and
            // anchorOffset at their previous values.
            when (mode) {
                DrawMode.PENCIL -> {
                    imagePosition.x = this@PaintingEditView.width - SizeUtils.dp2px(95f) * .84f
                    imagePosition.y = SizeUtils.dp2px(149f) - 0f
                    anchorOffset.x = 0f
                    anchorOffset.y = SizeUtils.dp2px(25f).toFloat()
                }
                DrawMode.CRAYON -> {
                    imagePosition.x = this@PaintingEditView.width - SizeUtils.dp2px(64f) * .86f
                    imagePosition.y = SizeUtils.dp2px(149f) - 0f
                    anchorOffset.x = 0f
                    anchorOffset.y = SizeUtils.dp2px(25f).toFloat()
                }
                DrawMode.MAGIC_STICK -> {
                    // At density 2 and width 1000: x = 1000 - 204 * 0.44 = 910.24, and y = 256 *
                    // 0.34 = 87.04.
                    imagePosition.x = this@PaintingEditView.width - SizeUtils.dp2px(102f) * .44f
                    imagePosition.y = (SizeUtils.dp2px(128f)) * .34f
                    anchorOffset.x = 0f
                    anchorOffset.y = 0f
                }
                DrawMode.SEAL -> {
                    imagePosition.x = this@PaintingEditView.width - 0f
                    imagePosition.x -= SizeUtils.dp2px(106f)

                    imagePosition.y = SizeUtils.dp2px(105f).toFloat()
                    anchorOffset.x = 0f
                    anchorOffset.y = 0f
                }
                DrawMode.ERASE -> {
                    imagePosition.x = this@PaintingEditView.width - 0f
                    imagePosition.x -= SizeUtils.dp2px(99f).toFloat()

                    imagePosition.y = (SizeUtils.dp2px(83f)) * .8f
                    anchorOffset.x = 0f
                    anchorOffset.y = 0f
                }
                DrawMode.BUCKET -> {
                    imagePosition.x = this@PaintingEditView.width - 0f
                    imagePosition.x -= SizeUtils.dp2px(125f).toFloat()

                    imagePosition.y = (SizeUtils.dp2px(119f)) * .6f
                    anchorOffset.x = 0f
                    anchorOffset.y = 0f
                }
                else -> run {}
            }
        }
    }

    /**
     * This returns post's Boolean, which says whether the work was queued, not whether the pen was
     * applied; applyPen runs later on the UI thread.
     */
    fun postPen(
        pen: Pen
    ): Boolean = post { applyPen(pen) }

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * 设置画笔
         */
        @JvmStatic
        fun PaintingEditView.applyPen(pen: Pen) {
            // This when has no else, so every PenType must map here or the code will not compile.
            val targetDrawMode = when (pen.type) {
                PenType.CRAYON -> DrawMode.CRAYON
                PenType.PENCIL -> DrawMode.PENCIL
            }
            setDrawModeInternal(targetDrawMode)

            val tool = this.toolProvider?.toolFor(targetDrawMode)
            // Paint settings change only when the tool is a PenTool; the mode and hint change
            // either way.
            if (tool is PenTool) {
                Log.d("PaintingEditView", "setPen: 设置画笔: $pen")
                val color = pen.colorInt
                tool.paint.setColor(color)

                when (pen.type) {
                    PenType.PENCIL -> {
                        // Pencil width scales with density. Crayon uses a raw 10px stroke and a
                        // 20px normal blur, so its look depends on screen density.
                        tool.paint.setStrokeWidth(SizeUtils.dp2px(4f).toFloat())
                        tool.paint.maskFilter = null
                    }

                    PenType.CRAYON -> {
                        tool.paint.setStrokeWidth(10f)
                        tool.paint.maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
                    }
                }
            }

            showToolImage(targetDrawMode, null, pen.hintImagePath)
        }

        /**
         * This only switches mode and shows the built-in picture; whatever state the magic stick
         * tool already has is kept.
         */
        fun PaintingEditView.selectMagicStick() {

            val targetDrawMode = DrawMode.MAGIC_STICK

            setDrawModeInternal(targetDrawMode)

            showToolImage(targetDrawMode, null, null)
        }

        fun PaintingEditView.selectErase() {

            val targetDrawMode = DrawMode.ERASE

            setDrawModeInternal(targetDrawMode)

            showToolImage(targetDrawMode, null, null)
        }

        /**
         * 设置贴章
         */
        @JvmStatic
        fun PaintingEditView.applySeal(seal: Seal) {
            val targetDrawMode = DrawMode.SEAL

            setDrawModeInternal(targetDrawMode)

            // 106dp * 0.3 * 2 is 63.6dp; at density 2 that is 127.2px, which toInt cuts to 127, so
            // the seal fits inside 127x127.
            val imageSize = SizeUtils.dp2px(106f) * .3f * 2
            val largeSeal = BitmapUtils.loadAssetImage(context.assets, seal.imagePath)
                ?.let { BitmapUtils.scaleToFit(imageSize.toInt(), imageSize.toInt(), it) }

            val tool = this@applySeal.toolProvider?.toolFor(targetDrawMode)
            // If the asset fails to load or no tool exists, this step is skipped, but the mode and
            // hint still change. Nothing here keeps a reference to the StampAction.
            if (largeSeal != null && tool != null) {
                StampAction(largeSeal, tool)
            }

            showToolImage(targetDrawMode, null, null)
        }

        /**
         * 设置颜色块颜色
         */
        @JvmStatic
        fun PaintingEditView.applyBucket(bucket: Bucket) {
            val targetDrawMode = DrawMode.BUCKET

            setDrawModeInternal(targetDrawMode)

            this.toolProvider?.toolFor(targetDrawMode)?.apply {
                if (this is BucketTool) {
                    // SRC_IN replaces the color of whatever the bucket paint draws with
                    // bucket.colorInt and keeps that drawing's alpha, so the fill shape takes on
                    // the bucket color.
                    paint().colorFilter = PorterDuffColorFilter(
                        bucket.colorInt, PorterDuff.Mode.SRC_IN
                    )
                }
            }

            showToolImage(targetDrawMode, null, bucket.hintImagePath)
        }
    }

}
