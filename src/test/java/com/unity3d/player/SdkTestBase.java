package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Hands a fresh Activity to SDKManager as Unity does, with the static state of the last test reset. */
public abstract class SdkTestBase {
    protected Activity activity;
    protected ViewGroup content;

    @Before
    public void setUpUnityHost() {
        // Static fields outlive a test in the same JVM, so each test starts with no ad manager and
        // with privacy consented.
        SDKManager.adMgr = null;
        SDKManager.isPassPrivacy = true;
        VivoUnionSDK.realName = null;
        VivoUnionSDK.realNameAge = 0;
        // Cleared so that a position left unfilled by one test fills again in the next.
        VivoAdManager.unfilledPositionIds.clear();
        // setup() takes the Activity through create, start and resume, so its content view exists
        // and views can be added.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        // Handed over before any test body runs, as Unity does at start.
        SDKManager.getInstance().Init(activity);
    }

    protected static void idleFor(int seconds) {
        // Moves the main looper's clock on by the seconds and runs every task due by then. With 0
        // it runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The messages logged under the tag that start with the prefix. */
    protected static List<String> logs(String tag, String prefix) {
        // Covers every message logged since the test began. The prefix "" matches every message of
        // the tag.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
    }

    /** The dialog showing now, or null. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dismissed dialog, so isShowing is what tells it apart
        // from one still up.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static List<View> find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    protected static boolean shows(View root, String text) {
        return !find(root, text).isEmpty();
    }

    /** Clicks the button with this word, as a person would. */
    protected static void press(View root, String word) {
        // Takes the first view, depth-first, whose text contains the word in any case. Throws when
        // no view has that text.
        find(root, word).get(0).performClick();
        // Lets answers the click posted to the main looper run before the caller checks.
        idleFor(0);
    }
}
