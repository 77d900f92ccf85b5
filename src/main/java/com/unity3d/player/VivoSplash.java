/*
 * Requests and places vivo SDK ads (splash, two banners, image and video interstitials, a reward
 * video and a floating icon) for the Activity passed to init. init stores that Activity, builds
 * one AdParams per placement and requests the splash at once; the other ads load only when their
 * public load method is called. Results arrive only through SDK listeners: ready views are added
 * over the Activity's content with addContentView, and the Des* methods and close callbacks remove
 * them. Reward outcomes go back to Unity through UnityPlayer.UnitySendMessage. Every load method
 * reads mainActivity and params built in init, so init must run first.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class VivoSplash {
    /**
     * Each position id is given to AdParams.Builder in its matching init method and is not read
     * anywhere else.
     */
    private String splashId = "YOUR_SPLASH_POSITION_ID";
    private String banner1Id = "YOUR_BANNER1_POSITION_ID";
    private String banner2Id = "YOUR_BANNER2_POSITION_ID";
    private String insterCommonId = "YOUR_INTERSTITIAL_IMAGE_POSITION_ID";
    private String insterVideoId = "YOUR_INTERSTITIAL_VIDEO_POSITION_ID";
    private String rewardVideoId1 = "YOUR_REWARD_VIDEO1_POSITION_ID";
    private String rewardVideoId2 = "YOUR_REWARD_VIDEO2_POSITION_ID";
    private String nativeId1 = "YOUR_NATIVE1_POSITION_ID";
    private String nativeId2 = "YOUR_NATIVE2_POSITION_ID";
    private String iconId = "YOUR_ICON_POSITION_ID";


    /**
     * Each AdParams is built once in init and reused on every later load of that placement.
     */
    private AdParams splashAdParams;
    private AdParams bannerAdParams1;
    private AdParams bannerAdParams2;

    /**
     * LoadBanaer and DesBanaer own bannerAd and bannerView; LoadBannaer2 and DesBanaer2 own the
     * second pair. A field that is not null means that banner is still tracked and has not been
     * torn down.
     */
    private UnifiedVivoBannerAd bannerAd;
    private UnifiedVivoBannerAd bannerAd2;

    /**
     * Set when the splash view is ready and cleared once it is removed. A non-null value means the
     * splash is still attached to the Activity.
     */
    private View splashView;
    private View bannerView = null;
    private View bannerView2 = null;

    /**
     * The Activity given to init. Each ad uses it as its SDK context, and each banner or splash
     * view is added to its content.
     */
    private Activity mainActivity;

    /**
     * The splash is built and requested before the other params exist. The remaining init calls
     * only build params and load no ads.
     */
    public void init(Activity act) {
        mainActivity = act;
        initSplash();
        LoadSplash();
        initBannaerAd();
        initBannerAd2();
        initRewardAdParams();
        initInserAdParams();
        initIconAdParams();
    }

    public void initSplash(){


        //开屏广告
        AdParams.Builder builder = new AdParams.Builder(splashId);
        // A value of 3000 goes to the SDK as the splash fetch timeout.
        builder.setFetchTimeout(3000);
        builder.setAppTitle("不讲武德模拟器");
        builder.setAppDesc("闪电五连鞭");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);
        splashAdParams = builder.build();

    }

    /**
     * Creates a new splash ad on each call. The splash view is not returned; it arrives later
     * through onAdReady.
     */
    public void LoadSplash()
    {
        UnifiedVivoSplashAdListener splashAdListener = new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdShow() {
                // 开屏广告展示
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 开屏广告加载失败
                Log.i("TAG", "onAdFailed: 开屏广告加载失败"+vivoAdError.getMsg()+vivoAdError.getCode());
            }

            @Override
            public void onAdReady(View view) {
                // 开屏广告加载完成
                Log.i("TAG", "onAdReady: 开屏广告加载完成");
                splashView = view;

                // The view takes full width and its own height, centred in the content frame.
                // addContentView places it on top of the layout that is already there.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity= Gravity.CENTER;
                mainActivity.addContentView(view,params);
            }

            @Override
            public void onAdClick() {
                // 开屏广告被点击
            }

            @Override
            public void onAdSkip() {
                // 开屏广告用户点击跳过
                Log.i("TAG", "onAdSkip: 跳过");
                // After one end event has removed the view, splashView is null. If skip and
                // time-over both fire, the second one does nothing.
                if (mainActivity!=null &&splashView!=null){
                    Log.i("TAG", "onAdSkip: 移除view");

                    // The parent is the container that addContentView put the view into. Removing
                    // the view from it takes the splash off screen.
                    ViewGroup group = (ViewGroup) splashView.getParent();
                    group.removeView(splashView);

                    splashView = null;

                }
            }

            @Override
            public void onAdTimeOver() {
                // 开屏广告倒计时结束
                Log.i("TAG", "onAdTimeOver: 倒计时结束");
                // This repeats the onAdSkip teardown for the case where the countdown ends without
                // a skip.
                if (mainActivity!=null &&splashView!=null){
                    Log.i("TAG", "onAdSkip: 移除view");

                    ViewGroup group = (ViewGroup) splashView.getParent();
                    group.removeView(splashView);

                    splashView = null;

                }
            }
        };

        // The ad object is only a local here. From this class, it is reached only through its
        // listener.
        UnifiedVivoSplashAd splashAd = new UnifiedVivoSplashAd(mainActivity,splashAdListener,splashAdParams);
        splashAd.loadAd();

    };

    public void initBannaerAd(){
        //初始化Banner
        AdParams.Builder builder = new AdParams.Builder(banner1Id);
        // The SDK refreshes this banner every 30 seconds while it is loaded.
        builder.setRefreshIntervalSeconds(30);
        bannerAdParams1 = builder.build();
    }

    public void initBannerAd2(){
        AdParams.Builder builder = new AdParams.Builder(banner2Id);
        builder.setRefreshIntervalSeconds(30);//指定 banner 类型广告自动刷新时间间隔（单位：秒）
        bannerAdParams2 = builder.build();
    }


    /**
     * Tears down any earlier first banner before loading, so only one banner-1 ad and view are
     * tracked. A repeated call replaces the old banner instead of stacking a second one.
     */
    public void LoadBanaer(){

        DesBanaer();

        UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                // Banner 广告加载完成
                bannerView = view;
                Log.i("TAG", "onAdReady: banner广告加载成功");

                // Gravity.BOTTOM pins the full-width banner to the bottom edge of the content
                // frame.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity= Gravity.BOTTOM;
                mainActivity.addContentView(view,params);
            }

            @Override
            public void onAdShow() {
                // 广告展示
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 广告加载失败
                Log.i("TAG", "onAdReady: banner广告加载失败"+vivoAdError.getMsg()+vivoAdError.getCode());
            }

            @Override
            public void onAdClick() {
                // 广告被点击
            }

            // Closing clears both the view and the ad. The next LoadBanaer then starts from empty
            // fields.
            @Override
            public void onAdClose() {
                DesBanaer();
            }
        };

        bannerAd = new UnifiedVivoBannerAd(mainActivity, bannerAdParams1, bannerAdListener);
        bannerAd.loadAd();
    }

    public void ShowBanaer(){
    }


    /**
     * The view is removed on the UI thread, because this can be called from non-UI threads such as
     * a Unity call. bannerView and bannerAd are nulled right away, while the view removal runs
     * later in the posted Runnable.
     */
    public void DesBanaer(){

        if (bannerView != null){
            // The Runnable removes the view found now, so a second call before it runs posts none.
            final View view = bannerView;
            bannerView = null;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewGroup bannerGroup = (ViewGroup) view.getParent();
                    bannerGroup.removeView(view);
                }
            });
        }

        if (bannerAd != null){
            // Destroy runs even when no view was ever shown, for example after a failed load,
            // because the ad field is set as soon as the ad is created.
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    /**
     * Destroys any earlier second banner before making a new one. The listener places the view at
     * the top, so the two banners never cover each other.
     */
    public void LoadBannaer2(){

        DesBanaer2();


        // Mirrors the first banner's listener but logs nothing. After a failed load, bannerAd2
        // stays set until the next LoadBannaer2 or DesBanaer2 destroys it.
        UnifiedVivoBannerAdListener bannerAdListener2 = new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                // Banner 广告加载完成
                bannerView2 = view;

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                // Gravity.TOP pins this banner to the top edge, while the first banner sits at the
                // bottom.
                params.gravity= Gravity.TOP;
                mainActivity.addContentView(view,params);
            }

            @Override
            public void onAdShow() {
                // 广告展示

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 广告加载失败
            }

            @Override
            public void onAdClick() {
                // 广告被点击
            }

            @Override
            public void onAdClose() {
                // Closing the second banner removes its view and destroys its ad through the same
                // path as DesBanaer2.
                DesBanaer2();
            }
        };

        bannerAd2 = new UnifiedVivoBannerAd(mainActivity, bannerAdParams2, bannerAdListener2);
        bannerAd2.loadAd();
    }

    /**
     * Follows the same pattern as DesBanaer for the second banner. The view is copied into a final
     * local before the field is nulled, so the Runnable removes that exact view even if a new
     * banner is stored meanwhile.
     */
    public void DesBanaer2(){
        if (bannerView2 != null){
            final View view = bannerView2;
            bannerView2 = null;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewGroup bannerGroup = (ViewGroup) view.getParent();
                    bannerGroup.removeView(view);
                }
            });
        }

        if (bannerAd2 != null){
            bannerAd2.destroy();
            bannerAd2 = null;
        }

    }

    private AdParams imageInsterAdParams;
    private AdParams videoInsterAdParams;

    /**
     * The image and video loads share this field, and each load replaces it. The ready callbacks
     * read the field, so they show whichever interstitial was created last.
     */
    private UnifiedVivoInterstitialAd inserAd;


    /**
     * Both params carry the same back-url info and differ only in their position id.
     */
    public void initInserAdParams(){
        AdParams.Builder videoBuilder = new AdParams.Builder(insterVideoId);
        videoBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoInsterAdParams = videoBuilder.build();

        AdParams.Builder imageBuilder = new AdParams.Builder(insterCommonId);
        imageBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        imageInsterAdParams = imageBuilder.build();
    }

    /**
     * Nothing needs to be called to show the ad: it is shown as soon as it is ready. A failure is
     * ignored and not retried.
     */
    public void loadInserImgAd(){
        final UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                // 插屏广告加载完成
                if (inserAd != null) {
                    inserAd.showAd();
                }
            }

            @Override
            public void onAdShow() {
                // 插屏广告展示
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 插屏广告展示失败
            }

            @Override
            public void onAdClick() {
                // 插屏广告被点击
            }

            @Override
            public void onAdClose() {
                // 插屏广告关闭
            }
        };

        inserAd = new UnifiedVivoInterstitialAd(mainActivity, imageInsterAdParams, interstitialAdListener);
        inserAd.loadAd();
    }

    /**
     * Loads a video interstitial and shows it when ready. If it fails, an image interstitial is
     * requested in its place.
     */
    public void loadInserVideoAd(){
        final UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                // 插屏广告加载完成
                if (inserAd != null) {
                    inserAd.showVideoAd(mainActivity);
                }
            }

            @Override
            public void onAdShow() {
                // 插屏广告展示
            }

            // On failure, loadInserImgAd replaces inserAd with a new image ad. If that image ad
            // also fails, its empty onAdFailed stops the chain, so one call makes at most two
            // requests.
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 插屏广告展示失败
                loadInserImgAd();
            }

            @Override
            public void onAdClick() {
                // 插屏广告被点击
            }

            @Override
            public void onAdClose() {
                // 插屏广告关闭
            }
        };

        MediaListener mediaListener = new MediaListener() {
            @Override
            public void onVideoStart() {
// 视频开始播放
            }

            @Override
            public void onVideoPlay() {
// 视频开始播放
            }

            @Override
            public void onVideoPause() {
// 视频暂停播放
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
// 视频播放出错
            }

            @Override
            public void onVideoCompletion() {
// 视频播放结束
            }

            @Override
            public void onVideoCached() {
// 视频广告素材下载完成
            }
        };

        // This overwrites any earlier interstitial in inserAd. Video loads go through loadVideoAd
        // rather than loadAd.
        inserAd = new UnifiedVivoInterstitialAd(mainActivity, videoInsterAdParams, interstitialAdListener);
        inserAd.setMediaListener(mediaListener);
// 为视频广告设置监听器
        inserAd.loadVideoAd();

    }


    private AdParams rewardVideoAdParams,rewardVideoAdParams2;

    private UnifiedVivoRewardVideoAd rewardVideoAd1;

    /**
     * Tracks the reward for the current reward video. It is reset when the ad is ready, set in
     * onRewardVerify, and sent to Unity on close.
     */
    private boolean isGetReward;
    /**
     * Builds params for the first reward position only.
     */
    private void initRewardAdParams(){
        AdParams.Builder builder = new AdParams.Builder(rewardVideoId1);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        rewardVideoAdParams = builder.build();
    }

    /**
     * Loads a reward video and shows it as soon as it is ready. Unity learns the outcome only
     * through RewardErrorCallBack on a failed load or RewardCloseCallBack on close.
     */
    public void loadRewardVideo(){
        final UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
// 激励视频广告加载完成
                Log.i("TAG", "onAdReady: 激励视频加载完成");
                // The reset keeps a reward from the previous video from carrying over. For
                // example, video A verified (true), then video B is closed early: B's close still
                // sends "false".
                isGetReward = false;
                showRewardVideo();
            }

            @Override
            public void onAdShow() {
// 激励视频广告展示
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
// 激励视频广告展示失败
                Log.i("TAG", "onVideoError: 激励视频加载错误" + vivoAdError.getCode()+vivoAdError.getMsg());
                // Calls the RewardErrorCallBack method on the Unity GameObject named SdkManager,
                // passing a fixed message string.
                UnityPlayer.UnitySendMessage("SdkManager","RewardErrorCallBack","激励视频加载错误");
            }

            @Override
            public void onAdClick() {
// 激励视频广告被点击
            }

            @Override
            public void onAdClose() {
// 激励视频广告关闭
                Log.i("TAG", "onAdClose: 关闭激励视频");
                // Sends "true" if onRewardVerify fired during this video and "false" otherwise, so
                // Unity grants the reward only on "true".
                UnityPlayer.UnitySendMessage("SdkManager","RewardCloseCallBack",Boolean.toString(isGetReward));
            }

            @Override
            public void onRewardVerify() {
// 激励视频广告达到激励条件，给用户奖励
                Log.i("TAG", "onRewardVerify: 给用户奖励");
                isGetReward = true;
            }
        };

        MediaListener mediaListener = new MediaListener() {
            @Override
            public void onVideoStart() {
// 视频开始播放
            }

            @Override
            public void onVideoPlay() {
// 视频开始播放
            }

            @Override
            public void onVideoPause() {
// 视频暂停播放
            }

            // A playback error is only logged. Unity is told nothing here unless the SDK also
            // calls onAdFailed or onAdClose.
            @Override
            public void onVideoError(VivoAdError vivoAdError) {
// 视频播放出错
                Log.i("TAG", "onVideoError: 激励视频架子啊错误");
            }

            @Override
            public void onVideoCompletion() {
// 视频播放结束
            }

            @Override
            public void onVideoCached() {
// 视频广告素材下载完成
            }
        };
        // Each call replaces the reward ad, so showRewardVideo always targets the most recent
        // load.
        rewardVideoAd1 = new UnifiedVivoRewardVideoAd(mainActivity, rewardVideoAdParams, rewardVideoAdListener);
        rewardVideoAd1.setMediaListener(mediaListener);
// 为视频广告设置监听器
        rewardVideoAd1.loadAd();
    }

    /**
     * Shows the last created reward ad. Does nothing if loadRewardVideo has never been called.
     */
    public void showRewardVideo()
    {
        if (rewardVideoAd1 != null){
            rewardVideoAd1.showAd(mainActivity);
        }
    }

    private AdParams iconAdParams;
    private UnifiedVivoFloatIconAd iconAd;

    /**
     * The icon params carry only the position id.
     */
    private void initIconAdParams(){
        AdParams.Builder builder = new AdParams.Builder(iconId);
        iconAdParams = builder.build();
    }
    /**
     * Destroys any earlier floating icon first, so only one icon ad is tracked at a time.
     */
    public void loadIconAd(){

        DesIconAd();

        UnifiedVivoFloatIconAdListener iconAdListener = new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                // 悬浮广告加载成功，需要设置前台activity才能展示
                Log.i("TAG", "onAdReady: icon广告加载完成");
                // This reads the iconAd field. If loadIconAd was called again before this ad was
                // ready, the newer ad is the one shown.
                iconAd.showAd(mainActivity);
            }

            @Override
            public void onAdShow() {
                // 悬浮广告展示
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 广告加载失败
                Log.i("TAG", "onAdFailed: icon广告加载失败"+vivoAdError.getMsg()+vivoAdError.getCode());
            }

            @Override
            public void onAdClick() {
                // 悬浮广告点击事件
                Log.i("TAG", "onAdReady: icon广告点击");
            }

            @Override
            public void onAdClose() {
                Log.i("TAG", "onAdReady: icon广告关闭");
                // After close, iconAd is null. showIconAd then does nothing until loadIconAd runs
                // again.
                DesIconAd();
            }
        };

        iconAd = new UnifiedVivoFloatIconAd(mainActivity, iconAdParams, iconAdListener);
        iconAd.loadAd();
    }

    /**
     * The null check makes repeated calls harmless. Only the first call destroys anything.
     */
    public void DesIconAd(){
        if (iconAd != null){
            iconAd.destroy();
            iconAd = null;
        }
    }

    /**
     * Shows the already loaded icon again without a new request. Does nothing after DesIconAd or a
     * close.
     */
    public void showIconAd(){
        if (iconAd!=null)
        {
            iconAd.showAd(mainActivity);
        }
    }


}
