// Stand-in for the drama SDK's IDJXDrawListener (not served): what the feed tells the app, and
// the app's overlay for a drama.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public abstract class IDJXDrawListener {

    public void onDJXVideoPlay(Map<String, Object> map) {
    }

    public void onDJXVideoPause(Map<String, Object> map) {
    }

    public void onDJXVideoContinue(Map<String, Object> map) {
    }

    /** The app's view laid over the player, or null for none. */
    public View createCustomView(ViewGroup container, Map<String, Object> map) {
        return null;
    }
}
