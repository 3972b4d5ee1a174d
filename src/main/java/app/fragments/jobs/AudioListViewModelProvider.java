/*
 * Supplies the three inputs a ViewModel lookup needs, all taken from the hosting activity, so the
 * list fragment shares view models with the activity. Kind 0 returns the store, 1 the creation
 * extras, and any other value the factory.
 */
package app.fragments.jobs;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.velnono.voiceecho.fragments.AudioListFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AudioListViewModelProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final AudioListFragment fragment;

    public AudioListViewModelProvider(AudioListFragment audioListFragment, int i2) {
        super(0);
        this.kind = i2;
        this.fragment = audioListFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so these lookups must happen after attach.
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
