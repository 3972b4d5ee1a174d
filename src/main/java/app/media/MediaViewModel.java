/*
 * Holds the state of an audio list screen as three state flows: the recordings, an error message
 * and the audio settings. The list flow and the settings flow each run a loader when collection
 * starts. Both expose their latest value through the view model's scope, starting from an empty
 * list and default settings.
 */
package app.media;


import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import core.ContextProvider;

import model.AudioSettings;

import prefs.AppPreferences;


public final class MediaViewModel extends ViewModel {
    public final ContextProvider appContext;
    public final StateFlow audioListFlow;
    public final Flow errorFlow;
    public final MutableStateFlow errorMessage;
    public final MutableStateFlow mutableAudioList;
    public final MutableStateFlow mutableSettings;
    public final AppPreferences settings;
    public final StateFlow settingsFlow;

    public MediaViewModel(ContextProvider appContext, AppPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.appContext = appContext;
        this.settings = sharedPreferences;
        EmptyList initialList = EmptyList.INSTANCE;
        this.mutableAudioList = StateFlowKt.MutableStateFlow(initialList);
        // WhileSubscribed(0, Long.MAX_VALUE) stops the upstream as soon as the last collector
        // leaves but keeps the last value. Each time collection starts again, onStart reruns
        // LoadAudiosSuspend and so a fresh query.
        this.audioListFlow = FlowKt.stateIn(FlowKt.onStart(this.mutableAudioList, new LoadAudiosSuspend(this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), initialList);
        MutableStateFlow error = StateFlowKt.MutableStateFlow("");
        this.errorMessage = error;
        this.errorFlow = FlowKt.asStateFlow(error);
        this.mutableSettings = StateFlowKt.MutableStateFlow(new AudioSettings());
        this.settingsFlow = FlowKt.stateIn(FlowKt.onStart(this.mutableSettings, new ReadSettingsSuspend(this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), new AudioSettings());
    }
}
