/*
 * Handles the drop at the end of a puzzle piece drag. The drop point arrives in the same
 * coordinates as visibleRect. The point is tested against a hit area around the piece's target
 * layout. On a hit the piece is aligned, removed from the adapter, a sound plays and particles
 * burst from it; on a miss it is animated back to its origin point. currentPuzzlePiece is cleared
 * at the end in every case, even when no piece was being dragged.
 */
package app.ui.listener

import android.graphics.PointF
import android.graphics.RectF
import app.provider.AudioPlaylist
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity
import com.priderix.kids.painting.util.ShortAudioPlayUtil
import kotlin.random.Random

class PuzzleDragEndHandler(private val activity: PuzzleEditActivity) : Function1<PointF, Unit> {

    override fun invoke(value: PointF) {
        // This runs before any branch, so the pieces list leaves its suppressed-layout state
        // whatever the outcome.
        activity.binding.recyclerPieces.suppressLayout(false)
        val pieceName = activity.currentPuzzlePiece
        if (pieceName != null) {
            val piece = activity.pieceMap[pieceName]
            var isMatch = false
            if (piece != null) {
                val boardRect = activity.visibleRect
                // Shifts the drop point into board coordinates by subtracting the visible rect's
                // top-left corner.
                val dropPoint =
                    PointF(value.x - boardRect.left, value.y - boardRect.top)
                // Hit area: ±20% of the width around the horizontal center, ±20% of the height around the bottom edge
                val hitRect = RectF(
                    piece.layout.x + piece.layout.width / 2 - piece.layout.width * 0.2f,
                    piece.layout.y + piece.layout.height * (1 - 0.2f),
                    (piece.layout.x + piece.layout.width / 2 + piece.layout.width * 0.2f),
                    (piece.layout.y + piece.layout.height * (1 + 0.2f))
                )
                // Example: a layout at x=100, y=50 that is 200 wide and 100 tall gives x 160..240
                // and y 130..170, so a drop at (200, 150) matches.
                isMatch = hitRect.contains(dropPoint.x, dropPoint.y)
            }
            // If the map has no entry for the name, isMatch stays false. The else branch then
            // finds no entry either, so nothing animates.
            if (isMatch) {
                val matchedPiece = activity.pieceMap[pieceName]
                if (matchedPiece != null) {
                    val layout = matchedPiece.layout
                    val child = matchedPiece.imageView
                    val pos = matchedPiece.point
                    // AlignHintLambda is built from the target layout and is invoked only when
                    // both the image view and the stored point are present.
                    val alignHandler = AlignHintLambda(layout, activity)
                    if (child != null && pos != null) {
                        alignHandler.invoke(child, pos)
                    }
                }

                // Removal by name and updateLayout happen even when alignment was skipped for a
                // missing view or point.
                activity.puzzleEditAdapter.remove(pieceName)
                activity.updateLayout()
                ShortAudioPlayUtil.playSound(AudioPlaylist.nextAudioPath())
                val placedPiece = activity.pieceMap[pieceName]
                if (placedPiece != null) {
                    val pieceView = placedPiece.imageView
                    if (pieceView != null) {
                        val particleBuilder = app.particle.ParticleBuilder(activity)
                        particleBuilder.particleSystem.setParticleRadius(Float.fromBits(1097859072))
                        // nextInt(3) yields 0, 1 or 2. 1 picks CircleBloomShape, 2 picks
                        // LineBloomShape, and 0 falls to DefaultBloomShape.
                        when (Random.nextInt(3)) {
                            1 -> {
                                particleBuilder.particleSystem.setBloomShapeDistributor(app.particle.shape.CircleBloomShape())
                            }

                            2 -> {
                                particleBuilder.particleSystem.setBloomShapeDistributor(app.particle.shape.LineBloomShape())
                            }

                            else -> {
                                particleBuilder.particleSystem.setBloomShapeDistributor(app.particle.shape.DefaultBloomShape())
                            }
                        }

                        val effector = app.particle.effect.ParticleEffector(null)
                        effector.duration = 800
                        // The origin is the view's center in its own coordinates, using integer
                        // halves. A 201×100 view bursts from (100, 50).
                        effector.originX = (pieceView.width / 2).toFloat()
                        effector.originY = (pieceView.height / 2).toFloat()
                        particleBuilder.particleSystem.setEffector(effector)
                        particleBuilder.burst(pieceView)
                    }
                }
            } else {
                val missedPiece = activity.pieceMap[pieceName]
                if (missedPiece != null) {
                    val pieceView = missedPiece.imageView
                    val pos = missedPiece.point
                    val endPoint = missedPiece.originPoint
                    // A miss animates the view from its current point back to originPoint. If any
                    // of the three values is null, no animation runs.
                    val reset = PuzzleEditAnimateToPositionAction(activity)
                    if (pieceView != null && pos != null && endPoint != null) {
                        reset(pieceView, pos, endPoint)
                    }
                }
            }
        }

        activity.currentPuzzlePiece = null
    }
}
