/*
 * Redraws the falling drum notes on each animation frame of the score screen. The animator's value
 * is taken as the current time. Each frame rebuilds activeNotes and replaces every note view, so
 * no view survives from one frame to the next.
 */
package app.ui.listener

import android.animation.ValueAnimator
import android.widget.ImageView
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity

class PoundDrumScoreAnimationListener(private val activity: PoundDrumScoreActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(activity) {
            val currentTime = valueAnimation.animatedValue as Int

            // 找出当前时间窗口内应该显示的音符
            activeNotes.clear()
            for (note in drumPoints) {
                // A note is shown from previewDuration before its time up to its time, both ends
                // included.
                if (currentTime >= note.time - previewDuration && currentTime <= note.time) {
                    activeNotes.add(note)
                }
            }

            // All views from the last frame are removed, which keeps noteViews in step with
            // activeNotes.
            for (iv in noteViews) {
                binding.container.removeView(iv)
            }
            noteViews.clear()

            for (note in activeNotes) {
                val noteView = ImageView(activity)
                noteViews.add(noteView)

                // 计算音符应该在屏幕上的位置
                val distance = fallDistance / previewDuration * (currentTime - (note.time - previewDuration))
                val y = 0 - noteHeight + distance

                noteView.y = y.toFloat()
                // Types 1 to 7 pick a lane image and center it at a fixed fraction of screenWidth,
                // with type 4 in the middle; any other type gets neither.
                when (note.type) {
                    1 -> {
                        noteView.setImageResource(R.mipmap.ic_pull0)
                        noteView.x = (screenWidth * 0.137 - noteWidth * 0.5).toFloat()
                    }

                    2 -> {
                        noteView.setImageResource(R.mipmap.ic_pull1)
                        noteView.x = (screenWidth * 0.259 - noteWidth * 0.5).toFloat()
                    }

                    3 -> {
                        noteView.setImageResource(R.mipmap.ic_pull2)
                        noteView.x = (screenWidth * 0.379 - noteWidth * 0.5).toFloat()
                    }

                    4 -> {
                        noteView.setImageResource(R.mipmap.ic_pull3)
                        noteView.x = ((screenWidth - noteWidth) * 0.5).toFloat()
                    }

                    5 -> {
                        noteView.setImageResource(R.mipmap.ic_pull4)
                        noteView.x = (screenWidth * 0.621 - noteWidth * 0.5).toFloat()
                    }

                    6 -> {
                        noteView.setImageResource(R.mipmap.ic_pull5)
                        noteView.x = (screenWidth * 0.742 - noteWidth * 0.5).toFloat()
                    }

                    7 -> {
                        noteView.setImageResource(R.mipmap.ic_pull6)
                        noteView.x = (screenWidth * 0.863 - noteWidth * 0.5).toFloat()

                    }
                }

                binding.container.addView(noteView)
                // The size is set after addView because the container supplies the layout params
                // when the view is added.
                noteView.layoutParams.height = noteHeight.toInt()
                noteView.layoutParams.width = noteWidth.toInt()
            }
        }
    }
}
