/*
 * An update prompt built from the ApkVersion parcel in the "version" argument. It shows the
 * version name and message, closes on the close button, and on update hands apkUrl to whichever
 * app handles a VIEW intent for it, then dismisses.
 */
package com.syravan.fts.framgment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syravan.fts.databinding.FragmentVersionUpdateBinding;
import com.syravan.fts.model.ApkVersion;

/**
 * 版本更新：参数 "version"（ApkVersion）的版本名与更新说明，立即更新用浏览器打开下载地址
 */
public class VersionUpdateFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentVersionUpdateBinding binding = FragmentVersionUpdateBinding.inflate(inflater, container, false);
        // requireArguments throws when no bundle was set, so the caller must pass the version
        // argument.
        ApkVersion version = requireArguments().getParcelable("version");
        binding.tvVersion.setText(version.versionName);
        binding.tvUpdateDesc.setText(version.message);
        binding.ibClose.setOnClickListener(v -> dismiss());
        binding.tvUpdate.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.apkUrl)));
            dismiss();
        });
        return binding.getRoot();
    }
}
