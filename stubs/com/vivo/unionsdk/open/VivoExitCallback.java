package com.vivo.unionsdk.open;

/** Stand-in for vivo's union game SDK (vivo's own SDK takes its place in a real build): the answer of the exit dialog. */
public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
