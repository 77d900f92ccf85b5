package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK (vivo's own SDK takes its place in a real build): what the app lets the ad SDK read. */
public interface VCustomController {
    boolean isCanUseWifiState();

    String getImei();

    boolean isCanUseLocation();

    VLocation getLocation();

    boolean isCanUsePhoneState();

    boolean isCanPersonalRecommend();

    boolean isCanUseWriteExternal();
}
