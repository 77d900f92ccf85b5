package com.vivo.unionsdk.open;

/** Stand-in for vivo's union game SDK (vivo's own SDK takes its place in a real build): its constants. */
public class VivoConstants {
    public enum JumpType {
        FORUM
    }
}
