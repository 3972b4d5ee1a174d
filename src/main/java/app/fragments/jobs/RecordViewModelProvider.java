/*
 * Provides the ViewModel store, creation extras and factory for the record fragment, each taken
 * from its hosting activity so view models are shared at activity scope. Kind 0 returns the store,
 * 1 the extras, and any other value the factory.
 */
package app.fragments.jobs;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.velnono.voiceecho.fragments.RecordFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordViewModelProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final RecordFragment fragment;

    public RecordViewModelProvider(RecordFragment recordFragment, int i2) {
        super(0);
        this.kind = i2;
        this.fragment = recordFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // the view model must not first be read before attach.
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
        }
    }
}
