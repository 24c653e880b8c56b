/*
 * Turns the layout_adjustment layout into a binding with seven ImageViews, seven indicator Views
 * and seven LinearLayout containers, all found below a LinearLayout root. inflate builds the tree
 * and hands it to bind. bind checks all twenty-one children in a fixed order and only builds the
 * binding when every one is present. The first missing child ends binding with a
 * NullPointerException that names its ID. bottomViewColor is not looked up: it is the root itself,
 * so the binding exposes the same LinearLayout twice.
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

public final class LayoutAdjustmentBinding implements ViewBinding {

    /**
     * This is the same object as rootView and getRoot, because bind sets it by casting the root.
     */
    @NonNull
    public final LinearLayout bottomViewColor;

    /**
     * This is the first of seven required ImageViews. Each is cast in bind, so a view of another
     * type with the same ID fails with a ClassCastException.
     */
    @NonNull
    public final ImageView imgBackFromColor;

    @NonNull
    public final ImageView imgBrightness;

    @NonNull
    public final ImageView imgContrast;

    @NonNull
    public final ImageView imgExposure;

    @NonNull
    public final ImageView imgHue;

    @NonNull
    public final ImageView imgSaturation;

    @NonNull
    public final ImageView imgTemp;

    /**
     * This is the first of seven indicator views. They are fetched as plain View with no cast, so
     * any view type that carries the ID is accepted.
     */
    @NonNull
    public final View indicatorBackFromColor;

    @NonNull
    public final View indicatorBrightness;

    @NonNull
    public final View indicatorContrast;

    @NonNull
    public final View indicatorExposure;

    @NonNull
    public final View indicatorHue;

    @NonNull
    public final View indicatorSaturation;

    @NonNull
    public final View indicatorTemp;

    /**
     * This is the first of seven LinearLayout containers, which bind checks last, after all the
     * images and indicators are found.
     */
    @NonNull
    public final LinearLayout llImgBackFromColor;

    @NonNull
    public final LinearLayout llImgBrightness;

    @NonNull
    public final LinearLayout llImgContrast;

    @NonNull
    public final LinearLayout llImgExposure;

    @NonNull
    public final LinearLayout llImgHue;

    @NonNull
    public final LinearLayout llImgSaturation;

    @NonNull
    public final LinearLayout llImgTemp;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The parameters are positional and many share a type. If two of the same type are swapped in
     * the call in bind, the code still compiles but binds the wrong views, so the order must stay
     * in step with that call.
     */
    private LayoutAdjustmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomViewColor, @NonNull ImageView imgBackFromColor, @NonNull ImageView imgBrightness, @NonNull ImageView imgContrast, @NonNull ImageView imgExposure, @NonNull ImageView imgHue, @NonNull ImageView imgSaturation, @NonNull ImageView imgTemp, @NonNull View indicatorBackFromColor, @NonNull View indicatorBrightness, @NonNull View indicatorContrast, @NonNull View indicatorExposure, @NonNull View indicatorHue, @NonNull View indicatorSaturation, @NonNull View indicatorTemp, @NonNull LinearLayout llImgBackFromColor, @NonNull LinearLayout llImgBrightness, @NonNull LinearLayout llImgContrast, @NonNull LinearLayout llImgExposure, @NonNull LinearLayout llImgHue, @NonNull LinearLayout llImgSaturation, @NonNull LinearLayout llImgTemp) {
        this.rootView = rootView;
        this.bottomViewColor = bottomViewColor;
        this.imgBackFromColor = imgBackFromColor;
        this.imgBrightness = imgBrightness;
        this.imgContrast = imgContrast;
        this.imgExposure = imgExposure;
        this.imgHue = imgHue;
        this.imgSaturation = imgSaturation;
        this.imgTemp = imgTemp;
        this.indicatorBackFromColor = indicatorBackFromColor;
        this.indicatorBrightness = indicatorBrightness;
        this.indicatorContrast = indicatorContrast;
        this.indicatorExposure = indicatorExposure;
        this.indicatorHue = indicatorHue;
        this.indicatorSaturation = indicatorSaturation;
        this.indicatorTemp = indicatorTemp;
        this.llImgBackFromColor = llImgBackFromColor;
        this.llImgBrightness = llImgBrightness;
        this.llImgContrast = llImgContrast;
        this.llImgExposure = llImgExposure;
        this.llImgHue = llImgHue;
        this.llImgSaturation = llImgSaturation;
        this.llImgTemp = llImgTemp;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // This returns the same instance as bottomViewColor.
        return this.rootView;
    }

    @NonNull
    public static LayoutAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is kept false so the parent only supplies layout params, and addView below
        // attaches the view once. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_adjustment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdjustmentBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup. So if the root is not a LinearLayout, a
        // ClassCastException comes out before any missing child is reported.
        LinearLayout bottomViewColor = (LinearLayout) rootView;
        // id is updated before each lookup, so when a lookup returns null, id already names that
        // view. Example: if all seven images and all seven indicators are found but
        // ll_img_backFromColor is missing, id equals R.id.ll_img_backFromColor at the throw.
        int id = R.id.img_backFromColor;
        // The lookups run as images, then indicators, then containers. Each nested branch goes on
        // only when the previous view was found, so if several views are absent, only the first in
        // this order is reported.
        ImageView imgBackFromColor = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_backFromColor);
        if (imgBackFromColor != null) {
            id = R.id.img_brightness;
            ImageView imgBrightness = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_brightness);
            if (imgBrightness != null) {
                id = R.id.img_contrast;
                ImageView imgContrast = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_contrast);
                if (imgContrast != null) {
                    id = R.id.img_exposure;
                    ImageView imgExposure = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_exposure);
                    if (imgExposure != null) {
                        id = R.id.img_hue;
                        ImageView imgHue = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_hue);
                        if (imgHue != null) {
                            id = R.id.img_saturation;
                            ImageView imgSaturation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_saturation);
                            if (imgSaturation != null) {
                                id = R.id.img_temp;
                                ImageView imgTemp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_temp);
                                if (imgTemp != null) {
                                    id = R.id.indicator_backFromColor;
                                    // There is no cast here, unlike the image and container
                                    // lookups, so the only way this step fails is a missing ID.
                                    View indicatorBackFromColor = ViewBindings.findChildViewById(rootView, R.id.indicator_backFromColor);
                                    if (indicatorBackFromColor != null) {
                                        id = R.id.indicator_brightness;
                                        View indicatorBrightness = ViewBindings.findChildViewById(rootView, R.id.indicator_brightness);
                                        if (indicatorBrightness != null) {
                                            id = R.id.indicator_contrast;
                                            View indicatorContrast = ViewBindings.findChildViewById(rootView, R.id.indicator_contrast);
                                            if (indicatorContrast != null) {
                                                id = R.id.indicator_exposure;
                                                View indicatorExposure = ViewBindings.findChildViewById(rootView, R.id.indicator_exposure);
                                                if (indicatorExposure != null) {
                                                    id = R.id.indicator_hue;
                                                    View indicatorHue = ViewBindings.findChildViewById(rootView, R.id.indicator_hue);
                                                    if (indicatorHue != null) {
                                                        id = R.id.indicator_saturation;
                                                        View indicatorSaturation = ViewBindings.findChildViewById(rootView, R.id.indicator_saturation);
                                                        if (indicatorSaturation != null) {
                                                            id = R.id.indicator_temp;
                                                            View indicatorTemp = ViewBindings.findChildViewById(rootView, R.id.indicator_temp);
                                                            if (indicatorTemp != null) {
                                                                id = R.id.ll_img_backFromColor;
                                                                // This cast runs before the null check. If the view
                                                                // with this ID exists but is not a LinearLayout, it
                                                                // throws a ClassCastException instead of the
                                                                // missing-view exception.
                                                                LinearLayout llImgBackFromColor = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_img_backFromColor);
                                                                if (llImgBackFromColor != null) {
                                                                    id = R.id.ll_img_brightness;
                                                                    LinearLayout llImgBrightness = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_img_brightness);
                                                                    if (llImgBrightness != null) {
                                                                        id = R.id.ll_img_contrast;
                                                                        LinearLayout llImgContrast = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_img_contrast);
                                                                        if (llImgContrast != null) {
                                                                            id = R.id.ll_img_exposure;
                                                                            LinearLayout llImgExposure = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_img_exposure);
                                                                            if (llImgExposure != null) {
                                                                                id = R.id.ll_img_hue;
                                                                                LinearLayout llImgHue = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_img_hue);
                                                                                if (llImgHue != null) {
                                                                                    id = R.id.ll_img_saturation;
                                                                                    LinearLayout llImgSaturation = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_img_saturation);
                                                                                    if (llImgSaturation != null) {
                                                                                        id = R.id.ll_img_temp;
                                                                                        LinearLayout llImgTemp = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_img_temp);
                                                                                        if (llImgTemp != null) {
                                                                                            // This is reached only when all twenty-one lookups
                                                                                            // succeed. The root is passed twice, as rootView and
                                                                                            // as bottomViewColor.
                                                                                            return new LayoutAdjustmentBinding((LinearLayout) rootView, bottomViewColor, imgBackFromColor, imgBrightness, imgContrast, imgExposure, imgHue, imgSaturation, imgTemp, indicatorBackFromColor, indicatorBrightness, indicatorContrast, indicatorExposure, indicatorHue, indicatorSaturation, indicatorTemp, llImgBackFromColor, llImgBrightness, llImgContrast, llImgExposure, llImgHue, llImgSaturation, llImgTemp);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name in package:id/name form, and that string is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null. So every binding it returns has all twenty-one
        // children set, which keeps the @NonNull fields true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
