package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for vivo's union game SDK (vivo's own SDK takes its place in a real build). No vivo account service is here:
 * login is always cancelled, and the real-name lookup fails unless a test has set the real-name
 * state. Answers come on the main looper.
 */
public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    /** The real-name state that only a test sets; null: the lookup fails. */
    public static Boolean realName;
    public static int realNameAge;

    private static String appId;
    private static boolean passPrivacy;
    private static Activity accountActivity;
    private static VivoAccountCallback accountCallback;

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void initSdk(Context context, String appId, boolean isSupportTeenMode, VivoConfigInfo configInfo) {
        VivoUnionSDK.appId = appId;
        passPrivacy = configInfo.passPrivacy;
        Log.i(TAG, "initSdk: appId=" + appId + " teenMode=" + isSupportTeenMode + " passPrivacy=" + passPrivacy);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountActivity = activity;
        accountCallback = callback;
    }

    /** Answers the account callback registered for this Activity: there is no vivo account here. */
    public static void login(Activity activity) {
        Log.i(TAG, "login: appId=" + appId + " passPrivacy=" + passPrivacy);
        if (activity == accountActivity) {
            VivoAccountCallback callback = accountCallback;
            post(callback::onVivoAccountLoginCancel);
        }
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        Boolean isRealName = realName;
        int age = realNameAge;
        post(() -> {
            if (isRealName == null) {
                callback.onGetRealNameInfoFailed();
            } else {
                callback.onGetRealNameInfoSucc(isRealName, age);
            }
        });
    }

    /** Reports the real-name status: 0 verified, 1 not verified, -1 unknown. */
    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        int status = realName == null ? -1 : realName ? 0 : 1;
        post(() -> callback.onRealNameStatus(status));
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        post(() -> new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show());
    }

    public static void jumpTo(VivoConstants.JumpType jumpType) {
        Log.i(TAG, "jumpTo: " + jumpType);
    }
}
