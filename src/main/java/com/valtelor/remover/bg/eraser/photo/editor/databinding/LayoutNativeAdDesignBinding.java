/*
 * Turns layout_native_ad_design, whose root is a NativeAdView from the Google Mobile Ads library,
 * into a binding. inflate builds the tree and passes it to bind. bind finds seven children below
 * the root: the app icon, the body text, the call-to-action button, the headline, a MediaView, an
 * inner ConstraintLayout and one more TextView. Nothing here connects these views to the
 * NativeAdView's asset slots or fills them with ad content; the binding only holds references to
 * them. If a child is missing, binding stops with an exception that names the first absent ID.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutNativeAdDesignBinding implements ViewBinding {

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    /**
     * MediaView comes from the ads library. A view with the ad_media ID of any other type fails
     * the cast in bind.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * The root is typed as NativeAdView, so getRoot hands callers the ad container directly, with
     * no cast needed.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView textView2;

    private LayoutNativeAdDesignBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.constraintLayout2 = constraintLayout2;
        this.textView2 = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NativeAdView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNativeAdDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and the addView below attaches the view. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_native_ad_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdDesignBinding bind(@NonNull View rootView) {
        // id names the lookup being tried, and the chain stops at the first null. Example: if
        // ad_headline and ad_media are both missing, the message names ad_headline, because
        // ad_media is never looked up.
        int id = R.id.ad_app_icon;
        ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
        if (adAppIcon != null) {
            id = R.id.ad_body;
            TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_body);
            if (adBody != null) {
                id = R.id.ad_call_to_action;
                // This is typed as Button. A view with the ad_call_to_action ID that is not a
                // Button throws a ClassCastException here, before the null check.
                Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
                if (adCallToAction != null) {
                    id = R.id.ad_headline;
                    TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline);
                    if (adHeadline != null) {
                        id = R.id.ad_media;
                        MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, R.id.ad_media);
                        if (adMedia != null) {
                            id = R.id.constraintLayout2;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
                            if (constraintLayout2 != null) {
                                id = R.id.textView2;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                                if (textView2 != null) {
                                    // The root is cast only after all seven children are found. If
                                    // the root is not a NativeAdView, this throws a
                                    // ClassCastException instead of a missing-view error.
                                    NativeAdView nativeAdView = (NativeAdView) rootView;
                                    return new LayoutNativeAdDesignBinding(nativeAdView, adAppIcon, adBody, adCallToAction, adHeadline, adMedia, constraintLayout2, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full package:id/name form of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
