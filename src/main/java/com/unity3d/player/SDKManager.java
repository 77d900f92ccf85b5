/*
 * Connects a Unity game to the vivo union SDK and the vivo ad SDK through one lazily created
 * instance that holds the game's Activity. Static entry points pass calls on to login, real-name
 * checks, the exit dialog, the forum page and the ad manager. Init(activity) must run before any
 * method that reads that Activity. InitSDK then sets up the union SDK with the privacy flag, logs
 * in, checks real-name status, starts the ad SDK and opens the real-name form, all on the UI
 * thread. Ad methods do nothing until the ad SDK reports success and creates adMgr.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SDKManager {

    private static SDKManager instance;
    private static String mediaId = "YOUR_MEDIA_ID";
    private static boolean isDebug = false;
    /**
     * Stays null until the ad SDK init success callback assigns it, so each ad entry point below
     * checks for null and returns quietly before then.
     */
    public static VivoSplash adMgr;
    //隐私协议
    public static Boolean isPassPrivacy = true;
    /**
     * Set only by Init; the static methods read it through getInstance(), so calling any of them
     * before Init throws a NullPointerException.
     */
    private Activity mainActivity;
    public static SDKManager getInstance() {
        if (instance == null) {
            instance = new SDKManager();
        }
        return instance;
    }

    public void Init(Activity activity) {
        mainActivity = activity;

    }
    /**
     * Registers the login, logout and cancel listener before the call to VivoLogin, so the
     * listener is already in place when the login result comes back; each callback only writes a
     * log entry.
     */
    public void InitAccount() {
        VivoUnionSDK.registerAccountCallback(getInstance().mainActivity, new VivoAccountCallback() {
            //get user name and open status in this method after user login
            @Override
            public void onVivoAccountLogin(String openId, String userName, String authToken) {
                Log.i("TAG","onVivoAccountLogin: ");
            }

            @Override
            public void onVivoAccountLogout(int i) {
                Log.i("TAG","onVivoAccountLogout: ");
            }

            //user cancel login from login view
            @Override
            public void onVivoAccountLoginCancel() {
                Log.i("TAG","onVivoAccountLoginCancel: ");
            }
        });

        VivoLogin();
    }

    public  void InitAd()
    {
        // Grants Wi-Fi, location, phone state, personalized recommendation and external-write use,
        // but returns null for the IMEI and the location, so neither is supplied to the SDK
        // directly.
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId(mediaId)
                .setDebug(isDebug)
                .setCustomController(new VCustomController() {

                    @Override
                    public boolean isCanUseWifiState() {  //允许SDK获取WIFI状态
                        return true;
                    }

                    @Override
                    public String getImei() {  //不向SDK提供IMEI信息
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {  //允许SDK获取地理位置信息
                        return true;
                    }

                    @Override
                    public VLocation getLocation() { //不向SDK提供地理位置信息
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                }).build();

        // Passes the Application rather than the Activity to init. The result arrives later
        // through the callback, so adMgr can still be null right after this call returns.
        VivoAdManager.getInstance().init(mainActivity.getApplication(), adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                // 广告初始化成功，开始执行广告相关逻辑

                Log.i("SDK init", "suceess: ");
                // Created only on success; after a failure adMgr stays null and every ad call is
                // skipped.
                adMgr = new VivoSplash();
                adMgr.init(SDKManager.this.mainActivity);

            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                // 广告初始化失败
                Log.i("SDK init", "fail: ");
            }
        });
    }

    /**
     * Three results are possible: a real-named user only produces a log line; a user who is not
     * real-named and younger than 18 gets the exit dialog (age 16 leads to AppQuit); any other
     * age, such as 20, opens the real-name form, as a failed lookup does too.
     */
    public static void RealName()
    {
        //check RealNameInfo
        VivoUnionSDK.getRealNameInfo(getInstance().mainActivity, new VivoRealNameInfoCallback() {
            /**
             * @param isRealName 是否已完成实名认证
             * @param age        实名认证用户的年龄
             */
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                if (isRealName) {//If the user has finished the real name authentication
                   Log.i("TAG","onGetRealNameInfoSucc: 已实名制");
                } else {//If the user has not finished the real name authentication
                    Log.i("TAG","onGetRealNameInfoSucc: 没实名，弹出实名认证");
                    //未满18岁须退出游戏
                    if (age < 18) {
                       AppQuit();
                    }
                    else {
                        FillRealNameInfo();
                    }
                }
            }

            @Override
            public void onGetRealNameInfoFailed() {
                //get user`s RealNameInfo failed
                Log.i("TAG","onGetRealNameInfoFailed: 获取实名制信息失败 弹出实名认证");
                FillRealNameInfo();
            }
        });

    }

    public static void FillRealNameInfo(){
        VivoUnionSDK.fillRealNameInfo(getInstance().mainActivity, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int i) {
                Log.i("TAG", "onRealNameStatus: 用户实名状态："+i);

            }
        });
    }

    public static void VivoLogin() {
        Log.i("TAG","VivoLogin: 登录");
       VivoUnionSDK.login(getInstance().mainActivity);
    }

    /**
     * Shows the SDK exit dialog. Cancel only writes a log entry; confirm hands control back to
     * Unity rather than ending the activity here.
     */
    public static void AppQuit()
    {
        Log.i("TAG","AppQuit: 退出");
        VivoUnionSDK.exit(getInstance().mainActivity, new VivoExitCallback() {
            //A callback when user cancel quit or close dialog
            @Override
            public void onExitCancel() {
                Log.i("TAG","AppQuit: 取消");
            }

            //A callback when user click confirm btn
            @Override
            public void onExitConfirm() {
                Log.i("TAG","AppQuit: 关闭程序");
                // Calls the method AppClose on the Unity GameObject named SdkManager with a string
                // argument; this is how Unity learns that the user confirmed.
                UnityPlayer.UnitySendMessage("SdkManager", "AppClose", "关闭程序");
            }
        });
    }

    public static void LoadBanner()
    {
        Log.i("TAG","LoadBanner: ");
        // Ad requests made before the ad SDK finishes initializing are dropped, not queued.
        if (adMgr != null) {
            adMgr.LoadBanaer();
        }
    }


    public static void LoadBanner2()
    {
        Log.i("TAG","LoadBanner2: ");
        if (adMgr != null) {
            adMgr.LoadBannaer2();
        }
    }
    public static void DesBanner()
    {
        Log.i("TAG", "DesBanner: ");
        if (adMgr != null) {
            adMgr.DesBanaer();
        }


    }

    public static void ShowReward(){
        Log.i("TAG", "ShowReward:显示激励视频 ");
        if (adMgr != null) {
            adMgr.loadRewardVideo();
        }
    }

    public static void ShowInserImg() {
        Log.i("TAG", "ShowInserVideo: 展示插屏");
        if (adMgr != null) {
            adMgr.loadInserImgAd();
        }
    }

    public static void ShowInserVideo()
    {
        Log.i("TAG", "ShowInserVideo: 展示插屏");
        if (adMgr != null) {
            adMgr.loadInserVideoAd();
        }
    }

    public static void ShowIconVideo() {
        Log.i("TAG","ShowIconVideo: ");
        if (adMgr != null) {
            adMgr.loadIconAd();
        }
    }

    public static void DestroyIconVideo() {
        Log.i("TAG","DestroyIconVideo: ");
        if (adMgr != null) {
            adMgr.DesIconAd();
        }
    }

    public static void JumpTo()
    {
        // Needs no Activity and no earlier init from this class.
        VivoUnionSDK.jumpTo(VivoConstants.JumpType.FORUM);
    }

    public static void Agrren()
    {
        Log.i("TAG","同意隐私协议");
        // Takes effect only if InitSDK has not run yet.
        isPassPrivacy = true;
    }

    public static void NoAgreen()
    {
        Log.i("TAG","不同意隐私协议 ");
        isPassPrivacy = false;
    }

    /**
     * Posts all setup to the UI thread. The union SDK is initialized first because the account,
     * real-name and login calls below go through it.
     */
    public static void InitSDK(){
        getInstance().mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("TAG","Init: sdk 初始化 ");
                //隐私协议
                VivoConfigInfo vivoGameConfigInfo = new VivoConfigInfo();
                vivoGameConfigInfo.setPassPrivacy(isPassPrivacy);
                //不启用青少年模式
                boolean isSupportTeenMode = false;
                // The teen-mode flag is always false here, and the privacy flag comes from
                // isPassPrivacy.
                VivoUnionSDK.initSdk(getInstance().mainActivity, "YOUR_APP_ID", isSupportTeenMode, vivoGameConfigInfo);

                getInstance().InitAccount();
                RealName();

                getInstance().InitAd();
                // Runs right after RealName sends its request, without waiting for that request's
                // result, so the real-name form can open whatever RealName later finds.
                FillRealNameInfo();
            }
        });

    }

    public static void Close()
    {
        // Closes the activity directly, without the exit dialog that AppQuit shows.
        getInstance().mainActivity.finish();
    }
}
