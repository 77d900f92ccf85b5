/*
 * Image and video loads both go through AdStandIn.load. Either show opens a placeholder dialog
 * whose dismissal reports onAdClose.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** Stand-in for vivo's ad SDK (vivo's own SDK takes its place in a real build): an interstitial placeholder in a dialog. */
public class UnifiedVivoInterstitialAd extends AdStandIn {
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(listener::onAdReady, listener::onAdFailed);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        showDialog(activity, 0xFF6A1B9A, "Image interstitial ad", listener::onAdClose);
        listener.onAdShow();
    }

    public void showVideoAd(Activity activity) {
        showDialog(activity, 0xFF4A148C, "Video interstitial ad", listener::onAdClose);
        listener.onAdShow();
        mediaListener.onVideoStart();
    }
}
