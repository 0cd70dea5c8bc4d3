// Stand-in for the ad network SDK (not the real SDK, which no registry serves): a splash ad whose view is
// a solid placeholder of the slot's accepted image size, shown until its countdown ends.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTSplashAd {
    public static final int COUNTDOWN_MILLIS = 3000;

    private final View view;

    TTSplashAd(Context context, AdSlot slot) {
        view = new View(context);
        view.setBackgroundColor(Color.rgb(0, 150, 80));
        view.setLayoutParams(new ViewGroup.LayoutParams(slot.imageWidth, slot.imageHeight));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClicked(v, TTAdConstant.INTERACTION_TYPE_BROWSER));
        listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_BROWSER);
        new Handler(Looper.getMainLooper()).postDelayed(listener::onAdTimeOver, COUNTDOWN_MILLIS);
    }
}
