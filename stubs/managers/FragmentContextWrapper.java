package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import fragmentcore.BaseFragment;

/** Stand-in for the injection library's fragment context wrapper: the base context, tied to the fragment. */
public final class FragmentContextWrapper extends ContextWrapper {
    public final BaseFragment fragment;

    /**
     * Unlike the library's wrapper, this serves no inflater of its own and never lets go of the
     * fragment on destroy.
     */
    public FragmentContextWrapper(Context base, BaseFragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public FragmentContextWrapper(LayoutInflater inflater, BaseFragment fragment) {
        this(inflater.getContext(), fragment);
    }
}
