package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK (vivo's own SDK takes its place in a real build): a location handed to the ad SDK. */
public class VLocation {
}
