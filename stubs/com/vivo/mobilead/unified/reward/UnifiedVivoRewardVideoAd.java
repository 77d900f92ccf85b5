package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for vivo's ad SDK (vivo's own SDK takes its place in a real build): a reward video placeholder in a
 * dialog. Played to its end on the main looper it earns the reward and closes; closed early it
 * earns none.
 */
public class UnifiedVivoRewardVideoAd extends AdStandIn {
    private static final long VIDEO_MILLIS = 15000;

    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        Dialog dialog = showDialog(activity, 0xFF00695C, "Reward video ad", listener::onAdClose);
        listener.onAdShow();
        mediaListener.onVideoStart();
        post(VIDEO_MILLIS, () -> {
            if (dialog.isShowing()) {
                mediaListener.onVideoCompletion();
                listener.onRewardVerify();
                dialog.dismiss();
            }
        });
    }
}
