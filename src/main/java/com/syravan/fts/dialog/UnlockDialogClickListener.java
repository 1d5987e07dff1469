package com.syravan.fts.dialog;

import android.view.View;

/**
 * Buttons of the unlock dialog: 0 closes it (cancel), 1 confirms the ad unlock. Either stops the
 * countdown and dismisses the dialog.
 */
public class UnlockDialogClickListener implements View.OnClickListener {
    public final UnlockDialog unlockDialog;
    public final int action;

    public UnlockDialogClickListener(UnlockDialog unlockDialog, int action) {
        this.unlockDialog = unlockDialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (unlockDialog.timer != null) {
            unlockDialog.timer.cancel();
            unlockDialog.timer = null;
        }
        unlockDialog.dialog.dismiss();
        if (action == 1) {
            unlockDialog.callback.onConfirm(v, null);
        } else {
            unlockDialog.callback.onCancel(v, null);
        }
    }
}
