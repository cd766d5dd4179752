/*
 * TT ads arrive as a plain View through onTtRender, and GDT ads arrive as NativeExpressADView
 * through onGdtRender.
 */
package adsdk;

import android.view.View;
import com.qq.e.ads.nativ.NativeExpressADView;

/** Native express ad callbacks. Java, so Kotlin listeners may take the views as nullable or not. */
public interface NativeAdListener {
    void onTtRender(View view);

    void onGdtRender(NativeExpressADView view);

    void onAdDismiss();

    void onADClick();
}
