/*
 * Forwards each of its two buttons to the public DialogCallback with the tapped view and null
 * data, and does nothing else. The callback must be set before a tap, and closing the dialog is
 * left to it.
 */
package com.syravan.fts.framgment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syravan.fts.callback.DialogCallback;
import com.syravan.fts.databinding.FragmentUnregisterAlertBinding;

/**
 * Asks once more before the account is unregistered: tv_unregister confirms, btn_cancel cancels.
 * The owner dismisses the dialog in its callback.
 */
public class UnregisterAlertFragment extends DialogFragment {

    public DialogCallback callback;

    /**
     * Kept in a field, unlike the local bindings of the other dialogs, and reassigned each time
     * the view is created.
     */
    FragmentUnregisterAlertBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUnregisterAlertBinding.inflate(inflater, container, false);
        binding.tvUnregister.setOnClickListener(v -> callback.onConfirm(v, null));
        binding.btnCancel.setOnClickListener(v -> callback.onCancel(v, null));
        return binding.getRoot();
    }
}
