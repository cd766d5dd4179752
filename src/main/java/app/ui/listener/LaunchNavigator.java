/*
 * Runs a deferred step of the launch screen as a Runnable. Kind 0 calls the activity's
 * prepareLaunch, while kind 1 and any other value open MainActivity and finish the launch
 * activity.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;

import com.priderix.kids.painting.ui.activity.LaunchActivity;
import com.priderix.kids.painting.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchNavigator implements Runnable {
    public final int kind;
    public final LaunchActivity activity;

    /**
     * Both constructor branches store the same activity; the kind matters only when run executes.
     */
    public LaunchNavigator(LaunchActivity launchActivity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.activity = launchActivity;
                return;
            default:
                this.activity = launchActivity;
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                LaunchActivity launchActivity = this.activity;
                Intrinsics.checkNotNullParameter(launchActivity, "this$0");
                launchActivity.prepareLaunch();
                return;
            case 1:
                Activity launchActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(launchActivity2, "this$0");
                // finish follows startActivity, so pressing back from MainActivity does not return
                // to the launch screen.
                launchActivity2.startActivity(new Intent(launchActivity2, MainActivity.class));
                launchActivity2.finish();
                return;
            default:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
        }
    }
}
