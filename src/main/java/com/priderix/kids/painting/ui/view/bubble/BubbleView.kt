/*
 * Hosts the bubble animation for a chosen BubbleType. startAnimation stores the type and
 * direction, resets spawnRate and posts a runnable built from the type and this view to the UI
 * thread. explodeView bursts particles from a target view, hides it and plays the type's sound.
 * scheduleFinish posts a delayed runnable when the view is not busy. finishedListener holds the
 * callback for finish and reset.
 */
package com.priderix.kids.painting.ui.view.bubble

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import painting.bubble.Bubble
import com.priderix.kids.painting.util.ShortAudioPlayUtil
import app.particle.effect.ParticleEffector
import app.particle.ParticleBuilder
import app.particle.shape.LineBloomShape

class BubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmField var bubbleItems: List<Bubble>? = null
    @JvmField var bubbleImages: List<String>? = null

    // ボールの幅
    @JvmField var bubbleWidth: Int = dpToPx(68F).toInt()

    // バブルの高さ
    @JvmField var bubbleHeight: Int = dpToPx(48F).toInt()

    @JvmField var spawnRate = 30

    var reversed = false

    var pendingCount = 0

    var pendingDelay = INITIAL_STATE

    var bubbleType = BubbleType.BUBBLE

    var isBusy = false
    init{
        // ViewGroups skip onDraw by default; this turns drawing on.
        setWillNotDraw(false)
    }

    // アニメーション走行の終了のリスナーを追加
    interface OnFinishedListener {
        fun onBubbleFinished()
        fun onBubbleReset()
    }

    var finishedListener: OnFinishedListener? = null

    fun explodeView(targetView: View) {
        val builder = ParticleBuilder(context)

        // set the global size
        builder.particleSystem.setParticleRadius(15f)

        val bloomShapeDistributor = LineBloomShape()
        builder.particleSystem.setBloomShapeDistributor(bloomShapeDistributor)

        // The effect is configured trough the particle effector
        val effect = ParticleEffector(null)
        effect.fadeOut = 500L
        // The origin is in the target's own coordinates; a 68 by 48 view bursts from (34, 24).
        effect.originX = (targetView.width / 2).toFloat()
        effect.originY = (targetView.height / 2).toFloat()
        builder.particleSystem.setEffector(effect)

        builder.burst(targetView)

        // The target is hidden once the burst has started.
        targetView.visibility = View.GONE
        ShortAudioPlayUtil.playSound(bubbleType.audioName)
    }

    /**
     * dp値をピクセル数に変換します。
     *
     */
    fun dpToPx(dp: Float): Float {
        // Scales dp by screen density; 48dp at density 3 gives 144 pixels.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            getResources().displayMetrics
        )
    }

    fun scheduleFinish() {
        // The != true test passes for null or non-empty lists, so only a list known to be empty,
        // or isBusy, blocks the 200 ms post.
        if (bubbleImages?.isEmpty() != true && bubbleItems?.isEmpty() != true && !isBusy) {
            postDelayed(androidx.constraintlayout.helper.widget.DeferredAction(this), 200)
        }
    }

    fun startAnimation(type: BubbleType, reverse: Boolean) {
        // Each start replaces the default spawnRate of 30 with 50.
        spawnRate = 50
        reversed = reverse
        bubbleType = type
        val task = androidx.constraintlayout.motion.widget.ActionRunnable(type, this)
        // UIスレッドのメッセージキューにタスクを投入する
        post(task)
    }

    fun setOnFinishedListener(listener: OnFinishedListener?) {
        finishedListener = listener
    }


    companion object {
        const val INITIAL_STATE = 0
    }
}
