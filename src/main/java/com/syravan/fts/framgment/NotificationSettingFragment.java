/*
 * A prompt whose two buttons both close it. Only done goes on to the settings callback, and it
 * dismisses first, so the prompt is already leaving when the settings screen opens.
 */
package com.syravan.fts.framgment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syravan.fts.databinding.FragmentNotificationSettingBinding;

/**
 * 开启通知提示：取消，或去设置（settingOpenListener）
 */
public class NotificationSettingFragment extends DialogFragment {

    public SettingOpenListener settingOpenListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentNotificationSettingBinding binding = FragmentNotificationSettingBinding.inflate(inflater, container, false);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnDone.setOnClickListener(v -> {
            dismiss();
            // The listener is public and may be left unset; in that case done just closes the
            // prompt.
            if (settingOpenListener != null) {
                settingOpenListener.openSetting();
            }
        });
        return binding.getRoot();
    }
}
