/*
 * Fragment that lists recordings and plays them through a bottom sheet. onCreateView binds a
 * coordinator root holding a recycler view and an included sheet with play button, text views and
 * seek bar. onViewCreated builds a RecordingAdapter, launches a collector coroutine, and attaches
 * adapter, sheet behavior and click and seek listeners to that binding. Playback state sits in
 * mediaPlayer, isPlaying, handler and progressRunnable, which onStop stops and unschedules. The
 * remaining methods keep a wrapped context made once, a component manager built lazily under a
 * lock, and a check that the fragment is not attached to a second activity.
 */
package com.velnono.voiceecho.fragments;

import actions.AdForwarder;

import app.recordings.ui.RecordingAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.AudioListBinding;

import kotlin.collections.EmptyList;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.CompatActivity;

import components.GeneratedComponentManager;


import fixes.ContextFixes;

import fragmentcore.BaseFragment;

import kotlin.jvm.functions.Function1;

import layouts.ContentAudioListBinding;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import managers.AudioItemAnimator;
import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import models.Recording;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import tasks.DispatchRunnable;

import app.fragments.jobs.AudioListClickListener;
import app.fragments.jobs.AudioListCollector;
import uihelpers.AudioListCollectorHost;
import app.fragments.jobs.AudioListUpdater;
import app.fragments.jobs.AudioListViewModelProvider;
import app.fragments.jobs.BottomSheetHolder;
import app.fragments.jobs.SeekBarChangeListener;

import app.media.MediaViewModel;

import views.ViewBindings;

public final class AudioListFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created once by ensureInjected from the base context; getContext returns this wrapper
     * instead of the raw context.
     */
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set on the first onAttach, so the component is fetched only once per fragment instance.
     */
    public boolean isInjected;
    public RecordingAdapter audioAdapter;
    public Recording playbackState;
    /**
     * Result of ContextFixes.isGetContextFixDisabled; when true, getContext still returns the
     * wrapper after the base context has become null.
     */
    public boolean isInjectedContext;
    public MediaPlayer mediaPlayer;
    public boolean isPlaying;
    public final ViewModelLazy viewModel$delegate;
    public AudioListBinding binding;
    /**
     * Made on the main looper in onAttach(CompatActivity); onStop removes progressRunnable from
     * it.
     */
    public Handler handler;
    public DispatchRunnable progressRunnable;

    public AudioListFragment() {
        this.isInjected = false;

        KClass kClass = Reflection.getOrCreateKotlinClass(MediaViewModel.class);
        // The producers differ only by index: 0 owner, 1 extras, 2 factory; the ViewModelLazy
        // constructor takes the factory before the extras.
        AudioListViewModelProvider ownerProducer = new AudioListViewModelProvider(this, 0);
        AudioListViewModelProvider extrasProducer = new AudioListViewModelProvider(this, 1);
        AudioListViewModelProvider factoryProducer = new AudioListViewModelProvider(this, 2);
        // The view model is resolved on first access.
        viewModel$delegate = new ViewModelLazy(kClass, ownerProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onStop() {
        called = true;
        // Only while playing: stops the player, clears isPlaying, and removes the pending progress
        // callback so it stops running after the fragment stops. Each null check lets this run
        // before a player, runnable or handler exists.
        if (isPlaying) {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.stop();
            }
            isPlaying = false;
            DispatchRunnable runnable = progressRunnable;
            if (runnable != null) {
                Handler def = handler;
                if (def != null) {
                    def.removeCallbacks(runnable);
                }
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned onto a FragmentContextWrapper, so views inflated through it get
        // the wrapped context.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        FragmentContextWrapper res = new FragmentContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(res);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        EmptyList emptyItems = EmptyList.INSTANCE;

        // The adapter starts with no items; lastAnimatedPosition -1 is below every row position,
        // so no row counts as animated yet.
        RecordingAdapter adapter = new RecordingAdapter();
        adapter.items = emptyItems;
        adapter.lastAnimatedPosition = -1;
        adapter.animateOnlyFirst = true;
        audioAdapter = adapter;

        // The collector runs on the fragment's lifecycle scope, which is cancelled when the
        // fragment is destroyed; audioAdapter is assigned before it starts.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioListCollector(this));

        // The layout manager is set only while attached with a context; requireContext's result is
        // dropped, and the call only asserts that a context exists.
        if (isAdded() && getContext() != null) {
            requireContext();
            AudioListBinding audioListBinding0 = binding;
            // Each read of binding repeats the lateinit check: an unset binding throws
            // UninitializedPropertyAccessException, so the throw null after it never runs.
            if (audioListBinding0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayoutManager manager = new LinearLayoutManager(1);
            ((RecyclerView) audioListBinding0.recyclerView).setLayoutManager(manager);
        }

        RecordingAdapter adapter2 = audioAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
            throw null;
        }
        // Delete events go to an AudioListUpdater for this fragment, and row animations use a
        // decelerate interpolator with factor 1.3.
        adapter2.deleteListener = new AudioListUpdater(0, this);
        AudioItemAnimator animator = new AudioItemAnimator();
        animator.interpolator = new DecelerateInterpolator(1.3f);
        adapter2.animator = animator;
        adapter2.animateItems = true;
        AudioListBinding audioListBinding = binding;
        if (audioListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) audioListBinding.recyclerView).setAdapter(adapter2);

        RecordingAdapter adapter3 = audioAdapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
            throw null;
        }
        // Row clicks go to an AdForwarder with index 12 that holds this fragment.
        adapter3.clickListener = new AdForwarder(12, this);

        AudioListBinding audioListBinding2 = binding;
        if (audioListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BottomSheetBehavior behavior = BottomSheetBehavior.from((ConstraintLayout) ((ContentAudioListBinding) audioListBinding2.bottomSheet).bottomSheet);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
        // contains uses equals, and a fresh holder is built on each call, so a repeat is skipped
        // only if BottomSheetHolder defines equality that matches it.
        BottomSheetHolder callback = new BottomSheetHolder(behavior);
        ArrayList callbacks = behavior.callbacks;
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }

        AudioListBinding audioListBinding3 = binding;
        if (audioListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageButton) ((ContentAudioListBinding) audioListBinding3.bottomSheet).playButton).setOnClickListener(new AudioListClickListener(this, 0));

        AudioListBinding audioListBinding4 = binding;
        if (audioListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) ((ContentAudioListBinding) audioListBinding4.bottomSheet).bottomSheet).setOnClickListener(new AudioListClickListener(this, 1));

        AudioListBinding audioListBinding5 = binding;
        if (audioListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SeekBar) ((ContentAudioListBinding) audioListBinding5.bottomSheet).seekBar).setOnSeekBarChangeListener(new SeekBarChangeListener(0, this));
    }

    /**
     * Runs block only while attached with a non-null context, passing the context from the
     * overridden getContext; otherwise block is skipped without notice.
     */
    public final void withContext(Function1 block) {
        if (isAdded() && getContext() != null) {
            block.invoke(requireContext());
        }
    }

    /**
     * Builds the wrapper once; later calls keep the first wrapper even if the base context
     * changes. It reads super.getContext() so it does not loop back through the overridden
     * getContext.
     */
    public final void ensureInjected() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            isInjectedContext = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the fix flag is false; in every
        // other case it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !isInjectedContext) {
            return null;
        }
        ensureInjected();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        called = true;
        Context context = componentContext;
        boolean sameActivity;
        // Strips ContextWrapper layers until an Activity or a plain context is reached; for
        // example, wrapper → wrapper → activity ends on the activity, which is then compared with
        // the argument. With no stored context yet, this is the first attach and passes.
        if (context != null) {
            // unwrap the stored context down to its activity
            for (; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper) context)
                    .getBaseContext()) {}
            sameActivity = context == activity;
        } else {
            sameActivity = true;
        }

        if (!sameActivity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }

        ensureInjected();

        // The cast and getClass() only check the component's type and that it is not null.
        if (!isInjected) {
            isInjected = true;
            ((AudioListCollectorHost) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(CompatActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ensureInjected();

        if (!isInjected) {
            isInjected = true;
            AudioListCollectorHost host = (AudioListCollectorHost) generatedComponent();
            host.getClass();
        }

        // Every attach makes a new main-looper handler and replaces the previous one.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(2131558455, null, false);
        // missingId names misses at root level; missingSheetId, below, names misses inside the
        // include.
        int missingId = 2131362204;
        View include = ViewBindings.findChildViewById(inflate, 2131362204);
        // break lookup skips the include's throw, so a missing recycler view is reported against
        // the root with its own id, while a missing sheet child throws inside the block.
        lookup: {
            if (include != null) {
                int missingSheetId = 2131361909;
                ImageButton playImageButton = (ImageButton) ViewBindings.findChildViewById(include, 2131361909);
                if (playImageButton != null) {
                    missingSheetId = 2131361910;
                    if ((ImageButton) ViewBindings.findChildViewById(include, 2131361910) != null) {
                        missingSheetId = 2131361911;
                        if ((ImageButton) ViewBindings.findChildViewById(include, 2131361911) != null) {
                            missingSheetId = 2131362042;
                            if ((ImageView) ViewBindings.findChildViewById(include, 2131362042) != null) {
                                missingSheetId = 2131362063;
                                if ((LinearLayout) ViewBindings.findChildViewById(include, 2131362063) != null) {
                                    missingSheetId = 2131362200;
                                    TextView bsNoAudioTv = (TextView) ViewBindings.findChildViewById(include, 2131362200);
                                    if (bsNoAudioTv != null) {
                                        missingSheetId = 2131362201;
                                        if ((TextView) ViewBindings.findChildViewById(include, 2131362201) != null) {
                                            missingSheetId = 2131362202;
                                            TextView playerProgressTv = (TextView) ViewBindings.findChildViewById(include, 2131362202);
                                            if (playerProgressTv != null) {
                                                missingSheetId = 2131362203;
                                                SeekBar bsSeekbar = (SeekBar) ViewBindings.findChildViewById(include, 2131362203);
                                                if (bsSeekbar != null) {
                                                    ConstraintLayout bottomSheetLayout = (ConstraintLayout) include;
                                                    // Only the play button, two text views, seek bar and
                                                    // the include, cast as ConstraintLayout, are bound;
                                                    // the other checked views only have to exist.
                                                    ContentAudioListBinding sheetUi = new ContentAudioListBinding(playImageButton, bsNoAudioTv, playerProgressTv, bsSeekbar, bottomSheetLayout);
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362235);
                                                    if (recyclerView != null) {
                                                        CoordinatorLayout rootLayout;
                                                        binding = new AudioListBinding(rootLayout = (CoordinatorLayout) inflate, sheetUi, recyclerView);
                                                        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                        return rootLayout;
                                                    }
                                                    missingId = 2131362235;
                                                    break lookup;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The resource name of the first missing sheet child is resolved through the
                // include's resources.
                String resourceName2 = include.getResources().getResourceName(missingSheetId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
