/*
 * Routes a tap on the disagree dialog's buttons to its callback by the action code given at
 * construction, and any code other than 0 counts as disagree. Unlike the guide's listener, it
 * leaves dismissing the dialog to the callback.
 */
package com.syravan.fts.dialog;

import android.view.View;

/**
 * The buttons of the second dialog: 0 agree (onConfirm), 1 disagree and quit (onCancel).
 */
public final class DisagreeDialogClickListener implements View.OnClickListener {
    public final PrivateGuideDisagreeDialog disagreeDialog;
    public final int action;

    public DisagreeDialogClickListener(PrivateGuideDisagreeDialog disagreeDialog, int action) {
        this.disagreeDialog = disagreeDialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            disagreeDialog.callback.onConfirm(v, null);
        } else {
            disagreeDialog.callback.onCancel(v, null);
        }
    }
}
