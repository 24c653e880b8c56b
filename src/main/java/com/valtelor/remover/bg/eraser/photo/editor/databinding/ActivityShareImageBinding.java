/*
 * Gives typed access to the activity_share_image layout, which holds a photo, a delete control,
 * four image views and several containers. inflate builds the tree and passes it to bind. bind
 * looks up eleven children by id in a fixed order, then builds the binding around the root cast to
 * ConstraintLayout. If any child is absent, bind throws and names the first missing id, and no
 * binding is created.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Build an instance of this class by calling
 * one of the inflate methods depending on your use-case.
 */
public final class ActivityShareImageBinding implements ViewBinding {
  /**
   * Always non null instance of your root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed as ShapeableImageView, so callers can use its shape and corner APIs without casting. The
   * lookup only assigns, so it relies on the layout declaring that type.
   */
  @NonNull
  public final ShapeableImageView deleteIv;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgOther;

  /**
   * Also a ShapeableImageView. It is declared separately from the plain ImageView fields because
   * its type in the layout differs.
   */
  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RelativeLayout tool;

  /**
   * Private, so instances exist only when bind has found every child.
   */
  private ActivityShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull LinearLayout bottomContainer,
      @NonNull ShapeableImageView deleteIv, @NonNull ImageView imgFacebook,
      @NonNull ImageView imgInstagram, @NonNull ImageView imgOther,
      @NonNull ShapeableImageView imgPhoto, @NonNull ImageView imgWhatsapp,
      @NonNull TextView loadingTv, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RelativeLayout tool) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomContainer = bottomContainer;
    this.deleteIv = deleteIv;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgOther = imgOther;
    this.imgPhoto = imgPhoto;
    this.imgWhatsapp = imgWhatsapp;
    this.loadingTv = loadingTv;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tool = tool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned and bound, even when it is later
    // added to parent.
    View root = inflater.inflate(R.layout.activity_share_image, parent, false);
    // Attaching with a null parent fails at addView, so a parent is required whenever this is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A failed lookup breaks out of this labeled block with id unchanged, which tells the code
    // after the block what to report.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ShapeableImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case. Field names follow both forms, so
      // renaming an id changes the R.id constant these lookups use.
      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgOther;
      ImageView imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ShapeableImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      // The loadingTv field comes from the id loading_tv_, with a trailing underscore.
      id = R.id.loading_tv_;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tool;
      RelativeLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      // All lookups have succeeded at this point, so every constructor argument is non-null.
      return new ActivityShareImageBinding((ConstraintLayout) rootView, bannerContainer,
          bottomContainer, deleteIv, imgFacebook, imgInstagram, imgOther, imgPhoto, imgWhatsapp,
          loadingTv, shimmerViewContainer, tool);
    }
    // For example, if views through imgOther exist but imgPhoto is missing, id is R.id.imgPhoto
    // and the message names "id/imgPhoto".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from receiving a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
