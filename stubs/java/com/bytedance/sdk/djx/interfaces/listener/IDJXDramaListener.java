// Stand-in for the drama SDK's IDJXDramaListener (not served): what the detail player tells the
// app, and the app's overlay for an episode. The stand-in player calls onDJXPageChange,
// onDJXVideoPlay, createCustomView, onDJXVideoPause, onDJXVideoContinue and onDramaGalleryShow.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDJXDramaListener {

    public void onDJXClose() {
    }

    public void onDJXVideoPlay(Map<String, Object> map) {
    }

    public void onDJXPageChange(int position, Map<String, Object> map) {
    }

    public void onDJXVideoContinue(Map<String, Object> map) {
    }

    public void onDJXVideoPause(Map<String, Object> map) {
    }

    public void onDJXRequestStart(Map<String, Object> map) {
    }

    public void onDJXRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDJXRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDJXSeekTo(int position, long time) {
    }

    public void onDJXVideoCompletion(Map<String, Object> map) {
    }

    public void onDJXVideoOver(Map<String, Object> map) {
    }

    public void onUnlockDialogAction(String action, Map<String, Object> map) {
    }

    public void onDramaSwitch(Map<String, Object> map) {
    }

    public void onDramaGalleryShow(Map<String, Object> map) {
    }

    public void onDramaGalleryClick(Map<String, Object> map) {
    }

    public void onRewardDialogShow(Map<String, Object> map) {
    }

    /** The app's view laid over the player, or null for none. */
    public View createCustomView(ViewGroup container, Map<String, Object> map) {
        return null;
    }
}
