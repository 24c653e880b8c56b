/*
 * Turns layout_ad_delay_progress_dialog into a binding: a ConstraintLayout root with one required
 * ProgressBar child. inflate creates the tree, and bind looks up the bar and stores it with the
 * root.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;

public final class LayoutAdDelayProgressDialogBinding implements ViewBinding {

    @NonNull
    public final ProgressBar delayProgress;

    @NonNull
    private final ConstraintLayout rootView;

    private LayoutAdDelayProgressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar delayProgress) {
        this.rootView = rootView;
        this.delayProgress = delayProgress;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAdDelayProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdDelayProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because inflate is passed false, the parent only supplies layout params, and addView
        // below attaches the view. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_ad_delay_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdDelayProgressDialogBinding bind(@NonNull View rootView) {
        // This looks only below the root. If no view with delay_progress exists there, the lookup
        // returns null and the branch below throws.
        ProgressBar delayProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.delay_progress);
        if (delayProgress == null) {
            String missingId = rootView.getResources().getResourceName(R.id.delay_progress);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast comes after the lookup, so a missing bar is reported as a NullPointerException
        // before a root of the wrong type would raise a ClassCastException.
        return new LayoutAdDelayProgressDialogBinding((ConstraintLayout) rootView, delayProgress);
    }
}
