/*
 * Reads the audio settings from shared preferences, each under a key taken from a string resource,
 * and stores them in the view model's mutableSettings as a new AudioSettings. It runs as the
 * onStart action of the settings flow, so the values are read again whenever that flow starts
 * collecting.
 */
package app.media;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import model.AudioSettings;

import prefs.AppPreferences;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReadSettingsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaViewModel this$0;

    public ReadSettingsSuspend(MediaViewModel mediaViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((ReadSettingsSuspend) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadSettingsSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        kotlin.ResultKt.throwOnFailure(obj);
        AppPreferences settings = this.this$0.settings;
        Context context = settings.context;
        SharedPreferences sharedPreferences = settings.preferences;
        boolean autoJump = sharedPreferences.getBoolean(context.getString(2132017252), false);
        String prefixSkipValue = sharedPreferences.getString(context.getString(2132017257), "0");
        // Numeric settings are stored as strings. The default "0" parses to 0.0 and a null string
        // falls back to 0.0. A non-numeric string makes parseDouble throw NumberFormatException,
        // which is not caught here.
        double prefixSkip = prefixSkipValue != null ? Double.parseDouble(prefixSkipValue) : 0.0d;
        String jumpValue = sharedPreferences.getString(context.getString(2132017242), "0");
        double jump = jumpValue != null ? Double.parseDouble(jumpValue) : 0.0d;
        String format = sharedPreferences.getString(context.getString(2132017442), "mp3");
        // A null stored format falls back to mp3, the same as a missing key.
        if (format == null) {
            format = "mp3";
        }
        MutableStateFlow mutableSettings = this.this$0.mutableSettings;
        // Compare-and-set loop until the new settings replace the current state
        do {
            // The new value does not depend on the one read here; the loop retries only if another
            // writer changed the state between this read and compareAndSet.
            value = mutableSettings.getValue();
        } while (!mutableSettings.compareAndSet(value, new AudioSettings(autoJump, prefixSkip, jump, format)));
        return Unit.INSTANCE;
    }
}
