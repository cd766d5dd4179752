/*
 * When invoked, posts a LaunchNavigator built with 2 to run on the launch view 100 ms later.
 */
package app.ui.listener

import com.priderix.kids.painting.ui.activity.LaunchActivity

class LaunchDelayedStartAction(private val activity: LaunchActivity) : Function0<Unit> {

    override fun invoke() {
        activity.binding.launchView.postDelayed(
            LaunchNavigator(activity, 2),
            100
        )
    }
}
