package com.syravan.fts.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.syravan.fts.callback.DialogCallback;

import java.util.Timer;

/**
 * The dialog that offers to unlock a locked episode by a rewarded ad, with a countdown after
 * which the ad starts by itself.
 */
public class UnlockDialog {
    public Context context;
    public Dialog dialog;
    /**
     * Seconds left before the ad starts by itself.
     */
    public int countdown;
    public Timer timer;
    public TextView tvName;
    public TextView tvNumber;
    public TextView tvUnlockNumber;
    public TextView tvCountdown;
    public DialogCallback callback;
}
