/*
 * Chains the two like animations. The listener is attached to the first animation, and when that
 * ends it starts the second on the same ImageView.
 */
package com.syravan.fts.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.syravan.fts.R;

/**
 * 点赞动画: when the first scale (like_anim_1) ends, the icon scales back with like_anim_2.
 */
public class LikeAnimationListener implements Animation.AnimationListener {
    /**
     * Needed to load the second animation resource each time the first one ends.
     */
    public final Context context;
    public final ImageView imageView;

    public LikeAnimationListener(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * A new animation is loaded on each end, so one listener can serve repeated likes;
     * startAnimation replaces whatever is running on the view.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.like_anim_2));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
