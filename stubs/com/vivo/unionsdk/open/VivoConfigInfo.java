package com.vivo.unionsdk.open;

/** Stand-in for vivo's union game SDK (vivo's own SDK takes its place in a real build): the settings handed to initSdk. */
public class VivoConfigInfo {
    boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }
}
