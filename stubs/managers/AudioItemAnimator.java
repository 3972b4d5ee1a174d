package managers;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/** Stand-in for the list adapter's slide-in item animation: the row rises from its own height in 400 ms. */
public final class AudioItemAnimator implements t1.a_2 {
    public TimeInterpolator interpolator = new DecelerateInterpolator(1.3f);

    @Override
    public Animator h(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f);
        animator.setDuration(400L);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
