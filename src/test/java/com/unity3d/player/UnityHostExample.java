package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Does Unity's part, for a try of the plugin: hands a plain Activity to SDKManager, then calls the
 * SDKManager static methods named in -Dcalls (default InitSDK) by name, as Unity's CallStatic does.
 * After each call it prints what is over the game and any dialog, then lets half a minute pass.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() throws Exception {
        // Sends the logs to stdout, so SDK and Unity messages appear among the printout.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKManager.getInstance().Init(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // For example, -Dcalls=InitSDK,ShowReward. Each name is trimmed below, so spaces after the
        // commas are fine.
        for (String call : System.getProperty("calls", "InitSDK").split(",")) {
            System.out.println("> SDKManager." + call + "()");
            // Finds only public methods that take no arguments, and invokes them on null because
            // they are static. Any other name throws and ends the run.
            SDKManager.class.getMethod(call.trim()).invoke(null);
            // Runs only the tasks already due; later ones wait for the 30 s step.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < content.getChildCount(); i++) {
                System.out.println("  over the game: " + describe(content.getChildAt(i)));
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may be a dismissed one from an earlier call, so only a showing one
            // is printed.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog: " + describe(dialog.findViewById(android.R.id.content)));
            }
            // 30 s covers the 5 s splash countdown and the 15 s reward video before the next call.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        }
    }

    /** The view's class and the texts within it. */
    private static String describe(View view) {
        StringBuilder text = new StringBuilder(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            text.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(' ').append(describe(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
