/*
 * Recording screen fragment. onCreateView checks five required child views and binds the scroll
 * root with a record button, text view and chronometer. onViewCreated starts two coroutines on the
 * lifecycle scope: one collects the view model's errorFlow, gated by the view lifecycle being at
 * least STARTED, and one runs RecordingJob. It then sets the record button's click listener.
 * stopRecording clears a window flag, shows the bottom navigation view, stops and drops the
 * recorder and chronometer, and sends the file path to the view model for export on the IO
 * dispatcher. onStop calls stopRecording whenever isRecording is set.
 */
package com.velnono.voiceecho.fragments;

import android.media.AudioRecord;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.FlowWithLifecycleBlock;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.collections.ArraysKt;

import com.velnono.voiceecho.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

import common.RecordBinding;
import common.RequestBuilder;


import de.hdodenhof.circleimageview.CircleImageView;

import flows.CollectLambda;

import fragmentcore.ViewLifecycleOwner;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.collections.CollectionsKt;

import model.AudioSettings;

import recording.AudioRecorder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;


import app.scope.ContextScope;

import app.fragments.jobs.HiltRecordFragmentBase;
import app.fragments.jobs.RecordClickListener;
import app.fragments.jobs.RecordViewModelProvider;
import app.fragments.jobs.RecordingCollector;
import uihelpers.RecordingJob;

import app.media.MediaViewModel;
import app.media.RecordingExporter;

import views.ViewBindings;

public final class RecordFragment extends HiltRecordFragmentBase {
    /**
     * On API 29 and above only the audio permission is required; below that, the storage read
     * permission is added.
     */
    public static final List REQUIRED_PERMISSIONS;

    public final ViewModelLazy viewModel$delegate;
    public RecordBinding binding;
    public AudioSettings recordingState;
    public boolean isRecording;
    public AudioRecorder recorder;
    public String recordingPath;
    public String durationLabel;

    /**
     * Computed once at class load from the sample rate, channel and encoding arguments.
     */
    public static final int MIN_BUFFER_SIZE = AudioRecord.getMinBufferSize(44100, 12, 2);

    static {
        List list;
        if (Build.VERSION.SDK_INT >= 29) {
            list = CollectionsKt.listOf("android.permission.RECORD_AUDIO");
        } else {
            // A null list here makes the fallback below choose the two-permission list.
            list = null;
        }

        if (list != null) {
            REQUIRED_PERMISSIONS = list;
        } else {
            REQUIRED_PERMISSIONS = ArraysKt
                    .asList(new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE"});

        }
    }

    public RecordFragment() {
        // Each fragment instance starts with its own AudioSettings.
        this.recordingState = new AudioSettings();

        KClass kClass = Reflection.getOrCreateKotlinClass(MediaViewModel.class);
        RecordViewModelProvider ownerProducer = new RecordViewModelProvider(this, 0);
        RecordViewModelProvider extrasProducer = new RecordViewModelProvider(this, 1);
        RecordViewModelProvider factoryProducer = new RecordViewModelProvider(this, 2);
        // The producer indices match the ones in the list fragment: 0 owner, 1 extras, 2 factory.
        viewModel$delegate = new ViewModelLazy(kClass, ownerProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onStop() {
        called = true;
        // Stops an active recording when the fragment stops; with isRecording false, nothing
        // happens.
        if (isRecording) {
            stopRecording();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading the delegate here creates the view model on first use.
        MediaViewModel viewModel = (MediaViewModel) viewModel$delegate.getValue();
        ViewLifecycleOwner viewLifecycleRegistry = viewLifecycleOwner;
        // The view lifecycle owner is null before onCreateView and after onDestroyView, so the
        // call is only valid between them.
        if (viewLifecycleRegistry == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // initialize is called before lifecycleRegistry is read.
        viewLifecycleRegistry.initialize();
        LifecycleRegistry lifecycle = viewLifecycleRegistry.lifecycleRegistry;
        Lifecycle.State state = Lifecycle.State.STARTED;
        Flow flow = viewModel.errorFlow;
        Intrinsics.checkNotNullParameter(flow, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // Mirrors androidx flowWithLifecycle: errorFlow is collected while the view lifecycle is
        // at least STARTED, cancelled when it drops below, and restarted when it rises again.
        FlowWithLifecycleBlock repeatBlock = new FlowWithLifecycleBlock(lifecycle, state, flow, null);
        Flow channelFlow = FlowKt.callbackFlow(repeatBlock);
        RecordingCollector provider = new RecordingCollector(this);
        // The wrapped channel flow and RecordingCollector are joined in a RequestBuilder with
        // index 12; CollectLambda then collects that.
        RequestBuilder recordingFlowCollector = new RequestBuilder(channelFlow, 12, provider);
        CollectLambda collectLambda = new CollectLambda(recordingFlowCollector, null);
        // Launched on the fragment's lifecycle scope, while the STARTED gate above follows the
        // view's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collectLambda);

        RecordingJob recordingJob = new RecordingJob(this, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, recordingJob);

        RecordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecordClickListener clickListener = new RecordClickListener(4, this);
        ((ImageButton) binding.recordImg).setOnClickListener(clickListener);
    }

    public final void stopRecording() {
        // The window flag and the navigation view's visibility are reset before the recorder
        // stops; checkNotNull throws if the activity has no view with that id.
        requireActivity().getWindow().clearFlags(128);

        View findViewById = (BottomNavigationView) requireActivity().findViewById(R.id.bottom_navigation_view);
        Intrinsics.checkNotNull(findViewById);
        findViewById.setVisibility(0);

        AudioRecorder audioRecorder = recorder;
        // With no recorder, this block is skipped and isRecording keeps its value; only the UI and
        // export steps below run.
        if (audioRecorder != null) {
            isRecording = false;
            audioRecorder.stop();
            // Dropping the recorder after stop makes a later call skip this block.
            recorder = null;
        }
        RecordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Chronometer) binding.timerInfo).stop();
        // With a null path, nothing is exported. Otherwise the export runs on the view model's
        // scope with the IO dispatcher, so it goes on after the fragment's view is gone, until the
        // view model is cleared.
        String filePath = recordingPath;
        if (filePath != null) {
            MediaViewModel viewModel = (MediaViewModel) viewModel$delegate.getValue();
            ContextScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher io = Dispatchers.getIO();
            RecordingExporter exporter = new RecordingExporter(viewModel, filePath);
            BuildersKt.launch(viewModelScope, io, CoroutineStart.DEFAULT, exporter);
        }
        RecordBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // durationLabel fills the string resource's single format argument; a null label is
        // formatted as the text "null".
        Object[] formatArgs = {durationLabel};
        String str = getResources().getString(2132017446, formatArgs);

        ((MaterialTextView) binding2.textContainer).setText(str);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(2131558456, null, false);
        int missingId = 2131362025;
        if ((CircleImageView) ViewBindings.findChildViewById(view, 2131362025) != null) {
            missingId = 2131362220;
            ImageButton recordImg = (ImageButton) ViewBindings.findChildViewById(view, 2131362220);
            if (recordImg != null) {
                missingId = 2131362221;
                MaterialTextView textContainer = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362221);
                if (textContainer != null) {
                    missingId = 2131362222;
                    Chronometer timerInfo = (Chronometer) ViewBindings.findChildViewById(view, 2131362222);
                    if (timerInfo != null) {
                        missingId = 2131362231;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362231) != null) {
                            NestedScrollView root;
                            binding = new RecordBinding(root = (NestedScrollView) view, recordImg, textContainer, timerInfo, 29);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
