/*
 * Shows the opening ad for the slot id that CSJApplication stored in Constants, placing its view
 * in a RelativeLayout overlay. The ad request is given 3000 ms before the SDK reports a timeout.
 * Every exit path goes through switchToMain, which starts MainActivity and finishes this activity
 * so Back does not return to the splash.
 */
package com.ixlanex.gamecenter.chuanshanjia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Launch screen that shows the opening ad, then moves to MainActivity on error, timeout, no ad,
 * skip or countdown end.
 */
public class SplashActivity extends Activity {

    private TTAdNative mTTAdNative;
    private RelativeLayout mSplashContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSplashContainer = new RelativeLayout(SplashActivity.this);

        FrameLayout.LayoutParams splashAdParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        splashAdParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        super.addContentView(mSplashContainer, splashAdParams);

        // Created before LoadSplashAd, which uses it right away.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        LoadSplashAd();
    }


    private void LoadSplashAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.splash_Id) //广告位id
                .setImageAcceptedSize(1080, 1920)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .build();
        // The trailing 3000 is the load timeout in milliseconds; when it is exceeded, onTimeout
        // runs instead of onSplashAdLoad.
        mTTAdNative.loadSplashAd(adSlot,new TTAdNative.SplashAdListener(){
            @MainThread
            @Override
            public void onError(int code, String message){
                // The code and message are joined with no separator, so code 5 with message "x"
                // logs "5x".
                Constants.ShowToast(code + message);
                switchToMain();
            }

            @MainThread
            @Override
            public void onTimeout(){
                // Unlike the other messages here, this one also shows a toast, through showToast.
                showToast("开屏广告加载超时");
                switchToMain();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad){
                Constants.ShowToast("开屏广告请求成功");
                // With no ad to show, the app continues to MainActivity.
                if (ad == null){
                    switchToMain();
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                //把SplashView 添加到ViewGroup中
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);
                //设置开屏广告的相关事件监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener(){
                    @Override
                    public void onAdClicked(View view,int type){
                        Constants.ShowToast("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view,int type){
                        Constants.ShowToast("开屏广告展示");
                    }

                    @Override
                    public void onAdSkip(){
                        Constants.ShowToast("开屏广告跳过");
                        switchToMain();
                    }

                    @Override
                    public void onAdTimeOver(){
                        Constants.ShowToast("开屏广告倒计时结束");
                        switchToMain();
                    }
                });
            }
        },3000);
    }

    private void showToast(String msg){
        // Passes true so the message is shown as a toast as well as logged.
        Constants.ShowToast(msg, true);
    }
    private void switchToMain(){
        // finish() removes the splash from the back stack once MainActivity has been started.
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

}
