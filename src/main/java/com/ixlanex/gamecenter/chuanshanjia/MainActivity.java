/*
 * Hosts the Unity player and exposes public entry points that load ads through one TTAdNative
 * created in onCreate. ShowBanner and ShowInsert each build an AdSlot and load an ad; once it
 * renders, its view is placed into one of two overlay FrameLayouts layered over the Unity view.
 * ShowVideo loads a reward video and shows it at once. Its outcomes are sent back with
 * UnitySendMessage to the object and method named in mObjName and mCallFun. onCreate must run
 * before any Show call, since it creates mTTAdNative and both containers.
 */
package com.ixlanex.gamecenter.chuanshanjia;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

public class MainActivity extends UnityPlayerActivity {
    /**
     * Created once in onCreate; every load request in this class goes through it.
     */
    private TTAdNative mTTAdNative;
    /**
     * Holds the most recently loaded reward video and is replaced on each successful load.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Name of the Unity object that receives reward results; sdkInit sets it and each ShowVideo
     * call overwrites it.
     */
    private String mObjName;
    /**
     * Name of the method called on that object; only ShowVideo sets it, so it is null until the
     * first video request.
     */
    private String mCallFun;
    //穿山甲广告
    //banner
    private TTNativeExpressAd mBannerAd;
    /**
     * Overlay that holds at most one rendered banner view, because each successful render clears
     * it before adding.
     */
    private FrameLayout mBannerContainer;
    //插屏
    private TTNativeExpressAd mInsertAd;
    /**
     * Overlay for the interstitial view; it is emptied on dismiss or click.
     */
    private FrameLayout mInsertContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The banner container spans the screen width at its natural height and sits at the bottom
        // centre.
        FrameLayout.LayoutParams bannerAdParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        bannerAdParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        FrameLayout.LayoutParams insertAdParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        insertAdParams.gravity = Gravity.CENTER;
        mBannerContainer = new FrameLayout(this);
        mInsertContainer = new FrameLayout(this);
        // addContentView layers both containers over the Unity view instead of replacing it; the
        // interstitial container is added second, so it is drawn above the banner.
        super.addContentView(mBannerContainer, bannerAdParams);
        super.addContentView(mInsertContainer, insertAdParams);

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
    }

    /**
     * Only records the callback object name and logs a message; the SDK itself is initialized in
     * CSJApplication.
     */
    public void sdkInit(String objName) {
        Constants.ShowToast("init");
        this.mObjName = objName;
    }

    public void ShowBanner(String codeId) {
        // Asks for up to two 1080x60 banners, but only the first returned ad is used; load errors
        // are logged and not reported back to the caller.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(1080, 60)
                .setImageAcceptedSize(1080, 60)
                .setSupportDeepLink(true)
                .setAdCount(2)
                .build();


        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Constants.ShowToast("code: " + code + "  message: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves any banner already in the container unchanged.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mBannerAd = ads.get(0);
                // 30 * 1000 = 30000 ms, the interval between slides of the banner.
                mBannerAd.setSlideIntervalTime(30 * 1000);
                // The listener is attached before render() so that the render callback, which
                // places the view in the container, has a receiver.
                bindAdListenerBanner(mBannerAd);
                mBannerAd.render();
            }
        });

    }

    /**
     * 插屏广告
     */
    public void ShowInsert(String codeId) {
        // Requests a single 750x1334 interstitial with deep links off; nothing is shown until
        // onRenderSuccess adds the view.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setExpressViewAcceptedSize(750, 1334) //期望模板广告view的size
                .setImageAcceptedSize(500, 500)
                .setSupportDeepLink(false)
                .setAdCount(1)
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Constants.ShowToast("code: " + code + "  message: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result adds nothing to mInsertContainer.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mInsertAd = ads.get(0);
                bindAdListenerInsert(mInsertAd);
                mInsertAd.render();
            }
        });
    }

    private void bindAdListenerInsert(TTNativeExpressAd ad) {
        // Dismiss and click both empty mInsertContainer, so the interstitial overlay disappears as
        // soon as the user interacts with it.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Constants.ShowToast("insert 广告关闭");
                mInsertContainer.removeAllViews();
            }

            @Override
            public void onAdClicked(View view, int type) {
                Constants.ShowToast("insert 广告被点击");
                mInsertContainer.removeAllViews();
            }

            @Override
            public void onAdShow(View view, int type) {
                Constants.ShowToast("insert 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Constants.ShowToast("insert" + msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Constants.ShowToast("insert   渲染成功");
                Constants.ShowToast("view: " + view + " width : " + width + "height :" + height);
                // Clearing before adding keeps a single interstitial when a later load renders
                // while an earlier one is still shown.
                mInsertContainer.removeAllViews();
                mInsertContainer.addView(view);
            }
        });

        // Download callbacks are attached only to ads whose interaction type is an app download;
        // every other ad returns here with display callbacks only.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Constants.ShowToast("insert 点击开始下载");
            }

            // Progress updates are ignored; only state changes are logged.
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Constants.ShowToast("insert 下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Constants.ShowToast("insert 下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Constants.ShowToast("insert 点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Constants.ShowToast("insert 安装完成，点击图片打开");
            }
        });
    }

    /**
     * Mirrors bindAdListenerInsert, except that a click leaves the banner showing; only dismiss
     * clears it.
     */
    private void bindAdListenerBanner(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Constants.ShowToast("banner 广告关闭");
                mBannerContainer.removeAllViews();
            }

            @Override
            public void onAdClicked(View view, int type) {
                Constants.ShowToast("banner 广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Constants.ShowToast("banner 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Constants.ShowToast("banner" + msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Constants.ShowToast("banner   渲染成功");
                Constants.ShowToast("view: " + view + " width : " + width + "height :" + height);
                // Same clear-then-add step as the interstitial, so a new banner replaces the old
                // one.
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(view);
            }
        });

        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        // These download messages only log; they change neither the container nor anything sent to
        // Unity.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Constants.ShowToast("banner 点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Constants.ShowToast("banner 下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Constants.ShowToast("banner 下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Constants.ShowToast("banner 点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Constants.ShowToast("banner 安装完成，点击图片打开");
            }
        });

    }

    /**
     * Each outcome reaches Unity as the string "true" or "false". A load error, close, playback
     * error or skip sends "false", completion sends "true", and reward verification sends its
     * flag.
     */
    public void ShowVideo(String codeId, String objName, String callfun) {

        // Both fields are overwritten on every call, and the callbacks read them when they fire,
        // so results from a video still running are sent to the newest target.
        this.mObjName = objName;
        this.mCallFun = callfun;

        //使用激励视频广告位id
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)//是否支持deeplink
                .setAdCount(2)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("复活") //奖励的名称
                .setRewardAmount(1)  //设置奖励的数量
                .setUserID("user123")
                .setOrientation(TTAdConstant.VERTICAL) //激励视频的方向
                .setMediaExtra("media_extra")
                .build();
        // onError fires before any ad exists, so a failed load sends Unity exactly one "false".
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Constants.ShowToast(message);
                UnityPlayer.UnitySendMessage(mObjName, mCallFun, "false");
            }

            @Override
            public void onRewardVideoCached() {
                Constants.ShowToast("rewardVideoAd video cached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Constants.ShowToast("rewardVideoAd loaded");
                // The listener is set before showRewardVideoAd below, so no playback callback
                // fires without a receiver.
                mttRewardVideoAd = ad;
                // One viewing can send several messages, for example "true" on complete and on
                // a verified reward, then "false" on close. The Unity method must handle repeated calls
                // and decide which result counts.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Constants.ShowToast("rewardVideoAd show");
                    }


                    @Override
                    public void onAdVideoBarClick() {
                        Constants.ShowToast("rewardVideoAd  bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Constants.ShowToast("rewardVideoAd close");
                        UnityPlayer.UnitySendMessage(mObjName, mCallFun, "false");
                    }

                    @Override
                    public void onVideoComplete() {
                        Constants.ShowToast("rewardVideoAd complete");
                        UnityPlayer.UnitySendMessage(mObjName, mCallFun, "true");
                    }

                    @Override
                    public void onVideoError() {
                        Constants.ShowToast("rewardVideoAd error");
                        UnityPlayer.UnitySendMessage(mObjName, mCallFun, "false");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        Constants.ShowToast("verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName);
                        // String.valueOf yields "true" or "false", the same form the other
                        // callbacks send.
                        UnityPlayer.UnitySendMessage(mObjName, mCallFun, String.valueOf(rewardVerify));

                    }

                    @Override
                    public void onSkippedVideo() {
                        Constants.ShowToast("rewardVideoAd skip");
                        UnityPlayer.UnitySendMessage(mObjName, mCallFun, "false");
                    }
                });
                // Shown as soon as the load callback arrives; onRewardVideoCached above only logs.
                mttRewardVideoAd.showRewardVideoAd(MainActivity.this);
                // Attached after the video is shown, and every callback is empty, so download
                // events have no effect here.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }


                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }
                });
            }
        });
    }


}
