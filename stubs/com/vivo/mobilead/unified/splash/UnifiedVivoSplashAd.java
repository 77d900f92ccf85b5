package com.vivo.mobilead.unified.splash;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStandIn;

/**
 * Stand-in for vivo's ad SDK (vivo's own SDK takes its place in a real build): a splash placeholder with a skip
 * button, and a countdown on the main looper that ends it.
 */
public class UnifiedVivoSplashAd extends AdStandIn {
    private static final long COUNTDOWN_MILLIS = 5000;

    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> {
            listener.onAdReady(placeholder(0xFF1565C0, params.getAppTitle(), "Skip", listener::onAdSkip));
            listener.onAdShow();
            post(COUNTDOWN_MILLIS, listener::onAdTimeOver);
        }, listener::onAdFailed);
    }
}
