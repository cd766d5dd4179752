/*
 * Handles releasing a dragged cognition piece. It tests whether the release point lies in a
 * tolerance box around the piece's slot. On a hit it passes the piece to
 * CognitionHintAlignFunction, removes it from the list, and plays a sound and a particle burst; on
 * a miss it hands the piece to CognitionAnchorAnimator. Placing the last piece saves the unlock,
 * schedules the success screen and reports completion. It relies on the currentPiece, imageView,
 * point and touchPoint that CognitionHintImageFunction stores on press.
 */
package app.ui.listener

import android.content.Intent
import android.graphics.PointF
import android.graphics.RectF
import androidx.constraintlayout.motion.widget.ActionRunnable
import androidx.lifecycle.viewModelScope
import app.painting.coroutines.cognitionSaveUnlockCoroutine
import app.particle.ParticleBuilder
import app.particle.effect.ParticleEffector
import app.particle.shape.CircleBloomShape
import app.particle.shape.DefaultBloomShape
import app.particle.shape.LineBloomShape
import app.provider.AudioPlaylist
import app.provider.reportShapeCompleteCoroutine
import app.provider.UserBehaviorReporter
import kotlin.random.Random
import com.priderix.kids.painting.ui.activity.CognitionEditActivity
import com.priderix.kids.painting.ui.activity.CognitionShapeSuccessActivity
import com.priderix.kids.painting.util.ShortAudioPlayUtil
import kotlinx.coroutines.launch

/**
 * @description 认知画板的零片拖动结束功能
 *
 * @param activity 宿主Activity
 */
class CognitionDragEndFunction(private val activity: CognitionEditActivity) : Function1<PointF, Unit> {

    override fun invoke(touch: PointF) {
        activity.run {
            // Undoes the suppressLayout(true) set at pickup, so the list can lay out again after
            // the removal.
            binding.recyclerView.suppressLayout(false)

            var matched = false
            currentPiece?.let {
                shapePieces[it]?.let { piece ->
                    val offset = PointF(touch.x - visibleRect.left, touch.y - visibleRect.top)

                    val item = piece.item
                    val centerX = item.width / 2 + item.left
                    val pieceHeight = item.height + offsetY
                    // The box is 0.4 item widths wide around the item's center and spans 1.2 piece
                    // heights above and below its top. For example, left 100, width 50, top 200,
                    // height 40 and offsetY 10 give x 115..135 and y 140..260.
                    val originRect = RectF(
                        centerX - item.width * 0.2f,
                        item.top - (1 + 0.2f) * pieceHeight,
                        centerX + item.width * 0.2f,
                        (1 + 0.2f) * pieceHeight + item.top
                    )

                    // 认形状匹配结果
                    matched = originRect.contains(offset.x, offset.y)
                }

                if (matched) {
                    shapePieces[it]?.let { piece ->
                        val pieceItem = piece.item

                        val imageView = piece.imageView
                        val offset = piece.point
                        if (imageView != null && offset != null) {
                            CognitionHintAlignFunction(pieceItem, activity)(imageView, offset)
                        }
                    }

                    adapter.remove(it)

                    // An empty adapter after the removal means every piece has been placed.
                    if (adapter.itemCount <= 0) {
                        // With a null shapeId the save and the success screen are skipped, but
                        // completion is still reported. Otherwise the Intent is posted after 1000
                        // ms.
                        shapeId?.let { id ->
                            val longId = id.toLong()
                            viewModel.viewModelScope.launch { cognitionSaveUnlockCoroutine(longId) }

                            Intent(this, CognitionShapeSuccessActivity::class.java).apply {
                                putExtra("shapeId", longId)
                                handler.value.postDelayed(ActionRunnable(this@run, this@apply), 1000)
                            }
                        }
                        UserBehaviorReporter.scope.launch { reportShapeCompleteCoroutine() }
                    }

                    // pickCount advances on each placement, so the clips cycle; a size of 3 gives
                    // indices 0, 1, 2, 0.
                    val audioPathIdx =
                        AudioPlaylist.pickCount % AudioPlaylist.alternateAudioPaths.size
                    AudioPlaylist.pickCount++
                    ShortAudioPlayUtil.playSound(AudioPlaylist.audioPaths[audioPathIdx])

                    shapePieces[it]?.let { piece ->
                        piece.imageView?.let { view ->
                            ParticleBuilder(this).run {
                                particleSystem.setParticleRadius(10f)
                                particleSystem.setBloomShapeDistributor(
                                    when (Random.nextInt(3)) {
                                        1 -> CircleBloomShape()
                                        2 -> LineBloomShape()
                                        else -> DefaultBloomShape()
                                    }
                                )
                                particleSystem.setEffector(ParticleEffector(null).apply {
                                    duration = 800L

                                    originX = (view.width / 2).toFloat()
                                    originY = (view.height / 2).toFloat()
                                })
                                burst(view)
                            }
                        }
                    }
                } else {
                    // On a miss, the stored view, offset and press point go to
                    // CognitionAnchorAnimator; if any of them is null, nothing moves.
                    shapePieces[it]?.let { piece ->
                        val imageView = piece.imageView
                        val offset = piece.point
                        val touchedPoint = piece.touchPoint

                        if (imageView != null && offset != null && touchedPoint != null) {
                            CognitionAnchorAnimator(activity)(imageView, offset, touchedPoint)
                        }
                    }
                }

            }
            // Cleared in every case, so CognitionDragFunction ignores moves until the next press
            // selects a piece.
            currentPiece = null
        }
    }

}
