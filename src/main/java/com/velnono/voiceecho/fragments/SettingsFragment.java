/*
 * Settings screen built from an XML preference resource. onCreatePreferences inflates the resource
 * into the preference manager, installs the resulting screen when it differs from the current one,
 * and queues a rebind if setup has already run. onResume and onPause register and unregister the
 * fragment as a shared-preference listener, so changes are handled only while it is resumed.
 * onSharedPreferenceChanged compares the key with three keys set in onAttach. The two list
 * preferences get a summary showing the parsed number, and the theme switch swaps a static
 * activity-lifecycle callback that carries a theme overlay and then recreates the activity.
 */
package com.velnono.voiceecho.fragments;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

import compat.CompatActivity;

import prefs.PrefsManager;

import prefui.PreferenceFragment;
import prefui.PreferenceInflater;

import kotlin.jvm.internal.Intrinsics;

import theming.ThemeBuilder;
import theming.ThemeLifecycleCallbacks;
import theming.ThemeResources;

public final class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The three keys are set in onAttach; until then, onSharedPreferenceChanged throws
     * UninitializedPropertyAccessException when it reaches a key that is still null.
     */
    public String echoDelayKey;
    public String themeKey;
    public String echoVolumeKey;
    /** The overlay callback of the last theme change; the next change replaces it. */
    public static ThemeLifecycleCallbacks themeCallbacks;

    @Override
    public final void onPause() {
        called = true;
        // When the manager or its preferences are null, nothing is unregistered; this mirrors
        // onResume, so no callbacks arrive while the fragment is paused.
        PrefsManager manager = ((PreferenceScreen) preferenceManager.preferenceScreen).w;
        SharedPreferences sharedPreferences;
        if (manager != null) {
            sharedPreferences = manager.getSharedPreferences();
        } else {
            sharedPreferences = null;
        }

        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onResume() {
        called = true;
        PrefsManager manager = ((PreferenceScreen) preferenceManager.preferenceScreen).w;
        SharedPreferences sharedPreferences;
        if (manager != null) {
            sharedPreferences = manager.getSharedPreferences();
        } else {
            sharedPreferences = null;
        }

        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onCreatePreferences() {
        // The preference manager must already exist, and it only does after super.onCreate;
        // without it, this throws RuntimeException.
        PrefsManager manager = this.preferenceManager;
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        Context themedContext = requireContext();

        PreferenceScreen initialPreferenceScreen = (PreferenceScreen) this.preferenceManager.preferenceScreen;

        // inflating stays true during inflation; edits gathered in manager.editor are applied
        // together before the flag is cleared.
        manager.inflating = true;

        PreferenceInflater inflater = new PreferenceInflater(themedContext, manager);

        XmlResourceParser parser = themedContext.getResources().getXml(2132213766);

        PreferenceGroup rootPrefs;
        // The parser is closed in finally, even if inflation throws.
        try {
            rootPrefs = inflater.inflate(parser, initialPreferenceScreen);
        } finally {
            parser.close();
        }

        Preference rootPrefScreen = (PreferenceScreen) rootPrefs;
        rootPrefScreen.onAttachedToHierarchy(manager);

        SharedPreferences.Editor editor = (SharedPreferences.Editor) manager.editor;
        if (editor != null) {
            editor.apply();
        }

        manager.inflating = false;

        PrefsManager managerTwo = this.preferenceManager;
        PreferenceGroup oldRoot = (PreferenceScreen) managerTwo.preferenceScreen;

        // Only a new root replaces the old one. The old root is detached, the new one installed
        // and havePreferences set. Once setup is done, one message with what = 1 is posted, and
        // hasMessages stops duplicates from queuing.
        if (rootPrefScreen != oldRoot) {
            if (oldRoot != null) {
                oldRoot.onDetached();
            }

            managerTwo.preferenceScreen = rootPrefScreen;
            havePreferences = true;
            if (initDone) {
                Handler handler = this.handler;
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key, as reported when preferences are cleared, is ignored.
        if (key != null) {
            String volumeKey = echoVolumeKey;
            Double parsedValue = null;
            Object newValue = null;
            // The keys are checked in this order: volume, delay, theme. Each lateinit check throws
            // only when its branch is reached.
            if (volumeKey == null) {
                Intrinsics.throwUninitializedPropertyAccessException("echoVolumeKeyResource");
                throw null;
            }

            if (key.equals(volumeKey)) {
                PrefsManager manager = preferenceManager;
                Preference echoVolumePreference;
                PreferenceGroup preferenceScreen;
                // The lookup gives null when the manager or its screen is null, and the summary
                // update is then skipped.
                if (manager != null && (preferenceScreen = (PreferenceScreen) manager.preferenceScreen) != null) {
                    echoVolumePreference = preferenceScreen.findPreference(key);
                } else {
                    echoVolumePreference = null;
                }
                ListPreference echoVolumePref = (ListPreference) echoVolumePreference;

                if (sharedPreferences != null) {
                    // The stored text is parsed as a double. If sharedPreferences is null,
                    // newValue stays null and the summary reads "Current : null seconds (Default:
                    // 0.5)".
                    String str = sharedPreferences.getString(key, "");
                    if (str != null) {
                        parsedValue = Double.parseDouble(str);
                        newValue = parsedValue;
                    }
                }

                // Exact equality works because "0.5" parses to exactly 0.5; a stored "1.0" gives
                // "Current : 1.0 seconds (Default: 0.5)".
                if (newValue != null && parsedValue.doubleValue() == 0.5) {
                    if (echoVolumePref != null) {
                        echoVolumePref.setSummary("Current : 0.5 seconds");
                    }
                } else if (echoVolumePref != null) {
                    echoVolumePref.setSummary("Current : " + newValue + " seconds (Default: 0.5)");
                }
            } else {
                String delayKey = echoDelayKey;
                if (delayKey == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("echoDelayKeyResource");
                    throw null;
                }

                if (key.equals(delayKey)) {
                    PrefsManager manager2 = preferenceManager;
                    Preference echoDelayPreference;
                    PreferenceGroup preferenceScreen2;
                    if (manager2 != null && (preferenceScreen2 = (PreferenceScreen) manager2.preferenceScreen) != null) {
                        echoDelayPreference = preferenceScreen2.findPreference(key);
                    } else {
                        echoDelayPreference = null;
                    }
                    ListPreference echoDelayPref = (ListPreference) echoDelayPreference;

                    if (sharedPreferences != null) {
                        String str = sharedPreferences.getString(key, "");
                        if (str != null) {
                            parsedValue = Double.parseDouble(str);
                            newValue = parsedValue;
                        }
                    }

                    // Double.parseDouble("0.3") yields the same nearest double as the literal 0.3,
                    // so a stored "0.3" matches and gets the short summary.
                    if (newValue != null && parsedValue.doubleValue() == 0.3) {
                        if (echoDelayPref != null) {
                            echoDelayPref.setSummary("Current: 0.3 Seconds");
                        }
                    } else if (echoDelayPref != null) {
                        echoDelayPref.setSummary("Current: " + newValue + " seconds (Default: 0.3)");
                    }
                } else {
                    String themeKeyValue = themeKey;
                    if (themeKeyValue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("themeKeyResource");
                        throw null;
                    }

                    if (key.equals(themeKeyValue)) {
                        PrefsManager manager3 = preferenceManager;
                        if (manager3 != null) {
                            PreferenceGroup rootScreen = (PreferenceScreen) manager3.preferenceScreen;
                            if (rootScreen != null) {
                                // newValue is reused to hold the found preference, which is then
                                // cast to SwitchPreferenceCompat; when none is found, the else
                                // branch runs.
                                newValue = rootScreen.findPreference(key);
                            }
                        }

                        TwoStatePreference themeToggle = (SwitchPreferenceCompat) newValue;
                        // Both branches replace the overlay callback on the application and
                        // recreate the activity; they differ only in the overlay resource chosen.
                        if (themeToggle != null && themeToggle.h0) {
                            ThemeBuilder builder = new ThemeBuilder();
                            builder.themeOverlay = 2132082700;
                            ThemeBuilder themeOverlay = new ThemeBuilder(builder);
                            Application app = requireActivity().getApplication();
                            int[] array = ThemeResources.attrs;
                            // The old callback is unregistered before the new one is registered
                            // and stored, so this code keeps at most one overlay callback on the
                            // application.
                            app.unregisterActivityLifecycleCallbacks(themeCallbacks);
                            themeCallbacks = new ThemeLifecycleCallbacks(themeOverlay);
                            app.registerActivityLifecycleCallbacks(themeCallbacks);
                            // recreate() restarts the activity, so the newly registered callbacks
                            // see its creation.
                            requireActivity().recreate();
                        } else {
                            ThemeBuilder builder2 = new ThemeBuilder();
                            builder2.themeOverlay = 2132082699;
                            ThemeBuilder themeOverlay2 = new ThemeBuilder(builder2);
                            Application app2 = requireActivity().getApplication();
                            int[] array2 = ThemeResources.attrs;
                            app2.unregisterActivityLifecycleCallbacks(themeCallbacks);
                            themeCallbacks = new ThemeLifecycleCallbacks(themeOverlay2);
                            app2.registerActivityLifecycleCallbacks(themeCallbacks);
                            requireActivity().recreate();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onAttach(CompatActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The keys are read only after super.onAttach, because getString needs the attached
        // context; the theme key is a fixed literal, and the last getString result is dropped.
        super.onAttach(context);
        echoVolumeKey = getString(2132017257);
        echoDelayKey = getString(2132017242);
        themeKey = "dynamic_colors";
        getString(2132017442);
    }
}
