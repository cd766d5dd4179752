/*
 * Lazily starts one BackendServer and publishes its base URL as the two properties the app reads
 * for its API and report endpoints. On every call it re-applies the application state that
 * Robolectric resets between tests.
 */
package backend;

import android.app.Application;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Environment;
import java.io.IOException;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSigningInfo;

/**
 * One backend stand-in per Robolectric sandbox; the app's two base URLs point at it before first use.
 * Call get() in each Robolectric test (e.g. @Before): it also gives the test application what an
 * installed app has and the app's code reads: a signing certificate and mounted external storage (where
 * it unpacks templates).
 */
public final class TestBackend {
    private static BackendServer server;

    public static synchronized BackendServer get() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port, so the URLs are taken from baseUrl
                // after start.
                server = new BackendServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("kids.api.url", server.baseUrl() + "/app/");
            System.setProperty("kids.report.url", server.baseUrl() + "/app/api/");
        }
        // These steps run on every call, not only the first, since each test gets a fresh
        // application and shadow state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signing)).setSignatures(new Signature[] {new Signature("0a1b")});
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signing;
        return server;
    }
}
