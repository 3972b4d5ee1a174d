package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** Stand-in for the list adapter's default item animation: the row fades in over 300 ms. */
public final class AlphaInAnimation implements ItemAnimator {
    @Override
    public Animator animator(View view) {
        // Always starts at alpha 0 here; the library's animation takes the starting alpha as an
        // argument.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animator.setDuration(300L);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
}
