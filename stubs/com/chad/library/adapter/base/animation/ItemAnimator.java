package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/** Stand-in for the list adapter's item animation: the animator for a row view being shown. */
public interface ItemAnimator {
    Animator animator(View view);
}
