package com.syravan.fts.dialog;

import android.app.Dialog;

import com.syravan.fts.callback.DialogCallback;

/**
 * The second dialog, shown when the privacy guide is declined: agree after all, or quit.
 */
public class PrivateGuideDisagreeDialog {
    public Dialog dialog;
    public DialogCallback callback;
}
