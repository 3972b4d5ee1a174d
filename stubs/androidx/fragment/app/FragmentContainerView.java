package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import compat.CompatActivity;

import fragmentcore.BaseFragment;

import java.util.HashMap;

/**
 * Stand-in for the navigation library's host view: reads the graph named by app:navGraph (each
 * fragment's id and class), shows its start destination, and shows the destination of each item
 * picked in the bottom navigation of the same screen.
 */
public final class FragmentContainerView extends FrameLayout {
    public final HashMap<Integer, String> destinations = new HashMap<>();
    public BaseFragment current;

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The graph is read from app:navGraph here. In the navigation library,
        // FragmentContainerView does not read it; the NavHostFragment named by android:name loads
        // the graph.
        int graph = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "navGraph", 0);
        int start = 0;
        try (XmlResourceParser parser = context.getResources().getXml(graph)) {
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("navigation")) {
                    start = parser.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "startDestination", 0);
                } else {
                    int id = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
                    destinations.put(id, parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph", e);
        }
        navigate(start);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (View parent = this; parent.getParent() instanceof View; parent = (View) parent.getParent()) {
            BottomNavigationView navigation = findNavigation((View) parent.getParent());
            if (navigation != null) {
                // This hooks up the first bottom navigation found on the way up. The library does
                // this only through NavigationUI.setupWithNavController.
                navigation.listener = this::navigate;
                return;
            }
        }
    }

    private static BottomNavigationView findNavigation(View view) {
        if (view instanceof BottomNavigationView) {
            return (BottomNavigationView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BottomNavigationView found = findNavigation(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Replaces the shown fragment with a new instance of the destination's class. */
    public final void navigate(int destinationId) {
        String className = destinations.get(destinationId);
        if (className == null) {
            return;
        }
        Context context = getContext();
        while (!(context instanceof CompatActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        CompatActivity activity = (CompatActivity) context;
        // The previous fragment is destroyed and no back stack is kept, unlike the navigation
        // library, where Back returns to earlier destinations.
        if (current != null) {
            current.moveToState(androidx.lifecycle.Lifecycle.State.DESTROYED);
            activity.fragments.remove(current);
        }
        try {
            current = (BaseFragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
        activity.fragments.add(current);
        current.create(activity, this);
        current.moveToState(activity.state);
    }
}
