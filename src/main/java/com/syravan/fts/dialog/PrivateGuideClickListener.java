package com.syravan.fts.dialog;

import android.view.View;

/**
 * The buttons of the privacy guide: 0 agree (closes the guide, then onConfirm), 1 disagree
 * (onCancel).
 */
public final class PrivateGuideClickListener implements View.OnClickListener {
    public final PrivateGuideDialog guideDialog;
    public final int id;

    public PrivateGuideClickListener(PrivateGuideDialog guideDialog, int id) {
        this.guideDialog = guideDialog;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        if (id == 0) {
            guideDialog.dialog.dismiss();
            guideDialog.callback.onConfirm(v, null);
        } else {
            guideDialog.callback.onCancel(v, null);
        }
    }
}
