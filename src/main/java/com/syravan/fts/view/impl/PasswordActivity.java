/*
 * Runs the four-digit password screens for teenager mode, with the PARAM_TYPE extra choosing the
 * mode. The default mode takes a password and reopens this activity in check mode, carrying the
 * entry as PARAM_OLD. Check mode needs a matching re-entry and sends it to the model's setPwd;
 * close mode sends the entry to checkPwd. Results come back through the PasswordCallback methods.
 * On success these store the TEENAGER request value, broadcast the new mode and return to
 * MainActivity with FLAG_ACTIVITY_CLEAR_TOP. Text typed into etNumber is copied one character per
 * box into four box views.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.databinding.ActivityPasswordBinding;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.misc.Spanny;
import com.syravan.fts.model.JSONResult;
import com.syravan.fts.model.Token;
import com.syravan.fts.model.impl.TeenagerModeImpl;
import com.syravan.fts.presenter.impl.PasswordApiCallback;
import com.syravan.fts.presenter.impl.PasswordCallback;
import com.syravan.fts.presenter.impl.TeenagerModePresenter;
import com.syravan.fts.request.TeenagerModeRequest;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.ApiResponse;

public class PasswordActivity extends AppCompatActivity implements View.OnClickListener, PasswordCallback {
    private static final String TAG = "PasswordActivity";
    /**
     * Mode values read from PARAM_TYPE. 0 is also the fallback when the extra is missing.
     */
    public static final int PARAM_TYPE_DEFAULT = 0;
    public static final int PARAM_TYPE_CHECK = 1;
    public static final int PARAM_TYPE_CLOSE_TEENAGER = 2;

    public static final String PARAM_TYPE = "PARAM_TYPE";
    /**
     * Carries the first entry from the default screen to the check screen for comparison.
     */
    public static final String PARAM_OLD = "PARAM_OLD";
    private int type;
    /**
     * Set only when the launching intent has PARAM_OLD, which jumpToCheck supplies for check mode;
     * otherwise null.
     */
    private String oldPassword;
    ActivityPasswordBinding binding;
    /**
     * Created in init only for check and close modes. In default mode it stays null, and the next
     * button never reads it there.
     */
    private TeenagerModePresenter teenagerModePresenter;
    //验证密码成功
    @Override
    public void OnCheckPwdSuccess(JSONResult<Token> response) {
        CommonUtils.logChunked(TAG,"OnCheckPwdSuccess: "+response.statusCode);
        // On success the mode is broadcast as off, the TEENAGER value is emptied and MainActivity
        // is started with enable false. PARAM_FAIL shows a wrong-password toast, and any other
        // code shows a generic failure toast.
        if (response.statusCode == ResponseStatusCodeEnum.SUCCESS.getId().intValue()) {
            sendTeenagerModeChangedBroadcat(false);
            CommonUtils.saveRequestValue("TEENAGER","");
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("enable",false);
            // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
            // finished, including the password screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            //发送意图
            startActivity(intent);
        } else if (response.statusCode == ResponseStatusCodeEnum.PARAM_FAIL.getId().intValue()) {
            CommonUtils.showShortToast("密码错误");
        } else {
            CommonUtils.showShortToast("处理失败");
        }
    }
    //设置密码成功
    @Override
    public void OnSetPwdsuccess(JSONResult<Token> response) {
        CommonUtils.logChunked(TAG,"OnSetPwdsuccess: "+response.statusCode+":"+response.statusMessage);
        // On success TEENAGER is stored as 1, the mode is broadcast as on and MainActivity is
        // started with enable true. Any other code only shows a toast.
        if (response.statusCode == ResponseStatusCodeEnum.SUCCESS.getId().intValue()) {
            CommonUtils.saveRequestValue("TEENAGER","1");
            sendTeenagerModeChangedBroadcat(true);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("enable",true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            //发送意图
            startActivity(intent);
        }else{
            CommonUtils.showShortToast("设置失败，稍后再试");
        }
    }
    /**
     * Clears all four boxes, then sets the titles and buttons for the mode. A type outside 0 to 2
     * matches no branch and keeps the layout's defaults.
     */
    public void init() {
        binding.tvBox1.setText("");
        binding.tvBox2.setText("");
        binding.tvBox3.setText("");
        binding.tvBox4.setText("");
        if (type == PARAM_TYPE_DEFAULT) {
            binding.navBar.tvNavTitle.setText(getString(R.string.set_pwd));
            binding.tvDesc.setText(getString(R.string.set_pwd_to_enable_teenager));
            binding.btnNext.setText(getString(R.string.next));
            binding.tvBottom.setVisibility(View.GONE);
        } else if (type == PARAM_TYPE_CHECK) {
            binding.navBar.tvNavTitle.setText(getString(R.string.confirm_pwd));
            binding.tvDesc.setText(getString(R.string.input_pwd_again));
            binding.btnNext.setText(getString(R.string.sure));
            binding.tvBottom.setVisibility(View.GONE);
            teenagerModePresenter = new TeenagerModePresenter(new TeenagerModeImpl(), this);
        } else if (type == PARAM_TYPE_CLOSE_TEENAGER) {
            binding.navBar.tvNavTitle.setText(getString(R.string.title_close_teenager));
            binding.tvDesc.setText(getString(R.string.input_teenager_pwd));
            binding.btnNext.setText(getString(R.string.sure));

            // The forgot-password text is grey and the reset text uses color_1. Tapping tvBottom
            // opens AppealActivity through jumpToAppeal.
            Spanny spanny = new Spanny(getString(R.string.forget_pwd), new ForegroundColorSpan( this.getColor(R.color.color_grey_1_a50)))
                    .append(getString(R.string.reset_pwd),    new ForegroundColorSpan(    this.getColor(R.color.color_1)));
            binding.tvBottom.setText(spanny);
            teenagerModePresenter = new TeenagerModePresenter(new TeenagerModeImpl(), this);
        }
    }

    public void jumpToAppeal() {
        Intent intent = new Intent(this, AppealActivity.class);
        startActivity(intent);
    }

    public void jumpToCheck() {
        String psw = binding.etNumber.getText().toString();
        // Only the length is checked here. Exactly four characters are needed before moving on.
        if (psw.length() != 4) {
            CommonUtils.showShortToast("请输入密码");
            return;
        }
        // A new instance of this activity is pushed in check mode, and this default-mode screen
        // stays beneath it on the back stack.
        Intent intent = new Intent(this, PasswordActivity.class);
        intent.putExtra(PARAM_TYPE, PARAM_TYPE_CHECK);
        intent.putExtra(PARAM_OLD, psw);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // The boxes only display characters, so tapping any of them focuses etNumber and raises
        // the keyboard.
        showSoftInput();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        type = getIntent().getIntExtra(PARAM_TYPE, 0);
        oldPassword = getIntent().getStringExtra(PARAM_OLD);
        init();
        setListener();
    }

    @Override
    public void onFailure(ApiException e) {
        // Failures are only logged. No toast is shown, so the screen does not change.
        CommonUtils.logChunked(TAG,"onFailure: "+e.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so the keyboard comes back after returning
        // from another screen.
        showSoftInput();
    }

    public void sendTeenagerModeChangedBroadcat(boolean isTeenager) {
        CommonUtils.logChunked(TAG,"sendTeenagerModeChangedBroadcat");
        Intent intent = new Intent();
        // Receivers get the new mode in the boolean extra "teenager"; true means it was just
        // enabled, false that it was turned off.
        intent.setAction("ACTION_TEENAGER_MODE_CHANGED");
        intent.putExtra("teenager", isTeenager);
        sendBroadcast(intent);
    }
    public void setListener() {
        // 点击back
        binding.navBar.btnNavbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //下一步
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == PARAM_TYPE_DEFAULT) {
                    jumpToCheck();
                } else if (type == PARAM_TYPE_CHECK) {
                    String psw = binding.etNumber.getText().toString();
                    if (psw.length() != 4) {
                        CommonUtils.showShortToast("请输入确认密码");
                        return;
                    }
                    // The re-entry is compared with PARAM_OLD ignoring case. For example, 1234
                    // against 1234 continues, while 1243 shows the mismatch toast.
                    if (!psw.equalsIgnoreCase(oldPassword)) {
                        CommonUtils.showShortToast("确认密码不一致");
                        return;
                    }
                    TeenagerModePresenter presenter = teenagerModePresenter;
                    // If the presenter has no model, the request is skipped with no message.
                    TeenagerModeImpl teenagerModel = presenter.model;
                    if (teenagerModel != null) {
                        TeenagerModeRequest request = new TeenagerModeRequest();
                        request.setPwd(psw);
                        // The callback is built with 0 on this set path and with 1 on the close
                        // path's checkPwd call.
                        teenagerModel.setPwd(request, new ApiResponse<>(new PasswordApiCallback(presenter, 0)));
                    }
                } else if (type == PARAM_TYPE_CLOSE_TEENAGER) {
                    String psw = binding.etNumber.getText().toString();
                    if (psw.length() != 4) {
                        CommonUtils.showShortToast("请输入确认密码");
                        return;
                    }
                    TeenagerModePresenter presenter = teenagerModePresenter;
                    TeenagerModeImpl teenagerModel = presenter.model;
                    if (teenagerModel != null) {
                        TeenagerModeRequest request = new TeenagerModeRequest();
                        request.setPwd(psw);
                        teenagerModel.checkPwd(request, new ApiResponse<>(new PasswordApiCallback(presenter, 1)));
                    }
                }
            }
        });

        // All four boxes send clicks to this activity's onClick, which refocuses the input.
        binding.tvBox1.setOnClickListener(this);
        binding.tvBox2.setOnClickListener(this);
        binding.tvBox3.setOnClickListener(this);
        binding.tvBox4.setOnClickListener(this);
        // only the input length is logged, never the password itself
        binding.etNumber.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        CommonUtils.logChunked(TAG,"afterTextChanged: "+ editable.length());
                        // Runs on every edit, so the boxes always follow the current input.
                        updateBoxChars(editable);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                        CommonUtils.logChunked(TAG,"beforeTextChanged: "+ charSequence.length());
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        CommonUtils.logChunked(TAG,"onTextChanged: "+ s.length());
                    }
                }
        );

        binding.tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToAppeal();
            }
        });
    }

    public void showSoftInput() {
        // Focus is requested first because the input method is shown for the focused view.
        // SHOW_IMPLICIT marks the request as implicit rather than forced.
        binding.etNumber.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etNumber, InputMethodManager.SHOW_IMPLICIT);
    }

    public void updateBoxChars(Editable editable) {
        // Example: the input 12 fills box 1 with 1 and box 2 with 2, and clears boxes 3 and 4. A
        // length above 4 matches no branch, so the boxes keep their previous characters.
        int length = editable.length();
        if (length == 0) {
            binding.tvBox1.setText("");
            binding.tvBox2.setText("");
            binding.tvBox3.setText("");
            binding.tvBox4.setText("");
        } else if (length == 1) {
            binding.tvBox1.setText(editable.subSequence(0, 1));
            binding.tvBox2.setText("");
            binding.tvBox3.setText("");
            binding.tvBox4.setText("");
        } else if (length == 2) {
            binding.tvBox1.setText(editable.subSequence(0, 1));
            binding.tvBox2.setText(editable.subSequence(1, 2));
            binding.tvBox3.setText("");
            binding.tvBox4.setText("");
        } else if (length == 3) {
            binding.tvBox1.setText(editable.subSequence(0, 1));
            binding.tvBox2.setText(editable.subSequence(1, 2));
            binding.tvBox3.setText(editable.subSequence(2, 3));
            binding.tvBox4.setText("");
        } else if (length == 4) {
            binding.tvBox1.setText(editable.subSequence(0, 1));
            binding.tvBox2.setText(editable.subSequence(1, 2));
            binding.tvBox3.setText(editable.subSequence(2, 3));
            binding.tvBox4.setText(editable.subSequence(3, 4));
        }
    }

}
