/*
 * Dismisses the unlocked dialog before it reports the tap, so the callback runs with the dialog
 * already closed. Action 0 reaches onConfirm and any other code reaches onCancel.
 */
package com.syravan.fts.dialog;

import android.view.View;

/**
 * Buttons of the unlocked dialog: 0 confirms, 1 closes (cancel). Either dismisses the dialog.
 */
public class UnlockedDialogClickListener implements View.OnClickListener {
    public final UnlockedDialog unlockedDialog;
    public final int action;

    public UnlockedDialogClickListener(UnlockedDialog unlockedDialog, int action) {
        this.unlockedDialog = unlockedDialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        unlockedDialog.dialog.dismiss();
        // These codes are the reverse of UnlockDialogClickListener's, where 1 confirms.
        if (action == 0) {
            unlockedDialog.callback.onConfirm(v, null);
        } else {
            unlockedDialog.callback.onCancel(v, null);
        }
    }
}
