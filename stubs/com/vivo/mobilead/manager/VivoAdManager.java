package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for vivo's ad SDK (vivo's own SDK takes its place in a real build). No ad service is here: init
 * succeeds on the main looper, and every position fills with a placeholder ad.
 */
public class VivoAdManager {
    /** Position ids that get no ad. Only a test fills this. */
    public static final Set<String> unfilledPositionIds = new HashSet<>();

    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        Log.i("VivoAdManager", "init: mediaId=" + config.getMediaId() + " debug=" + config.isDebug());
        new Handler(Looper.getMainLooper()).post(callback::suceess);
    }
}
