/*
 * Each run hops from the Timer thread to the UI thread, where tick shows and decrements the
 * activity's delaySeconds and hands off to recoverNormal.
 */
package com.syravan.fts.view.impl;

import java.util.TimerTask;

// Counts down every second before the unregister button gets enabled
class UnregisterCountdownTask extends TimerTask {
    final UnregisterActivity activity;

    public UnregisterCountdownTask(UnregisterActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(this::tick);
    }

    void tick(){
        activity.binding.tvTip.setText("注销账号 "+activity.delaySeconds+"s");
        activity.delaySeconds --;
        // Starting from 30, the tip shows 30 down to 0; after that tick the count is -1 and the
        // button unlocks.
        if (activity.delaySeconds<0){
            activity.recoverNormal();
        }
    }
}
