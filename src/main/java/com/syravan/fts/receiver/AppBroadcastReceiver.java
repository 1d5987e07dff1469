/*
 * Forwards every broadcast it receives to the single listener given at construction, leaving all
 * action matching to that listener. The ACTION_ constants are the action strings senders and
 * listeners share; which of them arrive depends on the filter the receiver is registered with.
 */
package com.syravan.fts.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收广播并分发
 */
public class AppBroadcastReceiver extends BroadcastReceiver {

    public final static String ACTION_TEENAGER_MODE_CHANGED = "ACTION_TEENAGER_MODE_CHANGED";
    public final static String ACTION_ENTER_TEENAGER_SETTING = "ACTION_ENTER_TEENAGER_SETTING";
    public final static String ACTION_APP_TEST = "ACTION_APP_TEST";
    public final static String ACTION_PERSONAL_CONTENT_CHANGED = "ACTION_PERSONAL_CONTENT_CHANGED";
    public final static String ACTION_TRY_AGAIN = "ACTION_TRY_AGAIN";
    public final static String ACTION_SWTCH_TO_HOME = "ACTION_SWTCH_TO_HOME";
    public final static String ACTION_SWTCH_TO_WELFARE = "ACTION_SWTCH_TO_WELFARE";
    public final static String ACTION_SWTCH_TO_MINE = "ACTION_SWTCH_TO_MINE";
    public final static String ACTION_SWTCH_TO_THEATER = "ACTION_SWTCH_TO_THEATER";

    private OnBroadcastReceiverListener onBroadcastReceiverListener;

    public AppBroadcastReceiver(OnBroadcastReceiverListener onBroadcastReceiverListener) {
        this.onBroadcastReceiverListener = onBroadcastReceiverListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With a null listener each broadcast is dropped silently.
        if (onBroadcastReceiverListener != null) {
            onBroadcastReceiverListener.onBroadcastReceive(context, intent);
        }
    }

    /**
     * Implemented by the owner of the receiver; it gets the original context and intent, so it
     * reads getAction() to tell the actions apart.
     */
    public interface OnBroadcastReceiverListener {
        void onBroadcastReceive(Context context, Intent intent);
    }
}
