/*
 * Receives each new AudioSettings value and copies it onto the record fragment. invoke builds a
 * fresh instance through create holding the value, then runs its body straight away. The body has
 * no suspension point, so it completes in one call.
 */
package app.fragments.jobs;

import com.velnono.voiceecho.fragments.RecordFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import model.AudioSettings;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

/**
 * Suspend lambda that stores each emitted AudioSettings object on the fragment.
 */
public final class PreferencesUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordFragment fragment;
    /**
     * Set only by create, on the new instance. The instance that create is called on never gets a
     * value.
     */
    public Object prefs;

    public PreferencesUpdateCoroutine(RecordFragment recordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recordFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PreferencesUpdateCoroutine preferencesUpdateCoroutine = (PreferencesUpdateCoroutine) create((AudioSettings) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        preferencesUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferencesUpdateCoroutine preferencesUpdateCoroutine = new PreferencesUpdateCoroutine(this.fragment, continuation);
        preferencesUpdateCoroutine.prefs = obj;
        return preferencesUpdateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure. On the direct path from invoke, the result
        // is Unit and passes.
        ResultKt.throwOnFailure(obj);
        AudioSettings preferences = (AudioSettings) this.prefs;
        // The last emitted value wins: earlier ones are overwritten without comparison, and a null
        // value is stored as null.
        this.fragment.recordingState = preferences;
        // Each update is also printed to standard output, so every emission produces a line there.
        System.out.println((Object) ("Preferences updated: " + preferences));
        return Unit.INSTANCE;
    }
}
