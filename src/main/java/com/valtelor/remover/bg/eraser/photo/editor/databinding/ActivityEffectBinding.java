/*
 * Turns the activity_effect_ layout into a typed handle on its LinearLayout root and its one
 * RecyclerView. inflate builds the tree and passes it to bind, which fails with the missing id's
 * resource name when the list is absent.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;

public final class ActivityEffectBinding implements ViewBinding {
    /**
     * Set only by bind and returned by getRoot, so it is the inflated tree's top View cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView stickersRecyclerSubcatList;

    private ActivityEffectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView stickersRecyclerSubcatList) {
        this.rootView = rootView;
        this.stickersRecyclerSubcatList = stickersRecyclerSubcatList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a non-null parent still supplies layout params while the
        // root itself is returned for bind; attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_effect_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEffectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.stickers_recycler_subcat_list;
            RecyclerView stickersRecyclerSubcatList = ViewBindings.findChildViewById(rootView, id);
            if (stickersRecyclerSubcatList == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after the list is found, so a layout with another
            // root type fails here with ClassCastException.
            return new ActivityEffectBinding((LinearLayout) rootView, stickersRecyclerSubcatList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
