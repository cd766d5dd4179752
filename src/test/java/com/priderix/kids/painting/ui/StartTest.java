/*
 * Covers app start and the main menu under Robolectric. It tests the launcher's first-run privacy
 * prompt with its agree and disagree paths, and later launches that go straight through the splash
 * to main. It also tests a splash whose ad SDK did not initialise, the background music toggle,
 * and the feedback and privacy dialogs. Whether the prompt shows depends on the stored
 * agree_privacy_policy flag, which each launch test sets or removes first. setUp resets the
 * process-wide music state, and launchToMain idles the looper, then checks that the launcher
 * finished and started MainActivity.
 */
package com.priderix.kids.painting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import ads.SplashState;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.priderix.kids.painting.R;
import com.priderix.kids.painting.ui.activity.LaunchActivity;
import com.priderix.kids.painting.ui.activity.MainActivity;
import com.priderix.kids.painting.ui.dialog.PrivacyPolicyDialog;
import com.priderix.kids.painting.ui.dialog.ServiceAgreementDialog;
import com.priderix.kids.painting.ui.dialog.WarmPromptDialog;
import com.priderix.kids.painting.util.BackgroundMusicUtil;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Launch (privacy prompt, splash stand-in) and the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        // The host decodes no audio: every data source is a 1 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The music object outlives each test's app: start from a fresh process's state.
        BackgroundMusicUtil.useActivityFilter = false;
        // Music starts switched on, so the toggle test begins from a playing state.
        BackgroundMusicUtil.INSTANCE.setMusicEnabled(true);
    }

    private static void idle() {
        // Advances the main looper 200 ms, so posted dialog shows and activity starts take effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Starts the launcher and returns the activity it starts (after finishing itself). */
    private static Intent launchToMain(LaunchActivity launch) {
        idle();
        assertTrue(launch.isFinishing());
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void firstRunPromptAgreeOpensMain() {
        // Without the stored flag the launch counts as a first run and shows the warm prompt.
        SPUtils.getInstance().remove("agree_privacy_policy");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle();
        WarmPromptDialog prompt = (WarmPromptDialog) launch.getSupportFragmentManager().findFragmentByTag("WarmPromptDialog");
        TextView content = prompt.binding.tvTitleContent;
        // The prompt text carries clickable links. The first two open the service agreement and
        // the privacy policy as child dialogs of the prompt, while the launcher stays open.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        links[1].onClick(content);
        idle();
        assertTrue(prompt.getChildFragmentManager().findFragmentByTag("ServiceAgreementDialog") instanceof ServiceAgreementDialog);
        assertTrue(prompt.getChildFragmentManager().findFragmentByTag("PrivacyPolicyDialog") instanceof PrivacyPolicyDialog);
        assertFalse(launch.isFinishing());

        // Agreeing stores the flag as true and moves on to main.
        prompt.binding.tvGo.performClick();
        launchToMain(launch);
        assertTrue(SPUtils.getInstance().getBoolean("agree_privacy_policy"));
    }

    @Test
    public void firstRunDisagreeAsksAgainThenLeaves() {
        SPUtils.getInstance().remove("agree_privacy_policy");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The footer declines and asks again in a confirm dialog. Cancelling that dialog finishes
        // the launcher without starting anything and leaves the flag unset, so it reads as false.
        idle();
        ((WarmPromptDialog) launch.getSupportFragmentManager().findFragmentByTag("WarmPromptDialog")).binding.tvTitleFoot.performClick();
        idle();
        launch.getSupportFragmentManager().findFragmentByTag("ConfirmDialog").requireView().findViewById(R.id.cancelButton).performClick();
        idle();
        assertTrue(launch.isFinishing());
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertFalse(SPUtils.getInstance().getBoolean("agree_privacy_policy"));
    }

    @Test
    public void laterRunGoesThroughSplashToMain() {
        // Agreed earlier, so no prompt appears and the splash leads to main.
        SPUtils.getInstance().put("agree_privacy_policy", true);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        launchToMain(launch);
        assertNull(launch.getSupportFragmentManager().findFragmentByTag("WarmPromptDialog"));
    }

    @Test
    public void splashWithoutAnInitialisedTtSdkStillEnds() {
        SPUtils.getInstance().put("agree_privacy_policy", true);
        // With the tx channel and a TT SDK that reports no successful init, the splash must still
        // end and open main.
        SplashState.INSTANCE.setChannel("tx");
        TTAdSdk.setInitSuccessForTest(false);
        try {
            launchToMain(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        } finally {
            // The init flag is static, so it is restored even when an assert fails, which keeps
            // later tests unaffected.
            TTAdSdk.setInitSuccessForTest(true);
        }
    }

    @Test
    public void voiceToggleStopsAndRestartsMusic() {
        SPUtils.getInstance().put("agree_privacy_policy", true);
        // Clears close-guard reports from earlier tests, so the final check sees only this launch.
        ShadowCloseGuard.reset();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The platform reports a prepared player to its listener after prepare(); the host does not.
        shadowOf(BackgroundMusicUtil.INSTANCE.getBackgroundPlayer()).invokePreparedListener();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launchToMain(launch)).setup().get();
        // Once main has taken over from the launcher, the background music is playing.
        assertTrue(BackgroundMusicUtil.INSTANCE.getBackgroundPlayer().isPlaying());

        // Each tap flips playback and swaps the voice icon between its on and off images.
        main.binding.ivVoice.performClick();
        assertFalse(BackgroundMusicUtil.INSTANCE.getBackgroundPlayer().isPlaying());
        assertEquals(R.mipmap.ic_main_no_voice, shadowOf(main.binding.ivVoice.getDrawable()).getCreatedFromResId());
        main.binding.ivVoice.performClick();
        assertTrue(BackgroundMusicUtil.INSTANCE.getBackgroundPlayer().isPlaying());
        assertEquals(R.mipmap.ic_main_voice, shadowOf(main.binding.ivVoice.getDrawable()).getCreatedFromResId());
        // The first resume loaded the music from an asset; that descriptor is closed again.
        assertTrue(ShadowCloseGuard.getErrors().stream().noneMatch(open -> open.getMessage().contains("'close'")));
    }

    @Test
    public void feedbackAndPrivacyDialogsOpen() {
        // Both taps happen before any idling, so both dialogs must show together.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tvFeedback.performClick();
        main.binding.tvPrivacy.performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("FeedbackDialog").isAdded());
        PrivacyPolicyDialog policy = (PrivacyPolicyDialog) main.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog");
        TextView text = policy.requireView().findViewById(R.id.policyText);
        // The policy dialog's text view must be filled with the privacy text.
        assertTrue(text.getText().toString().contains("隐私"));
    }
}
