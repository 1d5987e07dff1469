// Stand-in for the drama SDK's IDJXWidget (not served): a player widget and its fragment.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    void setCurrentDramaIndex(int index);

    void openDramaGallery();

    void destroy();
}
