/*
 * Gives typed access to the views of the activity_main layout, so callers don't look each one up
 * themselves. Either inflate overload builds the view tree and passes it to bind. bind can also be
 * called directly on a tree inflated elsewhere. bind finds thirteen child views by id, casts the
 * root to ConstraintLayout and passes everything to the private constructor. The fields are final,
 * so one binding stays tied to one tree, and a new tree needs its own bind call.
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

/**
 * Build an instance of this class by calling
 * one of the inflate methods depending on your use-case.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Always non null instance of your root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addBackgroundImage;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView creationsImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final FrameLayout nativeContainerHolder;

  @NonNull
  public final ImageView policyIv;

  @NonNull
  public final ImageView rateIv;

  @NonNull
  public final ImageView removeBgBtnIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addBackgroundImage, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView creationsImage, @NonNull ImageView image, @NonNull TextView loadingTv,
      @NonNull FrameLayout nativeContainer, @NonNull FrameLayout nativeContainerHolder,
      @NonNull ImageView policyIv, @NonNull ImageView rateIv, @NonNull ImageView removeBgBtnIv,
      @NonNull ImageView shareIv, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addBackgroundImage = addBackgroundImage;
    this.appBarLayout = appBarLayout;
    this.creationsImage = creationsImage;
    this.image = image;
    this.loadingTv = loadingTv;
    this.nativeContainer = nativeContainer;
    this.nativeContainerHolder = nativeContainerHolder;
    this.policyIv = policyIv;
    this.rateIv = rateIv;
    this.removeBgBtnIv = removeBgBtnIv;
    this.shareIv = shareIv;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent still resolves layout
    // params, but inflate returns the layout's own root rather than the parent. With true, bind
    // would receive the parent and the ConstraintLayout cast would fail.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException. ViewBindings.findChildViewById searches only below rootView, never
   * rootView itself.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the failing id. Code
    // after the block runs only on a miss, since success returns from inside.
    missingId: {
      id = R.id.add_background_image;
      ImageView addBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (addBackgroundImage == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.creations_image;
      ImageView creationsImage = ViewBindings.findChildViewById(rootView, id);
      if (creationsImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.policy_iv;
      ImageView policyIv = ViewBindings.findChildViewById(rootView, id);
      if (policyIv == null) {
        break missingId;
      }

      id = R.id.rate_iv;
      ImageView rateIv = ViewBindings.findChildViewById(rootView, id);
      if (rateIv == null) {
        break missingId;
      }

      id = R.id.remove_bg_btn_iv;
      ImageView removeBgBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (removeBgBtnIv == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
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

      // The cast runs only after all thirteen lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ActivityMainBinding((ConstraintLayout) rootView, addBackgroundImage, appBarLayout,
          creationsImage, image, loadingTv, nativeContainer, nativeContainerHolder, policyIv,
          rateIv, removeBgBtnIv, shareIv, shimmerViewContainer, toolbar);
    }
    // For example, if every view through loading_tv exists but native_container does not, id is
    // R.id.native_container. getResourceName then yields the "package:id/native_container" form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
