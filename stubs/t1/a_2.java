package t1;

import android.animation.Animator;
import android.view.View;

/** Stand-in for the list adapter's item animation: the animator for a row view being shown. */
public interface a_2 {
    Animator h(View view);
}
