/*
 * Binds the activity_final_phase_editing_or_show_final_image layout. inflate creates the tree, and
 * bind resolves twenty-four required child views into public final fields, keeping the
 * LinearLayout root for getRoot. Those views are a scroll view, ImageViews, LinearLayout panels, a
 * RelativeLayout, RecyclerViews, two seek bars and a tab layout. The lookups follow the field
 * order and stop at the first id not found, reporting its resource name in a NullPointerException,
 * so a binding either holds all twenty-four views or is not created. Anyone editing the layout XML
 * must keep every one of these ids and the view class each field expects, or bind throws instead
 * of returning.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.ColorSeekBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFinalPhaseEditingOrShowFinalImageBinding implements ViewBinding {
    /**
     * The view passed to bind itself, cast rather than searched for, and what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    /**
     * Thirteen fields from here on are ImageViews, so the compiler cannot tell them apart; only
     * the id passed in bind ties each one to its view in the layout.
     */
    @NonNull
    public final ImageView imgAdjustment;

    /**
     * Several ids use underscores that the field names drop: img_cancel, img_saveEffect,
     * ll_adjustSeekbar, seekbar_adjust and seekbar_adjustTemp map to camelCase fields, so a rename
     * in the layout means editing the R.id reference in bind, not the field.
     */
    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgCloseAdjustment;

    @NonNull
    public final ImageView imgCloseEffect;

    @NonNull
    public final ImageView imgCloseSticker;

    @NonNull
    public final ImageView imgDone;

    @NonNull
    public final ImageView imgEffects;

    @NonNull
    public final ImageView imgFlipPhoto;

    @NonNull
    public final ImageView imgMain;

    @NonNull
    public final ImageView imgSaveEffect;

    @NonNull
    public final ImageView imgStickers;

    @NonNull
    public final ImageView imgText;

    @NonNull
    public final ImageView imgWatermark;

    /**
     * Four LinearLayout fields follow; they are children found by id and distinct from rootView,
     * which is also a LinearLayout but is taken as passed, never looked up.
     */
    @NonNull
    public final LinearLayout llAdjustSeekbar;

    @NonNull
    public final LinearLayout llAdjustmentData;

    @NonNull
    public final LinearLayout llEffectData;

    @NonNull
    public final LinearLayout llStickerData;

    @NonNull
    public final RelativeLayout rlMain;

    /**
     * rvEffect and rvSticker are both RecyclerViews found by their own ids; bind checks rvEffect
     * first, so it is the one reported when both are absent.
     */
    @NonNull
    public final RecyclerView rvEffect;

    @NonNull
    public final RecyclerView rvSticker;

    @NonNull
    public final SeekBar seekbarAdjust;

    /**
     * Unlike seekbarAdjust, a framework SeekBar, this field uses the project's ColorSeekBar, so
     * the layout must declare that class under seekbar_adjustTemp.
     */
    @NonNull
    public final ColorSeekBar seekbarAdjustTemp;

    /**
     * TabLayout comes from Material Components, so the layout entry under tlSticker must be that
     * class or a subclass.
     */
    @NonNull
    public final TabLayout tlSticker;

    /**
     * Arguments are positional and many share a type, so their order must match the call at the
     * end of bind exactly; a swap still compiles but wires a field to the wrong view.
     */
    private ActivityFinalPhaseEditingOrShowFinalImageBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imgAdjustment,
            @NonNull ImageView imgCancel, @NonNull ImageView imgCloseAdjustment, @NonNull ImageView imgCloseEffect,
            @NonNull ImageView imgCloseSticker, @NonNull ImageView imgDone, @NonNull ImageView imgEffects,
            @NonNull ImageView imgFlipPhoto, @NonNull ImageView imgMain, @NonNull ImageView imgSaveEffect,
            @NonNull ImageView imgStickers, @NonNull ImageView imgText, @NonNull ImageView imgWatermark,
            @NonNull LinearLayout llAdjustSeekbar, @NonNull LinearLayout llAdjustmentData,
            @NonNull LinearLayout llEffectData, @NonNull LinearLayout llStickerData, @NonNull RelativeLayout rlMain,
            @NonNull RecyclerView rvEffect, @NonNull RecyclerView rvSticker, @NonNull SeekBar seekbarAdjust,
            @NonNull ColorSeekBar seekbarAdjustTemp, @NonNull TabLayout tlSticker) {
        this.rootView = rootView;
        this.horizontalScrollView = horizontalScrollView;
        this.imgAdjustment = imgAdjustment;
        this.imgCancel = imgCancel;
        this.imgCloseAdjustment = imgCloseAdjustment;
        this.imgCloseEffect = imgCloseEffect;
        this.imgCloseSticker = imgCloseSticker;
        this.imgDone = imgDone;
        this.imgEffects = imgEffects;
        this.imgFlipPhoto = imgFlipPhoto;
        this.imgMain = imgMain;
        this.imgSaveEffect = imgSaveEffect;
        this.imgStickers = imgStickers;
        this.imgText = imgText;
        this.imgWatermark = imgWatermark;
        this.llAdjustSeekbar = llAdjustSeekbar;
        this.llAdjustmentData = llAdjustmentData;
        this.llEffectData = llEffectData;
        this.llStickerData = llStickerData;
        this.rlMain = rlMain;
        this.rvEffect = rvEffect;
        this.rvSticker = rvSticker;
        this.seekbarAdjust = seekbarAdjust;
        this.seekbarAdjustTemp = seekbarAdjustTemp;
        this.tlSticker = tlSticker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFinalPhaseEditingOrShowFinalImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params and is returned unattached;
        // callers place it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFinalPhaseEditingOrShowFinalImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so this returns the inflated root, not the parent, and a
        // non-null parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_final_phase_editing_or_show_final_image, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFinalPhaseEditingOrShowFinalImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups start here and follow field order; if horizontal_scroll_view is absent the
            // block is left at once and none of the other twenty-three ids is examined.
            id = R.id.horizontal_scroll_view;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.imgAdjustment;
            ImageView imgAdjustment = ViewBindings.findChildViewById(rootView, id);
            if (imgAdjustment == null) {
                break missingId;
            }

            id = R.id.img_cancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.imgCloseAdjustment;
            ImageView imgCloseAdjustment = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseAdjustment == null) {
                break missingId;
            }

            id = R.id.imgCloseEffect;
            ImageView imgCloseEffect = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseEffect == null) {
                break missingId;
            }

            id = R.id.imgCloseSticker;
            ImageView imgCloseSticker = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseSticker == null) {
                break missingId;
            }

            id = R.id.imgDone;
            ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
            if (imgDone == null) {
                break missingId;
            }

            id = R.id.imgEffects;
            ImageView imgEffects = ViewBindings.findChildViewById(rootView, id);
            if (imgEffects == null) {
                break missingId;
            }

            id = R.id.imgFlipPhoto;
            ImageView imgFlipPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgFlipPhoto == null) {
                break missingId;
            }

            id = R.id.imgMain;
            ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
            if (imgMain == null) {
                break missingId;
            }

            id = R.id.img_saveEffect;
            ImageView imgSaveEffect = ViewBindings.findChildViewById(rootView, id);
            if (imgSaveEffect == null) {
                break missingId;
            }

            id = R.id.imgStickers;
            ImageView imgStickers = ViewBindings.findChildViewById(rootView, id);
            if (imgStickers == null) {
                break missingId;
            }

            id = R.id.imgText;
            ImageView imgText = ViewBindings.findChildViewById(rootView, id);
            if (imgText == null) {
                break missingId;
            }

            id = R.id.imgWatermark;
            ImageView imgWatermark = ViewBindings.findChildViewById(rootView, id);
            if (imgWatermark == null) {
                break missingId;
            }

            id = R.id.ll_adjustSeekbar;
            LinearLayout llAdjustSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (llAdjustSeekbar == null) {
                break missingId;
            }

            id = R.id.llAdjustmentData;
            LinearLayout llAdjustmentData = ViewBindings.findChildViewById(rootView, id);
            if (llAdjustmentData == null) {
                break missingId;
            }

            id = R.id.llEffectData;
            LinearLayout llEffectData = ViewBindings.findChildViewById(rootView, id);
            if (llEffectData == null) {
                break missingId;
            }

            id = R.id.llStickerData;
            LinearLayout llStickerData = ViewBindings.findChildViewById(rootView, id);
            if (llStickerData == null) {
                break missingId;
            }

            id = R.id.rlMain;
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.rvEffect;
            RecyclerView rvEffect = ViewBindings.findChildViewById(rootView, id);
            if (rvEffect == null) {
                break missingId;
            }

            id = R.id.rvSticker;
            RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
            if (rvSticker == null) {
                break missingId;
            }

            id = R.id.seekbar_adjust;
            SeekBar seekbarAdjust = ViewBindings.findChildViewById(rootView, id);
            if (seekbarAdjust == null) {
                break missingId;
            }

            // The lookup returns whatever view holds this id and the assignment casts it, so a
            // plain SeekBar declared here throws ClassCastException instead of the
            // NullPointerException below.
            id = R.id.seekbar_adjustTemp;
            ColorSeekBar seekbarAdjustTemp = ViewBindings.findChildViewById(rootView, id);
            if (seekbarAdjustTemp == null) {
                break missingId;
            }

            // Last check: getting past it means all twenty-four views were found.
            id = R.id.tlSticker;
            TabLayout tlSticker = ViewBindings.findChildViewById(rootView, id);
            if (tlSticker == null) {
                break missingId;
            }

            // The LinearLayout cast of the root runs only now, so a layout with another root type
            // fails with ClassCastException even when every child is present.
            return new ActivityFinalPhaseEditingOrShowFinalImageBinding((LinearLayout) rootView,
                    horizontalScrollView, imgAdjustment, imgCancel, imgCloseAdjustment, imgCloseEffect,
                    imgCloseSticker, imgDone, imgEffects, imgFlipPhoto, imgMain, imgSaveEffect, imgStickers,
                    imgText, imgWatermark, llAdjustSeekbar, llAdjustmentData, llEffectData, llStickerData,
                    rlMain, rvEffect, rvSticker, seekbarAdjust, seekbarAdjustTemp, tlSticker);
        }
        // Example: with imgDone and rvSticker both missing, id still holds R.id.imgDone, so the
        // message names only imgDone; rvSticker is reported after imgDone is restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
