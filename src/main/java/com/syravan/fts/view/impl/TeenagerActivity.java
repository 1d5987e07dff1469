/*
 * Shows whether teenager mode is on, taken once in onCreate from whether the stored TEENAGER value
 * is non-empty, and lays out the page for that state. The bottom button opens PasswordActivity: to
 * turn the mode on only after the protection-terms checkbox is checked, or with the close type to
 * turn it off. The protection-terms text opens WebViewActivity with a terms page that carries the
 * app package name.
 */
package com.syravan.fts.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.databinding.ActivityTeenagerBinding;

/**
 * 青少年模式 activity
 */
public class TeenagerActivity extends AppCompatActivity implements View.OnClickListener {

  ActivityTeenagerBinding binding;
  private boolean isTeenagerMode;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityTeenagerBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Read once here, so the page shows the state as it was when the activity was created.
    isTeenagerMode = CommonUtils.getRequestString("TEENAGER", "").length() != 0;
    init();
  }

  private void init() {
    binding.navBar.tvNavTitle.setText(getString(R.string.teenager_mode));
    binding.navBar.btnNavbar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TeenagerActivity.this.finish();
      }
    });
    binding.tvProtection.setOnClickListener(this);
    binding.btnBottom.setOnClickListener(this);
    setMode(this.isTeenagerMode);
  }

  /**
   * Heights are set on the layout params before the first layout pass, since this runs only from
   * onCreate through init.
   */
  private void setMode(boolean isTeenagerMode) {
    if (isTeenagerMode) {
      binding.ivTop.setImageDrawable(getDrawable(R.drawable.img_teenager_on));
      binding.btnBottom.setText(getString(R.string.disable_teenager_mode));
      binding.tvMode.setText(getString(R.string.teenager_mode_on));
      // With the mode on there are no terms to accept, so the checkbox and terms link are hidden
      // and the bottom area shrinks.
      binding.cbCheckbox.setVisibility(View.GONE);
      binding.tvProtection.setVisibility(View.GONE);
      //调整底部整个ConstraintLayout高度至100dp
      binding.clBottom.getLayoutParams().height = CommonUtils.dpToPx(100L);
    } else {
      binding.ivTop.setImageDrawable(getDrawable(R.drawable.img_teenager_off));
      binding.btnBottom.setText(getString(R.string.enable_teenager_mode));
      binding.tvMode.setText(getString(R.string.teenager_mode_off));
      binding.cbCheckbox.setVisibility(View.VISIBLE);
      binding.tvProtection.setVisibility(View.VISIBLE);
      //调整底部整个ConstraintLayout高度至134dp
      binding.clBottom.getLayoutParams().height = CommonUtils.dpToPx(134L);
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.tv_protection) {
      Intent intent = new Intent(this, WebViewActivity.class);
      String url = "http://h5.example/teenager-agreement.html?pkg=" + CustomApplication.getAppPackageName();
      intent.putExtra("title", this.getString(R.string.title_children_protection));
      intent.putExtra("url", url);
      startActivity(intent);
    } else if (v.getId() == R.id.btn_bottom) {
      // Turning the mode on needs the terms checkbox checked; otherwise only a toast asks the user
      // to accept them.
      if (!this.isTeenagerMode) {
        if (binding.cbCheckbox.isChecked()) {
          Intent intent = new Intent(this, PasswordActivity.class);
          startActivity(intent);
        } else {
          CommonUtils.showShortToast(getString(R.string.agree_children_protection_terms));
        }
      } else {
        Intent intent = new Intent(this, PasswordActivity.class);
        // The type extra tells PasswordActivity that this request is to turn teenager mode off.
        intent.putExtra(PasswordActivity.PARAM_TYPE, PasswordActivity.PARAM_TYPE_CLOSE_TEENAGER);
        startActivity(intent);
      }
    }
  }
}
