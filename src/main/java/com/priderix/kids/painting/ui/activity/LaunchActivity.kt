/*
 * Gates app start on privacy consent, then shows a splash ad. A stored agree_privacy_policy flag
 * skips straight to a posted LaunchNavigator. Otherwise a WarmPromptDialog asks for consent, and
 * disagreeing opens a ConfirmDialog wired to the same agree and finish actions. prepareLaunch
 * resets the SplashState failure flags and loads a splash ad from one of two SDKs, chosen by
 * SplashState.channel, with one LaunchAdCallback shared by both.
 */
package com.priderix.kids.painting.ui.activity

import ads.QqSplashListener
import ads.SplashState
import ads.TtSplashLoadListener
import adsdk.AdSdkProvider
import android.os.Bundle
import app.ui.listener.LaunchAdCallback
import app.ui.listener.LaunchFinishAction
import app.ui.listener.LaunchNavigator
import app.ui.listener.LaunchPrivacyAction
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityLaunchBinding
import com.priderix.kids.painting.ui.dialog.ConfirmDialog
import com.priderix.kids.painting.ui.dialog.WarmPromptDialog
import com.qq.e.ads.splash.SplashAD

/** Launcher: privacy prompt on first run, else the splash ad; then MainActivity. */
class LaunchActivity : BaseActivity() {
    lateinit var binding: ActivityLaunchBinding
    var warmPromptDialog: WarmPromptDialog? = null
    private var confirmDialog: ConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getBoolean defaults to false, so on first run, or whenever the flag was never written,
        // the prompt path runs.
        if (SPUtils.getInstance().getBoolean("agree_privacy_policy")) {
            // The return keeps the dialogs from being built once consent is stored.
            binding.launchView.post(LaunchNavigator(this, 0))
            return
        }
        val dialog = WarmPromptDialog()
        dialog.listener = object : WarmPromptDialog.Listener {
            override fun onAgree() = LaunchPrivacyAction(this@LaunchActivity).invoke()

            override fun onClose() = LaunchFinishAction(this@LaunchActivity).invoke()

            // A second chance: agree there, or leave the app.
            override fun onDisagree() {
                // Each disagree builds a fresh ConfirmDialog and replaces the stored reference, so
                // dismissPrompt acts on the latest one.
                val confirm = ConfirmDialog(LaunchPrivacyAction(this@LaunchActivity), LaunchFinishAction(this@LaunchActivity))
                confirm.show(supportFragmentManager, "ConfirmDialog")
                confirmDialog = confirm
            }
        }
        dialog.show(supportFragmentManager, "WarmPromptDialog")
        warmPromptDialog = dialog
    }

    fun dismissPrompt() {
        // Does nothing when no ConfirmDialog has been shown. isAdded stops dismiss from being
        // called on one that is not attached to the fragment manager.
        val dialog = confirmDialog ?: return
        if (dialog.isAdded) dialog.dismiss()
    }

    /**
     * Runs action at once on the caller's thread, with nothing deferred or checked.
     */
    fun afterPrivacy(action: () -> Unit) {
        action()
    }

    /** Splash ad, starting with the network SplashState names (qq when none yet). */
    fun prepareLaunch() {
        // Both flags are reset on every call, so failures from an earlier attempt do not carry
        // over.
        SplashState.qqFailed = false
        SplashState.ttFailed = false
        val callback = LaunchAdCallback(this)
        // An empty channel falls back to "tx". Only "tt" is tested below, so every other value
        // takes the SplashAD path.
        if (SplashState.channel.isEmpty()) SplashState.channel = "tx"
        if (SplashState.channel == "tt") {
            // Requests a 1080 by 1920 image. Both branches pass 3000 to their SDK as its load time
            // limit.
            val adSlot = AdSlot.Builder().setCodeId("887419887").setImageAcceptedSize(1080, 1920).build()
            AdSdkProvider.adManager.createAdNative(this)
                .loadSplashAd(adSlot, TtSplashLoadListener(callback, this, binding.launchView), 3000)
        } else {
            val splashAd = SplashAD(this, "5041159103563744", QqSplashListener(callback, this, binding.launchView), 3000)
            splashAd.fetchAndShowIn(binding.launchView)
            // Stored in SplashState.splashAd, shared state that other code can reach after this
            // method returns.
            SplashState.splashAd = splashAd
        }
    }

    fun navigateNext() {
        // Runs the navigator at once with 1, unlike the posted run with 0 in onCreate.
        LaunchNavigator(this, 1).run()
    }
}
