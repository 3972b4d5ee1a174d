/*
 * Shows each emitted message as a short Toast from the record fragment. invoke makes a fresh
 * instance through create with the message and runs its body at once, with no suspension.
 */
package app.fragments.jobs;

import android.widget.Toast;

import com.velnono.voiceecho.fragments.RecordFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class ToastMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordFragment fragment;
    public Object message;

    public ToastMessageCoroutine(RecordFragment recordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recordFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ToastMessageCoroutine toastMessageCoroutine = (ToastMessageCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toastMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToastMessageCoroutine toastMessageCoroutine = new ToastMessageCoroutine(this.fragment, continuation);
        toastMessageCoroutine.message = obj;
        return toastMessageCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = (String) this.message;
        // Compared by value, so an empty message shows nothing and any other string is shown.
        if (!Intrinsics.areEqual(str, "")) {
            // Duration 0 is Toast.LENGTH_SHORT. requireContext throws IllegalStateException if the
            // fragment is detached, so messages must arrive while it is attached.
            Toast.makeText(this.fragment.requireContext(), str, 0).show();
        }
        return Unit.INSTANCE;
    }
}
