/*
 * A full-screen dialog without a title that offers two actions: the back button calls
 * listener.back and the confirm row calls listener.watchRewardVideo. Neither action dismisses the
 * dialog, so the listener decides when it closes, and it must be set before either is tapped.
 */
package com.syravan.fts.framgment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syravan.fts.databinding.FragmentUnlockBinding;

/**
 * Shown over the player when the unlock dialog is declined: watch the ad after all, or leave.
 */
public class UnlockFragment extends DialogFragment {
    public UnlockFragmentListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform's black full-screen theme makes the dialog cover the whole player, with no
        // title or status bar showing.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentUnlockBinding binding = FragmentUnlockBinding.inflate(inflater, container, false);
        binding.ibBack.setOnClickListener(v -> listener.back());
        binding.llConfirm.setOnClickListener(v -> listener.watchRewardVideo());
        return binding.getRoot();
    }
}
