package com.syravan.fts.callback;

import android.view.View;

/**
 * Buttons and dismissal of the app's dialogs.
 */
public interface DialogCallback {

    void onConfirm(View view, Object data);

    void onCancel(View view, Object data);

    void onDismiss(View view, Object data);
}
