/*
 * Gives typed access to the activity_my_creation layout: five plain views, plus an included
 * toolbar exposed as its own LayoutToolbarBinding. inflate builds the tree and delegates to bind.
 * bind either returns a complete binding or throws, naming the first id it could not find.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Build an instance of this class by calling
 * one of the inflate methods depending on your use-case.
 */
public final class ActivityMyCreationBinding implements ViewBinding {
  /**
   * Always non null instance of your root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * A nested binding rather than a view. Its root is the view found under toolbar_creation, and
   * the toolbar's inner views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarCreation;

  private ActivityMyCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull TextView emptyTv, @NonNull TextView loadingTv,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LayoutToolbarBinding toolbarCreation) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.emptyTv = emptyTv;
    this.loadingTv = loadingTv;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbarCreation = toolbarCreation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. That root is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // The loadingTv field is filled from the id loading_tv_, with a trailing underscore.
      // Renaming that id in the layout must keep this mapping.
      id = R.id.loading_tv_;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_creation;
      // Found as a plain View, because its concrete type is handled by the nested binding.
      View toolbarCreation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreation == null) {
        break missingId;
      }
      // Runs only after the include's root is found. Any failure while binding its inner views
      // comes from LayoutToolbarBinding.bind, not from this block's break.
      LayoutToolbarBinding binding_toolbarCreation = LayoutToolbarBinding.bind(toolbarCreation);

      return new ActivityMyCreationBinding((ConstraintLayout) rootView, bannerContainer, emptyTv,
          loadingTv, recyclerView, shimmerViewContainer, binding_toolbarCreation);
    }
    // For example, if banner_container, empty_tv and loading_tv_ exist but recyclerView does not,
    // the message ends in "id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
