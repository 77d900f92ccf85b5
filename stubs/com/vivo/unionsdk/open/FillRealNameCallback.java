package com.vivo.unionsdk.open;

/** Stand-in for vivo's union game SDK (vivo's own SDK takes its place in a real build): the status of a fill-real-name request. */
public interface FillRealNameCallback {
    void onRealNameStatus(int i);
}
