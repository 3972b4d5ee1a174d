package prefui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.TwoStatePreference;

import fragmentcore.BaseFragment;

import prefs.PrefsManager;

/**
 * Stand-in for the preference library's PreferenceFragmentCompat: makes the manager, lets the
 * subclass build the screen, and shows its preferences as a vertical list of titles and summaries;
 * a click hands the preference its click (a list opens its dialog, a switch toggles).
 */
public abstract class PreferenceFragment extends BaseFragment {
    public PrefsManager preferenceManager;
    public boolean initDone;
    public boolean havePreferences;
    public LinearLayout listView;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            bindPreferences();
        }
        return true;
    });

    public abstract void onCreatePreferences();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PrefsManager(requireContext());
        onCreatePreferences();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        listView = new LinearLayout(inflater.getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listView);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (havePreferences) {
            bindPreferences();
        }
        initDone = true;
    }

    /** Shows the preferences of the current screen, one row each. */
    public final void bindPreferences() {
        if (listView == null || preferenceManager.preferenceScreen == null) {
            return;
        }
        listView.removeAllViews();
        // Only the screen's direct children get rows, each whatever its visibility, so a category
        // shows as one row without its members; the library hides invisible preferences and lists
        // each category's members under it.
        for (Preference preference : ((PreferenceGroup) preferenceManager.preferenceScreen).children) {
            listView.addView(row(listView.getContext(), preference));
        }
    }

    private static View row(Context context, Preference preference) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(16);
        title.setText(preference.title);
        TextView summary = new TextView(context);
        texts.addView(title);
        texts.addView(summary);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        CompoundButton toggle = null;
        if (preference instanceof TwoStatePreference) {
            toggle = new Switch(context);
            toggle.setClickable(false);
            toggle.setFocusable(false);
            row.addView(toggle);
        }
        CompoundButton shownToggle = toggle;
        preference.changeListener = () -> {
            summary.setText(preference.summary);
            summary.setVisibility(preference.summary == null ? View.GONE : View.VISIBLE);
            if (shownToggle != null) {
                shownToggle.setChecked(((TwoStatePreference) preference).h0);
            }
        };
        preference.changeListener.run();
        row.setOnClickListener(v -> preference.onClick());
        return row;
    }
}
