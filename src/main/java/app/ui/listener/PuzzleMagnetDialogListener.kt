package app.ui.listener

import adsdk.ActionCallback
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity
import com.priderix.kids.painting.ui.dialog.GetMagnetDialog
import ads.RewardVideoLoader

/**
 * Shows a reward video when the magnet dialog's action is chosen.
 */
class PuzzleMagnetDialogListener(private val activity: PuzzleEditActivity) :
    GetMagnetDialog.ActionListener {
    override fun onAction() {

        RewardVideoLoader.showRewardVideo(
            activity,
            PuzzleMagnetRewardCallback(activity)
        )
    }

    class PuzzleMagnetRewardCallback(private val activity: PuzzleEditActivity) : ActionCallback {
        /**
         * Runs only when the reward callback fires. Then it saves magnet number 3 and asks the view
         * model to show its dialog.
         */
        override fun onFinished() {
            activity.viewModel.saveMagnetNumber(3)
            activity.viewModel.showDialog.setValue(true)
        }
    }
}
