package com.syravan.fts.framgment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syravan.fts.databinding.FragmentHudBinding;

/**
 * A progress HUD: a spinner with a short text, shown while work runs and dismissed by its owner.
 */
public class HudFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentHudBinding.inflate(inflater, container, false).getRoot();
    }
}
