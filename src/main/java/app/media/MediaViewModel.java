package app.media;

import F4.h_2;

import R4.C_2;
import R4.H_2;
import R4.O_2;
import R4.S_2;

import androidx.lifecycle.X;
import androidx.lifecycle.d0_2;

import core.ContextProvider;

import model.AudioSettings;

import prefs.AppPreferences;

import u4.p_2;

/**
 * Holds the recording list, the last error text and the audio settings as state. The list and the
 * settings are each exposed as a flow tied to the view model's scope.
 */
public final class MediaViewModel extends d0_2 {
    public final ContextProvider appContext;
    public final C_2 audioListFlow;
    public final Z3.c_2 errorFlow;
    public final S_2 errorMessage;
    public final S_2 mutableAudioList;
    public final S_2 mutableSettings;
    public final AppPreferences settings;
    public final C_2 settingsFlow;

    public MediaViewModel(ContextProvider appContext, AppPreferences sharedPreferences) {
        h_2.e(sharedPreferences, "sharedPreferences");
        this.appContext = appContext;
        this.settings = sharedPreferences;
        p_2 initialList = p_2.v;
        this.mutableAudioList = new S_2(initialList);
        // Both flows start from the same initial value as their backing state: initialList here,
        // and a default AudioSettings below.
        this.audioListFlow = H_2.i(new c0.a_2(new LoadAudiosSuspend(this, null), this.mutableAudioList), X.h(this), new O_2(), initialList);
        // Starts as an empty string. The query and delete code write only non-null exception
        // messages into it.
        S_2 error = new S_2("");
        this.errorMessage = error;
        this.errorFlow = new Z3.c_2(17, error);
        this.mutableSettings = new S_2(new AudioSettings());
        this.settingsFlow = H_2.i(new c0.a_2(new ReadSettingsSuspend(this, null), this.mutableSettings), X.h(this), new O_2(), new AudioSettings());
    }
}
