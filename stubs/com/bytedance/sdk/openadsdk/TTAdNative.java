// Stand-in for the ad network SDK (not the real SDK, which no registry serves): loads placeholder ads.
// Each load answers on the main thread after the call returns: an error for a blank code id or when
// init was given no app id, else the ads that the slot asks for.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    public static final int ERROR_NO_APP_ID = 40001;
    public static final int ERROR_BLANK_CODE_ID = 40002;

    /** Whether a splash load delivers an ad; a test may set it false to get a null ad. */
    public static boolean splashAdDelivered = true;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, Color.rgb(0, 120, 215));
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, Color.rgb(230, 120, 0));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, listener, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            listener.onRewardVideoCached();
        });
    }

    /** The stand-in answers at once, so the timeout never runs out. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMillis) {
        answer(slot, listener,
                () -> listener.onSplashAdLoad(splashAdDelivered ? new TTSplashAd(context, slot) : null));
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener, int colour) {
        answer(slot, listener, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, slot, colour));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    private void answer(AdSlot slot, ErrorListener listener, Runnable load) {
        mainHandler.post(() -> {
            if (TTAdSdk.config == null || isBlank(TTAdSdk.config.appId)) {
                listener.onError(ERROR_NO_APP_ID, "init was given no app id");
            } else if (isBlank(slot.codeId)) {
                listener.onError(ERROR_BLANK_CODE_ID, "blank code id");
            } else {
                load.run();
            }
        });
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
