/*
 * Binds the views of the activity_crop layout, whose root is a ConstraintLayout, to ten typed
 * final fields. inflate builds the layout and passes its root to bind. bind looks up each id in a
 * fixed order and builds the object only when all of them are found; otherwise it reports the
 * first missing id in a NullPointerException. getRoot returns the root, for use as content or for
 * adding to a parent.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ImageView cropExtraImageView;

  /**
   * CropImageView comes from an external cropper library; the binding only holds the reference and
   * leaves image loading and cropping to the caller.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ImageView rotateBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * This is the AppCompat Toolbar, so the view with id toolbar must be
   * androidx.appcompat.widget.Toolbar or a subclass, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind calls it, after every view has been found; no field of an instance is
   * null.
   */
  private ActivityCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bannerContainer,
      @NonNull ImageView crop, @NonNull ImageView cropExtraImageView,
      @NonNull CropImageView cropImageView, @NonNull ImageView iv, @NonNull TextView loadingTv,
      @NonNull ImageView rotateBtn, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerContainer = bannerContainer;
    this.crop = crop;
    this.cropExtraImageView = cropExtraImageView;
    this.cropImageView = cropImageView;
    this.iv = iv;
    this.loadingTv = loadingTv;
    this.rotateBtn = rotateBtn;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false returns the inflated root itself and builds its
    // layout params for parent. Attaching is then done by hand, which needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null lookup breaks to the code after the block, with id still set to the id just tried.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.crop;
      ImageView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.crop_extra_image_view;
      ImageView cropExtraImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropExtraImageView == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Same loading_tv_ id as the background-remove layout, but here it is looked up inside
      // activity_crop.
      id = R.id.loading_tv_;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.rotate_btn;
      ImageView rotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotateBtn == null) {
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

      // The ConstraintLayout cast happens only after all ten children have been found, so a root
      // of the wrong class throws ClassCastException here.
      return new ActivityCropBinding((ConstraintLayout) rootView, appBarLayout, bannerContainer,
          crop, cropExtraImageView, cropImageView, iv, loadingTv, rotateBtn, shimmerViewContainer,
          toolbar);
    }
    // Example: if rotate_btn were missing from the layout, the lookups would stop there, and
    // shimmer_view_container and toolbar would never be tried. The message would name rotate_btn,
    // using the name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
