package app.ui.listener

import android.graphics.PointF
import android.graphics.RectF
import app.provider.AudioPlaylist
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity
import com.priderix.kids.painting.util.ShortAudioPlayUtil
import kotlin.random.Random

/**
 * Receives the drop point when a puzzle piece drag ends. A matched piece snaps into place, and any
 * other piece is sent back.
 */
class PuzzleDragEndHandler(private val activity: PuzzleEditActivity) : Function1<PointF, Unit> {

    override fun invoke(value: PointF) {
        // Runs on every call, even when no piece is being dragged.
        activity.binding.recyclerPieces.suppressLayout(false)
        val pieceName = activity.currentPuzzlePiece
        if (pieceName != null) {
            val piece = activity.pieceMap[pieceName]
            var isMatch = false
            if (piece != null) {
                val boardRect = activity.visibleRect
                // Moves the drop point into board coordinates by subtracting the board's top-left
                // corner.
                val dropPoint =
                    PointF(value.x - boardRect.left, value.y - boardRect.top)
                // Hit area: ±20% of the width around the horizontal center, ±20% of the height around the bottom edge
                val hitRect = RectF(
                    piece.layout.x + piece.layout.width / 2 - piece.layout.width * 0.2f,
                    piece.layout.y + piece.layout.height * (1 - 0.2f),
                    (piece.layout.x + piece.layout.width / 2 + piece.layout.width * 0.2f),
                    (piece.layout.y + piece.layout.height * (1 + 0.2f))
                )
                val layoutText = piece.layout.toString()
                val rectText = hitRect.toString()
                // Example: a piece at x=100, y=50 with size 200x100 matches drops inside [160,240]
                // x [130,170].
                isMatch = hitRect.contains(dropPoint.x, dropPoint.y)
            }
            if (isMatch) {
                val piecePos = activity.pieceMap[pieceName]
                if (piecePos != null) {
                    val layout = piecePos.layout
                    val child = piecePos.imageView
                    val pos = piecePos.point
                    // Skipped when the piece's view or point is null.
                    val alignHandler = AlignHintLambda(layout, activity)
                    if (child != null && pos != null) {
                        alignHandler.invoke(child, pos)
                    }
                }

                // On a match the adapter and layout are updated and the next playlist sound plays.
                // A particle burst then follows on the piece view.
                activity.puzzleEditAdapter.remove(pieceName)
                activity.updateLayout()
                ShortAudioPlayUtil.playSound(AudioPlaylist.nextAudioPath())
                val pieceColor = activity.pieceMap[pieceName]
                if (pieceColor != null) {
                    val parent = pieceColor.imageView
                    if (parent != null) {
                        val view = app.particle.ParticleBuilder(activity)
                        view.particleSystem.setParticleRadius(Float.fromBits(1097859072))
                        // nextInt(3) returns 0, 1 or 2. A 0 falls to else, so each distributor has
                        // an equal chance.
                        when (Random.nextInt(3)) {
                            1 -> {
                                view.particleSystem.setBloomShapeDistributor(app.particle.shape.CircleBloomShape())
                            }

                            2 -> {
                                view.particleSystem.setBloomShapeDistributor(app.particle.shape.LineBloomShape())
                            }

                            else -> {
                                view.particleSystem.setBloomShapeDistributor(app.particle.shape.DefaultBloomShape())
                            }
                        }

                        val effector = app.particle.effect.ParticleEffector(null)
                        effector.duration = 800
                        // The effect is centred on the piece view, using half its width and
                        // height.
                        effector.originX = (parent.width / 2).toFloat()
                        effector.originY = (parent.height / 2).toFloat()
                        view.particleSystem.setEffector(effector)
                        view.burst(parent)
                    }
                }
            } else {
                // Animates the piece from its current point back to its origin. Nothing happens if
                // the view, point or origin is null.
                val pieceColor2 = activity.pieceMap[pieceName]
                if (pieceColor2 != null) {
                    val parent = pieceColor2.imageView
                    val pos = pieceColor2.point
                    val endPoint = pieceColor2.originPoint
                    val reset = PuzzleEditAnimateToPositionAction(activity)
                    if (parent != null && pos != null && endPoint != null) {
                        reset(parent, pos, endPoint)
                    }
                }
            }
        }

        // Cleared on every path, so the next drag starts with no piece set.
        activity.currentPuzzlePiece = null
    }
}
