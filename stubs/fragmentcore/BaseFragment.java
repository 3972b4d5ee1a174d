package fragmentcore;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import compat.CompatActivity;

/**
 * Stand-in for the fragment library's Fragment: the callbacks this app overrides, driven in order
 * by {@link #moveToState} from its host activity.
 */
public abstract class BaseFragment {
    /**
     * Each callback sets this, but nothing checks it; the library's fragment throws when an
     * override skips the super call.
     */
    public boolean called;
    public CompatActivity host;
    public View view;
    public ViewLifecycleOwner viewLifecycleOwner;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    private LayoutInflater layoutInflater;

    public void onAttach(Activity activity) {
        called = true;
    }

    public void onAttach(CompatActivity context) {
        called = true;
        onAttach((Activity) context);
    }

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        called = true;
    }

    public void onResume() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    public void onStop() {
        called = true;
    }

    public void onDestroyView() {
        called = true;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Uses the activity's inflater as is; the library's fragment gets a clone of it made for
        // the fragment.
        return host.getLayoutInflater();
    }

    public final LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
        }
        return layoutInflater;
    }

    public Context getContext() {
        return host;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public final CompatActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final View getView() {
        return view;
    }

    /** Attaches to the activity and creates the view under container. */
    public final void create(CompatActivity activity, ViewGroup container) {
        host = activity;
        onAttach(activity);
        onCreate(null);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        viewLifecycleOwner = new ViewLifecycleOwner();
        view = onCreateView(getLayoutInflater(), container);
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        container.addView(view);
        onViewCreated(view, null);
        viewLifecycleOwner.initialize();
        viewLifecycleOwner.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    /** Runs the callbacks between the current state and target, one step at a time. */
    public final void moveToState(Lifecycle.State target) {
        Lifecycle.State state = lifecycleRegistry.getCurrentState();
        while (state.compareTo(target) < 0 && state.compareTo(Lifecycle.State.CREATED) >= 0) {
            if (state == Lifecycle.State.CREATED) {
                onStart();
                state = Lifecycle.State.STARTED;
            } else {
                onResume();
                state = Lifecycle.State.RESUMED;
            }
            setState(state);
        }
        while (state.compareTo(target) > 0) {
            if (state == Lifecycle.State.RESUMED) {
                onPause();
                state = Lifecycle.State.STARTED;
            } else if (state == Lifecycle.State.STARTED) {
                onStop();
                state = Lifecycle.State.CREATED;
            } else {
                // Here onDestroyView runs before the view lifecycle reaches DESTROYED, the reverse
                // of the library's order, and the view lifecycle owner is kept afterwards;
                // onDestroy and onDetach, which the library's fragment calls next, do not exist in
                // this class.
                if (view != null) {
                    onDestroyView();
                    ((ViewGroup) view.getParent()).removeView(view);
                    view = null;
                }
                state = Lifecycle.State.DESTROYED;
                host = null;
            }
            setState(state);
        }
    }

    private void setState(Lifecycle.State state) {
        if (viewLifecycleOwner != null && viewLifecycleOwner.lifecycleRegistry != null) {
            viewLifecycleOwner.lifecycleRegistry.setCurrentState(state);
        }
        lifecycleRegistry.setCurrentState(state);
    }
}
