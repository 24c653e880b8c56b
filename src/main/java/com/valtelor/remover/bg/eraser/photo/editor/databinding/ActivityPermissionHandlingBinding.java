/*
 * Gives typed access to the activity_permission_handling layout. inflate builds the tree, and bind
 * fills seven fields: six children found by id, plus the root itself exposed as parentContainer.
 * Lookups run in a fixed order, and the first missing id stops binding with an exception that
 * names it.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
public final class ActivityPermissionHandlingBinding implements ViewBinding {
  /**
   * Always non null instance of your root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final TextView loadingTv;

  /**
   * The same object as rootView, exposed under its own field name instead of being found by id.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPermissionHandlingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bannerContainer,
      @NonNull Button buttonFirst, @NonNull TextView loadingTv,
      @NonNull ConstraintLayout parentContainer, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerContainer = bannerContainer;
    this.buttonFirst = buttonFirst;
    this.loadingTv = loadingTv;
    this.parentContainer = parentContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionHandlingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_permission_handling, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionHandlingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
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

      id = R.id.button_first;
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      // The loadingTv field comes from the id loading_tv_, with a trailing underscore, not
      // loading_tv.
      id = R.id.loading_tv_;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      // Filled by casting the root rather than by a lookup, since findChildViewById searches only
      // the root's descendants. Unlike in the other bindings, this cast runs midway through bind.
      // A non-ConstraintLayout root throws ClassCastException here, before shimmer_view_container
      // and toolbar are checked.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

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

      // Both rootView and parentContainer receive the same root, so both fields point to one view.
      return new ActivityPermissionHandlingBinding((ConstraintLayout) rootView, appBarLayout,
          bannerContainer, buttonFirst, loadingTv, parentContainer, shimmerViewContainer, toolbar);
    }
    // For example, if app_bar_layout, banner_container and button_first exist but loading_tv_ is
    // absent, the message names "id/loading_tv_".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
