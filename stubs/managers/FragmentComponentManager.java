package managers;

import components.GeneratedComponentManager;

import fragmentcore.BaseFragment;

/** Stand-in for the injection library's fragment component manager: hands out the application's component. */
public final class FragmentComponentManager {
    public final BaseFragment fragment;

    public FragmentComponentManager(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final Object generatedComponent() {
        // Returns the application's component, where the library builds a fragment component once
        // and caches it.
        return ((GeneratedComponentManager) fragment.requireActivity().getApplication()).generatedComponent();
    }
}
