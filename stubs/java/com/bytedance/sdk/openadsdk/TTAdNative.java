// Stand-in for the ads SDK's TTAdNative (not served): loads answer on the main looper with one
// plain ad (a grey view that says it is an ad); a slot without a code id fails through onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public final class TTAdNative {

    static final int ERROR_NO_CODE_ID = 4001;
    static final String NO_CODE_ID = "code id is empty";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /** The timeout does not matter: the stand-in answers at once. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        if (isEmpty(slot)) {
            post(() -> listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, NO_CODE_ID)));
            return;
        }
        // Nothing is fetched here: the real SDK requests ads over the network and can fail for
        // lack of fill, while this stub succeeds at once for any slot with a code id.
        CSJSplashAd ad = new CSJSplashAd(slot);
        post(() -> listener.onSplashLoadSuccess(ad), () -> listener.onSplashRenderSuccess(ad));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (isEmpty(slot)) {
            post(() -> listener.onError(ERROR_NO_CODE_ID, NO_CODE_ID));
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(slot);
        // The load callback and both cached callbacks are queued together here; the real SDK
        // reports cached only after the video has downloaded.
        post(() -> listener.onRewardVideoAdLoad(ad), listener::onRewardVideoCached,
                () -> listener.onRewardVideoCached(ad));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (isEmpty(slot)) {
            post(() -> listener.onError(ERROR_NO_CODE_ID, NO_CODE_ID));
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
        post(() -> listener.onFullScreenVideoAdLoad(ad), listener::onFullScreenVideoCached,
                () -> listener.onFullScreenVideoCached(ad));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (isEmpty(slot)) {
            post(() -> listener.onError(ERROR_NO_CODE_ID, NO_CODE_ID));
            return;
        }
        // Feed and express ads carry this local grey text view here, not a creative from an ad
        // network as in the real SDK.
        post(() -> listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(slot, adView(context, slot)))));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (isEmpty(slot)) {
            post(() -> listener.onError(ERROR_NO_CODE_ID, NO_CODE_ID));
            return;
        }
        post(() -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new TTNativeExpressAd(slot, adView(context, slot)))));
    }

    private static boolean isEmpty(AdSlot slot) {
        return slot.codeId == null || slot.codeId.isEmpty();
    }

    /** Posts the steps to the main looper, one after another. */
    static void post(Runnable... steps) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) {
            main.post(step);
        }
    }

    /** The plain view of an ad. */
    static TextView adView(Context context, AdSlot slot) {
        TextView view = new TextView(context);
        view.setText("广告 " + slot.codeId);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        view.setMinHeight((int) slot.height);
        return view;
    }

    /** Calls show once the view is on screen. */
    static void onAttached(View view, Runnable show) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                show.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
