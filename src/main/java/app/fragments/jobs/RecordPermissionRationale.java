/*
 * Builds the text for the record screen's permission dialogs and hands it to the dialog held by
 * the given scope object. Both methods use the same positive and negative button strings. They
 * differ in the message and in the boolean passed to show.
 */
package app.fragments.jobs;

import bindings.FragmentBinding;

import com.velnono.voiceecho.fragments.RecordFragment;

import fragmentcore.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import permissions.PermissionScope;

import rationale.PermissionRationaleDialog;
import rationale.PermissionRationaleHost;


import java.util.ArrayList;
import java.util.List;

public final class RecordPermissionRationale {
    public final RecordFragment fragment;

    public RecordPermissionRationale(RecordFragment recordFragment) {
        this.fragment = recordFragment;
    }

    /**
     * The message is a string resource followed by a fixed English sentence. The list is passed
     * through unchanged as the permissions to show.
     */
    public void showRationale(FragmentBinding fragmentBinding, List list) {
        int minBufferSize = RecordFragment.MIN_BUFFER_SIZE;
        Intrinsics.checkNotNullParameter(fragmentBinding, "scope");
        BaseFragment baseFragment = this.fragment;
        String message = baseFragment.getString(2132017184) + " requires these permissions to function properly.";
        String positiveText = baseFragment.getString(2132017414);
        Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
        String negativeText = baseFragment.getString(2132017208);
        // The binding's holder must be a PermissionRationaleDialog and its host a
        // PermissionRationaleHost, otherwise the casts fail with ClassCastException. This method
        // passes true to show.
        Intrinsics.checkNotNullParameter(message, "message");
        ((PermissionRationaleDialog) fragmentBinding.holder).show((PermissionRationaleHost) fragmentBinding.host, true, list, message, positiveText, negativeText);
    }

    public void showDeniedRationale(PermissionScope permissionScope, ArrayList arrayList) {
        int minBufferSize = RecordFragment.MIN_BUFFER_SIZE;
        Intrinsics.checkNotNullParameter(permissionScope, "scope");
        BaseFragment baseFragment = this.fragment;
        // The message after a denial is a single resource string with no fixed suffix.
        String string = baseFragment.getResources().getString(2132017415);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String positiveText = baseFragment.getString(2132017414);
        Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
        // The scope's request must be a PermissionRationaleDialog and its host a
        // PermissionRationaleHost. This method passes false where showRationale passes true.
        String negativeText = baseFragment.getString(2132017208);
        ((PermissionRationaleDialog) permissionScope.request).show((PermissionRationaleHost) permissionScope.host, false, arrayList, string, positiveText, negativeText);
    }
}
