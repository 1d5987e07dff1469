package com.syravan.fts.dialog;

import android.view.View;

/**
 * The buttons of the second dialog: 0 agree (onConfirm), 1 disagree and quit (onCancel).
 */
public final class DisagreeDialogClickListener implements View.OnClickListener {
    public final PrivateGuideDisagreeDialog disagreeDialog;
    public final int id;

    public DisagreeDialogClickListener(PrivateGuideDisagreeDialog disagreeDialog, int id) {
        this.disagreeDialog = disagreeDialog;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        if (id == 0) {
            disagreeDialog.callback.onConfirm(v, null);
        } else {
            disagreeDialog.callback.onCancel(v, null);
        }
    }
}
