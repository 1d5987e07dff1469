// Stand-in for the ads SDK's TTAdDislike (not served): the dislike callback the app hands to an
// express ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
