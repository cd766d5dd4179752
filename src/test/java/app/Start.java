/*
 * Walks the app's launch chain under Robolectric, starting from the package's launch intent. It
 * builds each named activity through setup and lets its main-looper work run for one simulated
 * second. When a WarmPromptDialog is attached under its tag, it clicks through it, then takes the
 * intent that screen started next. The loop ends when a screen starts nothing.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import backend.TestBackend;
import com.priderix.kids.painting.ui.dialog.WarmPromptDialog;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start command (README): starts the manifest's launcher activity under Robolectric, as Android
 * would, with the backend stand-in; agrees to the first-run privacy prompt like a user, follows each
 * started screen and prints it.
 * Run: mvn -B -q test -o -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Calling get first sets up the server and its URL properties before any app code reads
        // them.
        System.out.println("Start: backend stand-in at " + TestBackend.get().baseUrl());
        // The host decodes no audio: every data source is a 1 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        while (intent != null) {
            // The started intent names its target only by class name, so the class is loaded
            // reflectively and cast without a check.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Start: reached " + screen.getSimpleName());
            // Advances the main looper's clock by one second so delayed posts due within it run
            // before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (activity instanceof FragmentActivity
                    && ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("WarmPromptDialog") instanceof WarmPromptDialog) {
                System.out.println("Start: privacy prompt shown, agreeing");
                ((WarmPromptDialog) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag("WarmPromptDialog")).binding.tvGo.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            // Returns and consumes the screen's next started intent, or null, which ends the walk.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
