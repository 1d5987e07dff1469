package com.syravan.fts.view.impl;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syravan.fts.R;

/**
 * How to have a forgotten teenager-mode password reset (the link at the bottom of
 * PasswordActivity in close mode).
 */
public class AppealActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        ((TextView) findViewById(R.id.tv_nav_title)).setText(R.string.reset_pwd);
        findViewById(R.id.btn_navbar).setOnClickListener(v -> finish());
    }
}
