package h1;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** Stand-in for the list adapter's default item animation: the row fades in over 300 ms. */
public final class j_2 implements t1.a_2 {
    @Override
    public Animator h(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animator.setDuration(300L);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
}
