/*
 * Builds the teenager-mode page: a nav bar titled with the mode's name and a bottom button that
 * opens PasswordActivity with the close-teenager type, so leaving the mode goes through that
 * password screen.
 */
package com.syravan.fts.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syravan.fts.R;
import com.syravan.fts.databinding.FragmentTeenagerBinding;

/**
 * 青少年模式下的"我的"页：模式已开启，关闭需验证密码（PasswordActivity，PARAM_TYPE 2）
 */
public class TeenagerFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        FragmentTeenagerBinding binding = FragmentTeenagerBinding.inflate(inflater, container, false);
        binding.navBar.tvNavTitle.setText(R.string.teenager_mode);
        binding.btnBottom.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PasswordActivity.class);
            // This type extra is what sends PasswordActivity into its close flow; the fragment
            // itself keeps no mode state.
            intent.putExtra(PasswordActivity.PARAM_TYPE, PasswordActivity.PARAM_TYPE_CLOSE_TEENAGER);
            startActivity(intent);
        });
        return binding.getRoot();
    }
}
