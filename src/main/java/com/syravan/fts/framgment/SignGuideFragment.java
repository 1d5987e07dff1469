/*
 * A dialog that joins four rule strings from resources into one text, with a line break between
 * each, and closes when its close button is tapped.
 */
package com.syravan.fts.framgment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syravan.fts.R;
import com.syravan.fts.databinding.FragmentSignGuideBinding;

/**
 * 签到规则弹窗，ib_close 关闭。
 */
public class SignGuideFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentSignGuideBinding binding = FragmentSignGuideBinding.inflate(inflater, container, false);
        // The strings are read from the current resources each time the view is built, so the text
        // follows the active locale; the order here is the order on screen.
        binding.tvGuideTop.setText(getString(R.string.sign_rule1) + "\n" + getString(R.string.sign_rule2)
                + "\n" + getString(R.string.sign_rule3) + "\n" + getString(R.string.sign_rule4));
        binding.ibClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
