package com.syravan.fts.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.syravan.fts.callback.DialogCallback;
import com.syravan.fts.view.impl.BaseActivity;

/**
 * The privacy guide shown on the first start: the server's text with its agreement links, agree
 * and disagree.
 */
public class PrivateGuideDialog {
    public BaseActivity activity;
    public View contentView;
    public Dialog dialog;
    public TextView tvGuide;
    public DialogCallback callback;
}
