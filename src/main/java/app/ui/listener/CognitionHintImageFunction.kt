/*
 * Responds to a press on the piece list: it finds the piece under the finger, gives haptic
 * feedback, plays its audio and shows a hint image at the touch. It freezes the list's layout and
 * stores the hint view, its anchor offset and the press point on the piece. The drag and drag-end
 * functions then read those values.
 */
package app.ui.listener

import android.graphics.Point
import android.graphics.PointF
import android.view.HapticFeedbackConstants
import android.widget.ImageView
import androidx.core.view.isVisible
import app.media.BitmapUtils
import com.priderix.kids.painting.ui.activity.CognitionEditActivity
import com.priderix.kids.painting.util.ShortAudioPlayUtil

/**
 * @description 提示图片显示功能
 *
 */
class CognitionHintImageFunction(private val activity: CognitionEditActivity) : Function1<PointF, Unit> {

    override fun invoke(touch: PointF) {
        response(touch)
    }

    private fun response(touch: PointF) {
        // Hit testing uses coordinates relative to originRect; with no child under the point,
        // currentPiece becomes null and nothing else happens.
        val touchX = touch.x - activity.originRect.left
        val touchY = touch.y - activity.originRect.top
        // 根据XY坐标, 寻找对应的零片数据
        val pieceView = activity.binding.recyclerView.findChildViewUnder(touchX, touchY)
        activity.currentPiece = pieceView?.let { view ->
            view.performHapticFeedback(
                HapticFeedbackConstants.LONG_PRESS,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
            val position = activity.binding.recyclerView.getChildViewHolder(view).adapterPosition
            activity.adapter.getItem(position)
        }
        val shape = activity.viewModel.shapeLiveData.value
        val piecePref = shape?.config?.path
        activity.currentPiece?.let { typePiece ->
            activity.shapePieces[typePiece]?.let {
                ShortAudioPlayUtil.playStorageSound(piecePref + it.audioPath)
            }
            response(touch, typePiece)
        }
    }

    private fun response(
        touch: PointF,
        typePiece: String
    ) {
        activity.binding.recyclerView.suppressLayout(true)
        activity.hintAnimator?.apply {
            if (isStarted || isRunning || isPaused) end()
        }

        val shapePiece = activity.shapePieces[typePiece]

        shapePiece?.let { piece ->
            val view = piece.imageView
            val offset = piece.point

            val movable = if (view != null && offset != null) {
                ImageAnchorShower(touch)(view, offset)
            } else null
            // When the piece already has a view and an offset and ImageAnchorShower returns
            // non-null, that view is reused and no new image is made.
            if (movable != null) return@let

            val item = piece.item
            val hintView = ImageView(activity)

            // The piece key serves as the image file path, and the bitmap is scaled to the item's
            // size. If it fails to load, no view is added and the piece is unchanged.
            val bitmap = BitmapUtils.loadFileImage(typePiece)?.let {
                BitmapUtils.scaleToFit(item.width.toInt(), item.height.toInt(), it)
            }

            if (bitmap != null) {
                hintView.setImageBitmap(bitmap)

                // 图片底部中心对准触摸点上方 offsetY 处
                val hintOffset = Point(bitmap.width / 2, bitmap.height + activity.offsetY)

                hintView.run {
                    translationX = touch.x - hintOffset.x
                    translationY = touch.y - hintOffset.y

                    isVisible = true
                }
                piece.run {
                    this.imageView = hintView
                    point = hintOffset
                    touchPoint = touch
                }
                activity.binding.container.addView(hintView)
            }
        }
    }

}
