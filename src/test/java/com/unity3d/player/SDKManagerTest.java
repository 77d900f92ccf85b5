/*
 * Drives SDKManager's static entry points as Unity calls them and checks the results through logs,
 * the views over the game and the latest showing dialog. Each test sets the union SDK stub's
 * real-name answer through VivoUnionSDK.realName and realNameAge before its call. idleFor(0) then
 * runs the answers already posted to the main looper. Ad calls are checked here only before ad
 * init; VivoSplashTest covers them after it.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** SDKManager's start, account, real-name, exit and forum side, called as Unity calls it. */
@RunWith(RobolectricTestRunner.class)
public class SDKManagerTest extends SdkTestBase {

    @Test
    public void initSDKStartsUnionSdkLoginRealNameAdsAndFill() {
        VivoUnionSDK.realName = true;
        SDKManager.InitSDK();
        // Runs what init posted to the main looper; zero seconds moves no clock, so the splash
        // countdown has not run and the splash is still the one child counted below.
        idleFor(0);
        assertEquals(Collections.singletonList("initSdk: appId=YOUR_APP_ID teenMode=false passPrivacy=true"),
                logs("VivoUnionSDK", "initSdk"));
        assertEquals(1, logs("TAG", "onVivoAccountLoginCancel").size());
        assertEquals(1, logs("TAG", "onGetRealNameInfoSucc: 已实名制").size());
        assertNotNull(SDKManager.adMgr);
        assertEquals(1, content.getChildCount());
        assertEquals(Collections.singletonList("onRealNameStatus: 用户实名状态：0"), logs("TAG", "onRealNameStatus"));
    }

    @Test
    public void privacyConsentIsHandedToUnionSdkInit() {
        // setUp leaves isPassPrivacy true, so NoAgreen must lower it for the first init to log
        // false, and Agrren must raise it again for the second.
        SDKManager.NoAgreen();
        SDKManager.InitSDK();
        SDKManager.Agrren();
        SDKManager.InitSDK();
        assertEquals(Arrays.asList("initSdk: appId=YOUR_APP_ID teenMode=false passPrivacy=false",
                        "initSdk: appId=YOUR_APP_ID teenMode=false passPrivacy=true"),
                logs("VivoUnionSDK", "initSdk"));
    }

    @Test
    public void loginAnswerReachesTheRegisteredAccountCallback() {
        SDKManager.InitSDK();
        // Two cancels are expected: one for the login that InitSDK starts and one for VivoLogin,
        // both reaching the same callback.
        SDKManager.VivoLogin();
        idleFor(0);
        assertEquals(2, logs("TAG", "onVivoAccountLoginCancel").size());
    }

    @Test
    public void realNameVerifiedDoesNothingMore() {
        VivoUnionSDK.realName = true;
        SDKManager.RealName();
        idleFor(0);
        assertNull(dialog());
        assertEquals(Collections.emptyList(), logs("TAG", "onRealNameStatus"));
    }

    @Test
    public void realNameUnverifiedUnder18GetsTheExitDialog() {
        VivoUnionSDK.realName = false;
        // 17 gets the exit dialog and the next test's 18 gets the fill, so the age cut lies
        // between the two.
        VivoUnionSDK.realNameAge = 17;
        SDKManager.RealName();
        idleFor(0);
        assertTrue(dialog() instanceof AlertDialog);
        assertEquals(Collections.emptyList(), logs("TAG", "onRealNameStatus"));
    }

    @Test
    public void realNameUnverifiedAdultOrFailedLookupGetsTheFill() {
        VivoUnionSDK.realName = false;
        VivoUnionSDK.realNameAge = 18;
        SDKManager.RealName();
        idleFor(0);
        // null stands for a failed lookup and is expected to reach the fill like the unverified
        // adult, with status -1 where the adult gave 1.
        VivoUnionSDK.realName = null;
        SDKManager.RealName();
        idleFor(0);
        assertNull(dialog());
        assertEquals(Arrays.asList("onRealNameStatus: 用户实名状态：1", "onRealNameStatus: 用户实名状态：-1"),
                logs("TAG", "onRealNameStatus"));
    }

    @Test
    public void fillRealNameInfoStatusReachesTheCallback() {
        VivoUnionSDK.realName = true;
        SDKManager.FillRealNameInfo();
        idleFor(0);
        assertEquals(Collections.singletonList("onRealNameStatus: 用户实名状态：0"), logs("TAG", "onRealNameStatus"));
    }

    @Test
    public void appQuitConfirmTellsUnityAndCancelSendsNothing() {
        SDKManager.AppQuit();
        idleFor(0);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        // The Unity stub logs every UnitySendMessage under the tag Unity, so an empty list means
        // the cancel sent nothing.
        assertEquals(Collections.emptyList(), logs("Unity", ""));
        SDKManager.AppQuit();
        idleFor(0);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertEquals(Collections.singletonList("SdkManager.AppClose(关闭程序)"), logs("Unity", ""));
    }

    @Test
    public void closeFinishesTheActivity() {
        SDKManager.Close();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void jumpToOpensTheForum() {
        SDKManager.JumpTo();
        assertEquals(Collections.singletonList("jumpTo: FORUM"), logs("VivoUnionSDK", "jumpTo"));
    }

    @Test
    public void adCallsBeforeAdInitDoNothing() {
        SDKManager.LoadBanner();
        SDKManager.LoadBanner2();
        SDKManager.DesBanner();
        SDKManager.ShowReward();
        SDKManager.ShowInserImg();
        SDKManager.ShowInserVideo();
        SDKManager.ShowIconVideo();
        SDKManager.DestroyIconVideo();
        // Thirty seconds passes the ad stubs' 5-second splash countdown and 15-second reward play,
        // so nothing delayed can still appear after the checks.
        idleFor(30);
        assertEquals(0, content.getChildCount());
        assertNull(dialog());
        assertEquals(Collections.emptyList(), logs("Unity", ""));
    }
}
