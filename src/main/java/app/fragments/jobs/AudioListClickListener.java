/*
 * Handles clicks on the audio list screen, and the int passed at construction picks the behaviour.
 * Any value other than 0 toggles the player bottom sheet, which it finds through the fragment's
 * view binding. Kind 0 only reads the fragment's playing and attached state.
 */
package app.fragments.jobs;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.FragmentBinding;

import com.velnono.voiceecho.fragments.AudioListFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import layouts.ContentAudioListBinding;

public final class AudioListClickListener implements View.OnClickListener {
    public final int kind;
    public final AudioListFragment fragment;

    public AudioListClickListener(AudioListFragment audioListFragment, int i2) {
        this.kind = i2;
        this.fragment = audioListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The kind is fixed for each instance, so one class can serve several views with different
        // behaviour.
        switch (this.kind) {
            case 0:
                if (this.fragment.isPlaying) {
                    if (this.fragment.isAdded() && this.fragment.getContext() != null) {
                        this.fragment.requireContext();
                        return;
                    }
                    return;
                }
                return;
            default:
                FragmentBinding binding = this.fragment.binding;
                if (binding != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from((ConstraintLayout) ((ContentAudioListBinding) binding.holder).bottomSheet);
                    Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                    // Only the collapsed state expands the sheet. Every other state collapses it,
                    // including expanded, dragging, settling and hidden.
                    if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        return;
                    } else {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        return;
                    }
                }
                // A null binding throws UninitializedPropertyAccessException, so this path must
                // only run while the binding is set.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
