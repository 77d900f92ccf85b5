package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK (vivo's own SDK takes its place in a real build): where an ad's back button leads. */
public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
