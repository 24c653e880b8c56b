/*
 * Wraps the RelativeLayout root of layout_progress_dialog and binds no child views. inflate builds
 * the tree, and bind only checks the root and casts it.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtelor.remover.bg.eraser.photo.editor.R;

import java.util.Objects;

public final class LayoutProgressDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private LayoutProgressDialogBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and addView below attaches the view. So when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check. A null root throws a NullPointerException
        // with the message "rootView", and a root that is not a RelativeLayout fails the cast on
        // the next line.
        Objects.requireNonNull(rootView, "rootView");
        return new LayoutProgressDialogBinding((RelativeLayout) rootView);
    }
}
