/*
 * Base class for the record fragment that sets up dependency injection. It wraps the fragment's
 * context in a FragmentContextWrapper and builds the component manager lazily under a lock. On
 * attach it checks that the host is unchanged and requests the injector once. Both getContext and
 * the layout inflater expose the wrapper, so callers and inflated views see the component-aware
 * context.
 */
package app.fragments.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import compat.CompatActivity;

import com.velnono.voiceecho.fragments.RecordFragment;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import fixes.ContextFixes;

import fragmentcore.BaseFragment;

import components.GeneratedComponentManager;

public abstract class HiltRecordFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Guards creation of the component manager. The manager field is volatile, so a thread that
     * skips the lock still sees a fully built object.
     */
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext returns the wrapper even while the base context is null.
     */
    public boolean hasCustomContext;
    /**
     * Set on the first attach so the injector is requested once, even if attach runs again.
     */
    public boolean injected = false;

    @Override // fragmentcore.BaseFragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper means views inflated by this fragment receive the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentContext() {
        // The wrapper is created once, and later calls keep the first one. onAttach relies on this
        // to compare hosts.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.hasCustomContext = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // fragmentcore.BaseFragment
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is off. Otherwise the
        // wrapper is built on demand.
        if (super.getContext() == null && !this.hasCustomContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // fragmentcore.BaseFragment
    public final void onAttach(Activity activity) {
        this.called = true;
        Context context = this.componentContext;
        boolean z;
        if (context != null) {
            // unwrap to the hosting activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            z = context == activity;
        } else {
            z = true;
        }
        // A null wrapper means this is the first attach, which passes. An existing wrapper whose
        // host differs from the new activity fails here.
        if (!z) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            RecordFragmentInjector injector = (RecordFragmentInjector) generatedComponent();
            // Fails with ClassCastException if any subclass other than RecordFragment uses this
            // base.
            RecordFragment recordFragment = (RecordFragment) this;
            injector.getClass();
        }
    }

    @Override // fragmentcore.BaseFragment
    public final void onAttach(CompatActivity compatActivity) {
        // Unlike the Activity overload, this one runs the superclass attach first and does no host
        // check.
        super.onAttach(compatActivity);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            RecordFragmentInjector injector = (RecordFragmentInjector) generatedComponent();
            RecordFragment recordFragment = (RecordFragment) this;
            injector.getClass();
        }
    }
}
