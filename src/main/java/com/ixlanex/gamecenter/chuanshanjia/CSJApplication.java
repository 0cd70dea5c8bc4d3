/*
 * Initializes the ad SDK once per process at application start. It first stores this application
 * as Constants.app_context, then reads the app id, app name and splash slot id from the manifest
 * meta-data and keeps the splash id in Constants for SplashActivity. Finally it passes the id and
 * name to TTAdSdk.init. Application.onCreate runs before any activity, so the SDK and
 * Constants.splash_Id are set before SplashActivity requests an ad.
 */
package com.ixlanex.gamecenter.chuanshanjia;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class CSJApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that Constants.ShowToast has a context for any toast raised from this point
        // on.
        Constants.app_context = this;
        String appId = null;
        String appName = "";
        try {
            ApplicationInfo applicationInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // get(...).toString() accepts a meta-data value stored as either a number or a string;
            // getString on the next line returns null when the entry is not a string.
            appId = applicationInfo.metaData.get("app_Id").toString();
            appName = applicationInfo.metaData.getString("app_Name");
            Constants.splash_Id = applicationInfo.metaData.get("splash_Id").toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId(appId)
                        .useTextureView(false) // 使用TextureView控件播放视频
                        .appName(appName)
                        .titleBarTheme(1) //落地页主题
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(true) //打开调试日志
                        .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                        .supportMultiProcess(false) //是否支持多进程
                        .build());
    }
}
