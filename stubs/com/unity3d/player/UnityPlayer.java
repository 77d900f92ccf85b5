package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for Unity's UnityPlayer (Unity's classes.jar takes its place in a real build): the
 * engine is not here, so each message meant for a GameObject is logged under the tag "Unity".
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Unity delivers this to the named GameObject's method; this stub only logs it.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
