/*
 * Holds the unlocked dialog's window and the callback that its buttons report to.
 */
package com.syravan.fts.dialog;

import android.app.Dialog;

import com.syravan.fts.callback.DialogCallback;

/**
 * 已解锁提示弹窗
 */
public class UnlockedDialog {
    public Dialog dialog;
    public DialogCallback callback;
}
