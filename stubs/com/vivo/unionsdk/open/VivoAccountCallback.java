package com.vivo.unionsdk.open;

/** Stand-in for vivo's union game SDK (vivo's own SDK takes its place in a real build): what the account login reports. */
public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String userName, String authToken);

    void onVivoAccountLogout(int i);

    void onVivoAccountLoginCancel();
}
