/*
 * Turns layout_toolbar into a binding. The root is an AppCompat Toolbar, and bind finds a back
 * ImageView and a title TextView below it. inflate builds the tree and passes it to bind. If
 * either child is missing, bind throws an exception that names it. The root is exposed both
 * through getRoot and through the toolbar field.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;

public final class LayoutToolbarBinding implements ViewBinding {

    @NonNull
    public final ImageView imgBackToolbar;

    @NonNull
    private final Toolbar rootView;

    /**
     * This is the same Toolbar as rootView, because bind passes the cast root into both
     * constructor slots.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitleToolbar;

    private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgBackToolbar, @NonNull Toolbar toolbar, @NonNull TextView tvTitleToolbar) {
        this.rootView = rootView;
        this.imgBackToolbar = imgBackToolbar;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public Toolbar getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and the addView below attaches the view once.
        // With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        // id follows the lookup being tried. If imgBackToolbar is found but tvTitleToolbar is not,
        // id is R.id.tvTitleToolbar when control reaches the throw.
        int id = R.id.imgBackToolbar;
        ImageView imgBackToolbar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackToolbar);
        if (imgBackToolbar != null) {
            // The cast sits between the two lookups. If the back icon is found but the root is not
            // a Toolbar, this throws a ClassCastException before the title is looked up.
            Toolbar toolbar = (Toolbar) rootView;
            id = R.id.tvTitleToolbar;
            TextView tvTitleToolbar = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleToolbar);
            if (tvTitleToolbar != null) {
                return new LayoutToolbarBinding(toolbar, imgBackToolbar, toolbar, tvTitleToolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
