/*
 * Turns the item_text_color layout, a FrameLayout root with two required ImageView children, into
 * a binding. inflate builds the tree, and bind finds iv_color and then iv_selected. If either
 * child is missing, bind throws a NullPointerException that names it. If the root is not a
 * FrameLayout, the cast fails.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;

public final class ItemTextColorBinding implements ViewBinding {

    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    private final FrameLayout rootView;

    private ItemTextColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivColor, @NonNull ImageView ivSelected) {
        this.rootView = rootView;
        this.ivColor = ivColor;
        this.ivSelected = ivSelected;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the view is added by the addView call
        // below. So when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_text_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextColorBinding bind(@NonNull View rootView) {
        // id follows the lookup being tried. If iv_color is found, id moves to iv_selected, so a
        // missing second view is reported as iv_selected and not as iv_color.
        int id = R.id.iv_color;
        ImageView ivColor = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_color);
        if (ivColor != null) {
            id = R.id.iv_selected;
            ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_selected);
            if (ivSelected != null) {
                // The root is cast only after both children are found, so a missing view is always
                // reported before a wrong root type.
                return new ItemTextColorBinding((FrameLayout) rootView, ivColor, ivSelected);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
