/*
 * Hosts a media3 player in a PlayerView. The player is built with the view in onCreateView and
 * released with it in onDestroyView. The url comes from the VIDEO_URL argument in onCreate, or it
 * can be set on the public field and replayed through reload. The controller visibility listener
 * must be assigned before the view is created, because it is handed to the PlayerView only once.
 */
package com.syravan.fts.framgment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.databinding.FragmentPlayerBinding;

/**
 * 自定义播放组件: plays an episode's url (argument "VIDEO_URL") in a media3 player.
 */
public class PlayerFragment extends Fragment {
    public PlayerView.ControllerVisibilityListener listener;
    public String videoUrl;
    private ExoPlayer player;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videoUrl = getArguments().getString("VIDEO_URL");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentPlayerBinding binding = FragmentPlayerBinding.inflate(inflater, container, false);
        player = new ExoPlayer.Builder(requireContext()).build();
        binding.pvPlayerview.setPlayer(player);
        binding.pvPlayerview.setControllerVisibilityListener(listener);
        reload();
        return binding.getRoot();
    }

    /**
     * Plays videoUrl from the start; without a url nothing is played.
     */
    public void reload() {
        // The player is null before onCreateView and after onDestroyView, so reload does nothing
        // outside the view's lifetime.
        if (player == null || CommonUtils.isEmpty(videoUrl)) {
            return;
        }
        player.setMediaItem(MediaItem.fromUri(videoUrl));
        player.prepare();
        player.play();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing rather than releasing keeps the loaded media until onDestroyView frees it.
        player.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        player.release();
        // Cleared so that reload treats the player as gone.
        player = null;
    }
}
