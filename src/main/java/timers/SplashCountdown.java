/*
 * Counts down for the given milliseconds in one-second ticks that do nothing; only the end has an
 * effect.
 */
package timers;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.velnono.voiceecho.activities.MainActivity;

/** The splash screen's countdown: when it ends, the main screen opens and the splash closes. */
public final class SplashCountdown extends CountDownTimer {
    public final Activity activity;

    public SplashCountdown(Activity activity, long millis) {
        super(millis, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the splash after starting MainActivity takes it off the back stack, so Back
        // does not return to it.
        activity.finish();
    }
}
