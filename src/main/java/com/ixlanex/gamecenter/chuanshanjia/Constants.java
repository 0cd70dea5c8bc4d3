/*
 * Holds process-wide state shared by the activities: the application context and the splash slot
 * id, both set by CSJApplication. Also provides a helper that always logs under the tag "unity"
 * and shows a toast only when asked and a context exists.
 */
package com.ixlanex.gamecenter.chuanshanjia;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class Constants {

    public static String splash_Id = "";
    public static Context app_context;
    public static final String miAdBannerId = "YOUR_MI_AD_BANNER_ID";

    public static final String miAdInsertId = "YOUR_MI_AD_INSERT_ID";
    public static final String miAdVideoId = "YOUR_MI_AD_VIDEO_ID";
    private Constants() {
    }

    public static void ShowToast(String toastText) {
        ShowToast(toastText, false);
    }

    public static void ShowToast(String log, boolean toast) {
        if (app_context != null && toast) {
            Toast.makeText(app_context, log, Toast.LENGTH_SHORT).show();
        }
        Log.d("unity", log);
    }
}
