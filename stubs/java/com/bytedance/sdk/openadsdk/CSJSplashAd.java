// Stand-in for the ads SDK's CSJSplashAd (not served): showSplashView puts a plain view that says
// it is an ad into the container, answers onSplashAdShow on the main looper and closes itself
// (view removed, onSplashAdClose) SHOW_MILLIS later.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {

    /** how long the splash ad stays */
    static final long SHOW_MILLIS = 3000;
    /** close type of an ad that ran its time */
    static final int CLOSE_TIME_OVER = 1;

    private final AdSlot slot;
    private final MediationBaseManager mediationManager;
    private SplashAdListener listener;

    CSJSplashAd(AdSlot slot) {
        this.slot = slot;
        this.mediationManager = new MediationBaseManager(slot.codeId);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        TextView view = TTAdNative.adView(container.getContext(), slot);
        view.setText("开屏广告");
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        main.postDelayed(() -> {
            container.removeView(view);
            if (listener != null) {
                listener.onSplashAdClose(this, CLOSE_TIME_OVER);
            }
        }, SHOW_MILLIS);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
