package compat;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.p_2;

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
    public p_2 state = p_2.CREATED;

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public Object getDefaultViewModelCreationExtras() {
        return null;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) ((GeneratedComponentManager) getApplication()).generatedComponent();
    }

    private void moveFragments(p_2 next) {
        state = next;
        for (BaseFragment fragment : new ArrayList<>(fragments)) {
            fragment.moveToState(next);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        moveFragments(p_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        moveFragments(p_2.RESUMED);
    }

    @Override
    protected void onPause() {
        moveFragments(p_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        moveFragments(p_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        moveFragments(p_2.DESTROYED);
        fragments.clear();
        viewModelStore.clear();
        super.onDestroy();
    }
}
