package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStandIn;

/** Stand-in for vivo's ad SDK (vivo's own SDK takes its place in a real build): a banner placeholder with a close button. */
public class UnifiedVivoBannerAd extends AdStandIn {
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> {
            listener.onAdReady(placeholder(0xFFBF360C, "Banner " + params.getPositionId(), "Close", listener::onAdClose));
            listener.onAdShow();
        }, listener::onAdFailed);
    }
}
