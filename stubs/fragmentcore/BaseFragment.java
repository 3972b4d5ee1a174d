package fragmentcore;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.p_2;
import androidx.lifecycle.y_2;

import compat.CompatActivity;

/**
 * Stand-in for the fragment library's Fragment: the callbacks this app overrides, driven in order
 * by {@link #moveToState} from its host activity.
 */
public abstract class BaseFragment {
    public boolean called;
    public CompatActivity host;
    public View view;
    public ViewLifecycleOwner viewLifecycleOwner;
    public final y_2 lifecycleRegistry = new y_2();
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
        lifecycleRegistry.setCurrentState(p_2.CREATED);
        viewLifecycleOwner = new ViewLifecycleOwner();
        view = onCreateView(getLayoutInflater(), container);
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        container.addView(view);
        onViewCreated(view, null);
        viewLifecycleOwner.initialize();
        viewLifecycleOwner.lifecycleRegistry.setCurrentState(p_2.CREATED);
    }

    /** Runs the callbacks between the current state and target, one step at a time. */
    public final void moveToState(p_2 target) {
        p_2 state = lifecycleRegistry.getCurrentState();
        while (state.compareTo(target) < 0 && state.compareTo(p_2.CREATED) >= 0) {
            if (state == p_2.CREATED) {
                onStart();
                state = p_2.STARTED;
            } else {
                onResume();
                state = p_2.RESUMED;
            }
            setState(state);
        }
        while (state.compareTo(target) > 0) {
            if (state == p_2.RESUMED) {
                onPause();
                state = p_2.STARTED;
            } else if (state == p_2.STARTED) {
                onStop();
                state = p_2.CREATED;
            } else {
                if (view != null) {
                    onDestroyView();
                    ((ViewGroup) view.getParent()).removeView(view);
                    view = null;
                }
                state = p_2.DESTROYED;
                host = null;
            }
            setState(state);
        }
    }

    private void setState(p_2 state) {
        if (viewLifecycleOwner != null && viewLifecycleOwner.lifecycleRegistry != null) {
            viewLifecycleOwner.lifecycleRegistry.setCurrentState(state);
        }
        lifecycleRegistry.setCurrentState(state);
    }
}
