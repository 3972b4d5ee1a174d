package compat;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.Lifecycle;

import components.GeneratedComponentManager;

import fragmentcore.BaseFragment;

import java.util.ArrayList;

/**
 * Stand-in for the support library's activity: a view model store, the default view model
 * factory (the application's injection component), and the fragments it hosts,
 * moved through their lifecycle with the activity's.
 */
public abstract class CompatActivity extends Activity {
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public final ArrayList<BaseFragment> fragments = new ArrayList<>();
    public Lifecycle.State state = Lifecycle.State.CREATED;

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Null here; the library's activity returns creation extras that carry at least the
     * application.
     */
    public Object getDefaultViewModelCreationExtras() {
        return null;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) ((GeneratedComponentManager) getApplication()).generatedComponent();
    }

    private void moveFragments(Lifecycle.State next) {
        state = next;
        for (BaseFragment fragment : new ArrayList<>(fragments)) {
            fragment.moveToState(next);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        moveFragments(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        moveFragments(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        moveFragments(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        moveFragments(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        moveFragments(Lifecycle.State.DESTROYED);
        fragments.clear();
        // Cleared on every destroy here; the library's activity keeps the store across
        // configuration changes.
        viewModelStore.clear();
        super.onDestroy();
    }
}
