/*
 * Forwards key-down events to the preference's m0 view, except codes 21 and 22 when o0 is false
 * and codes 23 and 66, which are all left unhandled.
 */
package ui.preference;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class SeekBarKeyListener implements View.OnKeyListener {
    public final SeekBarPreference preference;

    public SeekBarKeyListener(SeekBarPreference preference) {
        super();
        this.preference = preference;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == 0) {
            SeekBarPreference preferenceSeekbar = this.preference;
            if(!preferenceSeekbar.o0 && (keyCode == 21 || keyCode == 22)) {
                return false;
            }
            if(keyCode != 23 && keyCode != 66) {
                View mSeekBarView = preferenceSeekbar.m0;
                if(mSeekBarView == null) {
                    // Returning false when m0 is null lets the key pass on to other handlers
                    // instead of being consumed.
                    Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
                    return false;
                }
                return mSeekBarView.onKeyDown(keyCode, event);
            }

            return false;
        }

        return false;
    }
}
