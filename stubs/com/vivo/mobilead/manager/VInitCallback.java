package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for vivo's ad SDK (vivo's own SDK takes its place in a real build): the answer to VivoAdManager.init. */
public interface VInitCallback {
    void suceess();

    void failed(VivoAdError vivoAdError);
}
