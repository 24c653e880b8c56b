/*
 * Turns the item_sticker layout into a binding. inflate builds the tree, and bind requires one
 * ImageView child and returns it together with the LinearLayout root.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;

public final class ItemStickerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    /**
     * This is the same LinearLayout that getRoot returns, because bind gets it by casting the
     * root.
     */
    @NonNull
    public final LinearLayout llMain;

    private ItemStickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull LinearLayout llMain) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.llMain = llMain;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the parent only supplies layout params, and the addView
        // call below does the one attach. This means parent must not be null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerBinding bind(@NonNull View rootView) {
        // There is only one required child, so the missing ID is known without tracking it in a
        // variable. The search runs below the root, not on the root itself.
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgIcon);
        if (imgIcon == null) {
            String missingId = rootView.getResources().getResourceName(R.id.imgIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the child is found, so a missing icon is reported before a
        // wrong root type would be.
        LinearLayout llMain = (LinearLayout) rootView;
        return new ItemStickerBinding((LinearLayout) rootView, imgIcon, llMain);
    }
}
