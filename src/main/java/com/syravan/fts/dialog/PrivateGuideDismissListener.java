package com.syravan.fts.dialog;

import android.content.DialogInterface;

/**
 * Tells the guide's callback that the guide dialog has closed.
 */
public final class PrivateGuideDismissListener implements DialogInterface.OnDismissListener {
    public final PrivateGuideDialog guideDialog;

    public PrivateGuideDismissListener(PrivateGuideDialog guideDialog) {
        this.guideDialog = guideDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        guideDialog.callback.onDismiss(null, null);
    }
}
