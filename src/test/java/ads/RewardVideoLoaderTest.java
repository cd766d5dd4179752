/*
 * Counts how often RewardVideoLoader calls its reward callback. A request without a filled load
 * must leave the count at zero, while filling the next load first must give exactly one grant.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A reward is granted only when a video is closed: with the no-fill stand-ins, never. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoLoaderTest {
    private int granted;

    private void requestReward() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RewardVideoLoader.INSTANCE.showRewardVideo(activity, () -> granted++);
        // Drains the main looper so callbacks the loader posts run before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noFillGrantsNothing() {
        requestReward();
        assertEquals(0, granted);
    }

    @Test
    public void closedVideoGrantsOnce() {
        RewardVideoAD.fillNextLoadForTest();
        requestReward();
        assertEquals(1, granted);
    }
}
