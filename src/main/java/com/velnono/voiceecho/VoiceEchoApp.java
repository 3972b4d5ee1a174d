/*
 * Acts as its own injection component by returning itself. As a ViewModelProvider.Factory it
 * builds only MediaViewModel, wiring in a ContextProvider and an AppPreferences that both hold the
 * application.
 */
package com.velnono.voiceecho;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import app.fragments.jobs.RecordFragmentInjector;
import app.media.MediaViewModel;

import components.GeneratedComponentManager;

import core.ContextProvider;

import prefs.AppPreferences;

import uihelpers.AudioListCollectorHost;

/**
 * The application and its injection component: it injects the screens and creates their shared
 * MediaViewModel.
 */
public final class VoiceEchoApp extends Application implements GeneratedComponentManager, AudioListCollectorHost, RecordFragmentInjector, ViewModelProvider.Factory {
    @Override
    public final Object generatedComponent() {
        return this;
    }

    @Override
    public final ViewModel create(Class modelClass, Object extras) {
        // Only the exact class is accepted; a subclass or any other model throws
        // IllegalArgumentException naming the class.
        if (modelClass != MediaViewModel.class) {
            throw new IllegalArgumentException("Unknown view model " + modelClass);
        }
        // Each call makes a new view model; keeping one per owner is left to the ViewModelProvider
        // that calls this method.
        return new MediaViewModel(new ContextProvider(this), new AppPreferences(this));
    }
}
