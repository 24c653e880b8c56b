/*
 * Turns the item_my_creation layout into one object with a typed field for each view it needs.
 * inflate builds the view tree from the layout resource and passes the root to bind. bind looks up
 * the delete icon, the divider and the image icon below the root, then stores them together with
 * the root. bind also works on a tree that was inflated some other way. If a child is missing,
 * binding stops with an exception that names the first absent ID, and the root must be a
 * ConstraintLayout or the cast fails.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMyCreationBinding implements ViewBinding {

    @NonNull
    public final ShapeableImageView deleteIv;

    @NonNull
    public final View divider;

    @NonNull
    public final ShapeableImageView imgIcon;

    /**
     * This is the same object that getRoot returns, because bind gets it by casting the root
     * instead of by a lookup.
     */
    @NonNull
    public final ConstraintLayout llMain;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemMyCreationBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView deleteIv, @NonNull View divider, @NonNull ShapeableImageView imgIcon, @NonNull ConstraintLayout llMain) {
        this.rootView = rootView;
        this.deleteIv = deleteIv;
        this.divider = divider;
        this.imgIcon = imgIcon;
        this.llMain = llMain;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it; the view is
        // added to the parent just below, and only once. So when attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.item_my_creation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCreationBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup being tried, so the message below names the first
        // missing view. Example: if delete_iv is found but divider is not, id is R.id.divider when
        // control falls through.
        int id = R.id.delete_iv;
        ShapeableImageView deleteIv = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.delete_iv);
        if (deleteIv != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                id = R.id.imgIcon;
                ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgIcon);
                if (imgIcon != null) {
                    ConstraintLayout llMain = (ConstraintLayout) rootView;
                    return new ItemMyCreationBinding((ConstraintLayout) rootView, deleteIv, divider, imgIcon, llMain);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
