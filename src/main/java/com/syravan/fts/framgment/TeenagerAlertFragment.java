package com.syravan.fts.framgment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.databinding.FragmentTeenagerAlertBinding;

/**
 * 青少年模式提醒弹窗. "I know" closes it for good (the TEENAGER_ALERT pref that TheaterFragment
 * reads); "enter" hands over to selectListener.
 */
public class TeenagerAlertFragment extends DialogFragment {

    public OnTeenagerSelectListener selectListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTeenagerAlertBinding binding = FragmentTeenagerAlertBinding.inflate(inflater, container, false);
        binding.btnIknow.setOnClickListener(v -> {
            CommonUtils.saveRequestValue("TEENAGER_ALERT", "1");
            dismiss();
        });
        binding.tvEnter.setOnClickListener(v -> {
            // selectListener is public and may be unset; in that case enter does nothing and the
            // alert stays up.
            if (selectListener != null) {
                selectListener.didSelectEnterTeenager();
            }
        });
        return binding.getRoot();
    }
}
