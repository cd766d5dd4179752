/*
 * Function object that finishes the launch activity it was given when invoked.
 */
package app.ui.listener

import com.priderix.kids.painting.ui.activity.LaunchActivity

// 启动页结束回调
class LaunchFinishAction(private val activity: LaunchActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
