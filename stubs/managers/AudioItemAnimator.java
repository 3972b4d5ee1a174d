package managers;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.ItemAnimator;

/** Stand-in for the list adapter's slide-in item animation: the row rises from its own height in 400 ms. */
public final class AudioItemAnimator implements ItemAnimator {
    public TimeInterpolator interpolator = new DecelerateInterpolator(1.3f);

    @Override
    public Animator animator(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f);
        animator.setDuration(400L);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
