package com.syravan.fts.dialog;

import android.view.View;

/**
 * The buttons of the privacy guide: 0 agree (closes the guide, then onConfirm), 1 disagree
 * (onCancel).
 */
public final class PrivateGuideClickListener implements View.OnClickListener {
    public final PrivateGuideDialog guideDialog;
    public final int action;

    public PrivateGuideClickListener(PrivateGuideDialog guideDialog, int action) {
        this.guideDialog = guideDialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            guideDialog.dialog.dismiss();
            guideDialog.callback.onConfirm(v, null);
        } else {
            guideDialog.callback.onCancel(v, null);
        }
    }
}
