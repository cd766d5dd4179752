/*
 * Opens song selection from the drum screen: the choose-songs icon pulses to 80% and back over 300
 * ms, the interstitial manager's isShowing flag is set to false, and PianoScoreSelectActivity
 * starts with Instrument.DRUM under the "songType" extra.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import ads.InterstitialAdManager
import app.instrument.Instrument
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity
import com.priderix.kids.painting.ui.activity.PoundDrumActivity

class PoundDrumChooseSongsClickListener(private val activity: PoundDrumActivity) :
    ClickListenerBase() {

    override fun onClick(v: View) {
        val scaleXAnimator =
            ObjectAnimator.ofFloat(activity.binding.ivChooseSongs, "scaleX", 1f, 0.8f, 1f)
        val scaleYAnimator =
            ObjectAnimator.ofFloat(activity.binding.ivChooseSongs, "scaleY", 1f, 0.8f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.duration = 300
        animatorSet.start()

        InterstitialAdManager.isShowing = false
        // The new activity starts straight away without waiting for the pulse, unlike the back
        // listeners, which post a delayed action.
        Intent(activity, PianoScoreSelectActivity::class.java).apply {
            putExtra("songType", Instrument.DRUM)
        }.also { activity.startActivity(it) }
    }
}
