/*
 * Gives the activity_exit layout a typed handle. inflate builds the view tree and passes its root
 * to bind, which looks up eight required child views by id and stores them in public final fields
 * beside the ConstraintLayout root. The lookups run in a fixed order and stop at the first view
 * not found, and that view's resource name goes into a NullPointerException. So either every field
 * is set or no binding exists. A layout edit that drops or renames one of these ids shows up as
 * that exception when bind runs.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityExitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView areYouSureTv;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button exitBtn;

    @NonNull
    public final TextView loadingTv;

    /**
     * Both FrameLayout fields share a type, so only their ids (native_container,
     * native_container_holder) tell them apart; swapping them in the constructor call would still
     * compile.
     */
    @NonNull
    public final FrameLayout nativeContainer;

    @NonNull
    public final FrameLayout nativeContainerHolder;

    /**
     * The type comes from the Facebook shimmer library; if the layout declares another view class
     * under shimmer_view_container, the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final Toolbar toolbar;

    private ActivityExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areYouSureTv,
            @NonNull Button cancelBtn, @NonNull Button exitBtn, @NonNull TextView loadingTv,
            @NonNull FrameLayout nativeContainer, @NonNull FrameLayout nativeContainerHolder,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.areYouSureTv = areYouSureTv;
        this.cancelBtn = cancelBtn;
        this.exitBtn = exitBtn;
        this.loadingTv = loadingTv;
        this.nativeContainer = nativeContainer;
        this.nativeContainerHolder = nativeContainerHolder;
        this.shimmerViewContainer = shimmerViewContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the inflated root, not the parent, is returned for bind.
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExitBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.are_you_sure_tv;
            TextView areYouSureTv = ViewBindings.findChildViewById(rootView, id);
            if (areYouSureTv == null) {
                break missingId;
            }

            // Example: if both cancel_btn and toolbar are missing, id is left at cancel_btn here
            // and the exception names only that one; toolbar is never looked up.
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.exit_btn;
            Button exitBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitBtn == null) {
                break missingId;
            }

            id = R.id.loading_tv;
            TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTv == null) {
                break missingId;
            }

            id = R.id.native_container;
            FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = R.id.native_container_holder;
            FrameLayout nativeContainerHolder = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainerHolder == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all eight children are found, so a layout
            // with a different root type fails here with ClassCastException.
            return new ActivityExitBinding((ConstraintLayout) rootView, areYouSureTv, cancelBtn, exitBtn, loadingTv,
                    nativeContainer, nativeContainerHolder, shimmerViewContainer, toolbar);
        }
        // getResourceName renders the int id as its package:type/entry name, which the message
        // then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
