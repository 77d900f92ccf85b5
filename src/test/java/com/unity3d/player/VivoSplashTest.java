/*
 * Checks how each ad that SDKManager starts appears over the game, how it goes away, and what
 * Unity hears. The ad stubs fill every position unless a test lists it as unfilled. Each test
 * starts after InitSDK, so the splash is already over the game. Tests of other views first let its
 * countdown run out, so the content's child count holds only what they load. Banners, the float
 * icon and the splash are counted as content children; interstitials and the reward video are read
 * from the latest showing dialog.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** VivoSplash's ads, started through SDKManager as Unity starts them, after the ad SDK's init. */
@RunWith(RobolectricTestRunner.class)
public class VivoSplashTest extends SdkTestBase {

    @Before
    public void initAds() {
        SDKManager.InitSDK();
        idleFor(0);
    }

    private static int gravity(View view) {
        // Throws ClassCastException if the view's params are not FrameLayout.LayoutParams.
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    /** Lets the splash's countdown end, so that only what a test loads is over the game. */
    private void endSplash() {
        // Five seconds is the splash stub's 5000 ms countdown; the zero count shows that
        // onAdTimeOver took the splash off.
        idleFor(5);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void splashShowsCentredUntilItsCountdownEnds() {
        assertEquals(1, content.getChildCount());
        assertEquals(Gravity.CENTER, gravity(content.getChildAt(0)));
        endSplash();
    }

    @Test
    public void splashSkippedIsRemovedOnceWhenTheCountdownAlsoEnds() {
        // Skip removes the splash at once, but the stub's countdown still fires onAdTimeOver
        // afterwards. endSplash checks that this second end removes nothing more and does not
        // fail.
        press(content.getChildAt(0), "Skip");
        assertEquals(0, content.getChildCount());
        endSplash();
    }

    @Test
    public void bannerLoadedTwiceShowsOnceAtTheBottomUntilDesBanner() {
        endSplash();
        SDKManager.LoadBanner();
        idleFor(0);
        SDKManager.LoadBanner();
        idleFor(0);
        assertEquals(1, content.getChildCount());
        assertEquals(Gravity.BOTTOM, gravity(content.getChildAt(0)));
        SDKManager.DesBanner();
        // Checked without idling, so DesBanner called on the main thread must remove the banner at
        // once.
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void bannerOwnCloseRemovesIt() {
        endSplash();
        SDKManager.LoadBanner();
        idleFor(0);
        press(content.getChildAt(0), "Close");
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void secondBannerShowsOnceAtTheTopUntilItsCloseOrDesBanaer2() {
        endSplash();
        SDKManager.LoadBanner2();
        idleFor(0);
        SDKManager.LoadBanner2();
        idleFor(0);
        assertEquals(1, content.getChildCount());
        assertEquals(Gravity.TOP, gravity(content.getChildAt(0)));
        press(content.getChildAt(0), "Close");
        assertEquals(0, content.getChildCount());
        SDKManager.LoadBanner2();
        idleFor(0);
        // The second banner loads again after its own close. It is torn down through adMgr because
        // the test calls no SDKManager static for it.
        SDKManager.adMgr.DesBanaer2();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void bannersTornDownTwiceFromTheGameThreadAreRemovedOnce() throws InterruptedException {
        endSplash();
        SDKManager.LoadBanner();
        SDKManager.LoadBanner2();
        idleFor(0);
        // The teardown runs off the main thread, as from Unity's game thread. Each call is
        // doubled, and the check waits for idleFor(0), so removals may be posted to the main
        // looper.
        Thread game = new Thread(() -> {
            SDKManager.DesBanner();
            SDKManager.DesBanner();
            SDKManager.adMgr.DesBanaer2();
            SDKManager.adMgr.DesBanaer2();
        });
        game.start();
        game.join();
        idleFor(0);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void rewardWatchedToTheEndSendsTrue() {
        SDKManager.ShowReward();
        idleFor(0);
        assertTrue(shows(dialog().getWindow().getDecorView(), "Reward video"));
        // After the 15-second play the stub grants the reward and dismits the dialog. The
        // dismissal posts onAdClose with no delay, and that is what sends true.
        idleFor(15);
        assertNull(dialog());
        assertEquals(Collections.singletonList("SdkManager.RewardCloseCallBack(true)"), logs("Unity", ""));
    }

    @Test
    public void rewardClosedEarlySendsFalse() {
        SDKManager.ShowReward();
        idleFor(0);
        // Closed before the 15 seconds, the stub's timer finds the dialog gone and grants nothing,
        // so Unity hears false.
        press(dialog().getWindow().getDecorView(), "Close");
        idleFor(15);
        assertEquals(Collections.singletonList("SdkManager.RewardCloseCallBack(false)"), logs("Unity", ""));
    }

    @Test
    public void rewardWithoutFillSendsTheError() {
        // The id must equal the reward ad's position id, or the position fills and no error is
        // sent.
        VivoAdManager.unfilledPositionIds.add("YOUR_REWARD_VIDEO1_POSITION_ID");
        SDKManager.ShowReward();
        idleFor(15);
        assertNull(dialog());
        assertEquals(Collections.singletonList("SdkManager.RewardErrorCallBack(激励视频加载错误)"), logs("Unity", ""));
    }

    @Test
    public void imageInterstitialShows() {
        SDKManager.ShowInserImg();
        idleFor(0);
        assertTrue(shows(dialog().getWindow().getDecorView(), "Image interstitial"));
    }

    @Test
    public void videoInterstitialShows() {
        SDKManager.ShowInserVideo();
        idleFor(0);
        assertTrue(shows(dialog().getWindow().getDecorView(), "Video interstitial"));
    }

    @Test
    public void videoInterstitialWithoutFillShowsTheImageOne() {
        VivoAdManager.unfilledPositionIds.add("YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
        SDKManager.ShowInserVideo();
        idleFor(0);
        assertTrue(shows(dialog().getWindow().getDecorView(), "Image interstitial"));
    }

    @Test
    public void floatIconShowsOnceUntilDestroyIconVideo() {
        endSplash();
        SDKManager.ShowIconVideo();
        idleFor(0);
        SDKManager.ShowIconVideo();
        idleFor(0);
        assertEquals(1, content.getChildCount());
        SDKManager.DestroyIconVideo();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void floatIconOwnCloseRemovesIt() {
        endSplash();
        SDKManager.ShowIconVideo();
        idleFor(0);
        press(content.getChildAt(0), "Close");
        assertEquals(0, content.getChildCount());
    }
}
