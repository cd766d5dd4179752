/*
 * onBannerLoaded receives the GDT UnifiedBannerView itself, onBannerViewAttached receives the
 * rendered TT view, and onBannerRemoved follows a close of either.
 */
package app.ads;

import android.view.View;
import com.qq.e.ads.banner2.UnifiedBannerView;

/** Banner callbacks. Java, so Kotlin listeners may take the views as nullable or not. */
public interface BannerAdListener {
    void onBannerLoaded(UnifiedBannerView bannerView);

    void onBannerViewAttached(View bannerView);

    void onBannerRemoved();
}
