package com.syravan.fts.dialog;

import android.app.Activity;

import java.util.TimerTask;

/**
 * Counts the unlock dialog down once a second; at 0 it confirms the unlock as the confirm button
 * does.
 */
public class CountdownTask extends TimerTask {
    final UnlockDialog unlockDialog;

    public CountdownTask(UnlockDialog unlockDialog) {
        this.unlockDialog = unlockDialog;
    }

    /**
     * Runs on the Timer thread, so every view change is posted to the activity's UI thread.
     */
    @Override
    public void run() {
        ((Activity) unlockDialog.context).runOnUiThread(this::tick);
    }

    /**
     * Shows the seconds left, then decrements them; at 0 the dialog confirms.
     */
    void tick() {
        // A countdown stopped by a button may still have one tick queued.
        if (unlockDialog.timer == null) {
            return;
        }
        unlockDialog.tvCountdown.setText(unlockDialog.countdown + "s");
        if (unlockDialog.countdown <= 0) {
            new UnlockDialogClickListener(unlockDialog, 1).onClick(unlockDialog.tvCountdown);
            return;
        }
        unlockDialog.countdown--;
    }
}
