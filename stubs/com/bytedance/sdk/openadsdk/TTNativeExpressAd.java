// Stand-in for the ad network SDK (not the real SDK, which no registry serves): a banner or interstitial
// whose rendered view is a solid placeholder of the slot's accepted express size.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private final View view;
    private final float width;
    private final float height;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot, int colour) {
        width = slot.expressWidth;
        height = slot.expressHeight;
        view = new View(context);
        view.setBackgroundColor(colour);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) width, (int) height));
        view.setOnClickListener(v -> listener.onAdClicked(v, getInteractionType()));
    }

    public interface AdInteractionListener {
        void onAdDismiss();

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder does not rotate. */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void render() {
        listener.onRenderSuccess(view, width, height);
    }
}
