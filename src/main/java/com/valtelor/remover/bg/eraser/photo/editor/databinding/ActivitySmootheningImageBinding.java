/*
 * Gives typed access to the activity_smoothening_image layout: a LinearLayout root and fourteen
 * child views, among them a SeekBar, several image and text views, a banner FrameLayout and a
 * shimmer container. An instance can only come from inflate or bind, and both inflate overloads
 * end in bind. bind finds every child by id and then either builds the object holding all fourteen
 * or throws with the name of the first one it could not find. All fields are final and are set
 * once in the private constructor, so a binding always refers to the views found when it was
 * bound.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivitySmootheningImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is non-null, because bind calls the constructor only after each
   * lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout activityFeather;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final RelativeLayout mainImgBgRel;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout rlAdvertisement;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RelativeLayout smoothRel;

  @NonNull
  public final ImageView tbgImg;

  @NonNull
  public final TextView txtSmooth;

  /**
   * Private so that only bind can create an instance, and only once every view has been checked.
   * It stores the arguments as given.
   */
  private ActivitySmootheningImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityFeather, @NonNull FrameLayout bannerContainer,
      @NonNull RelativeLayout footer, @NonNull ImageView imgDone, @NonNull TextView loadingTv,
      @NonNull ImageView mainImg, @NonNull RelativeLayout mainImgBgRel,
      @NonNull RelativeLayout mainRel, @NonNull RelativeLayout rlAdvertisement,
      @NonNull SeekBar seekbar, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RelativeLayout smoothRel, @NonNull ImageView tbgImg, @NonNull TextView txtSmooth) {
    this.rootView = rootView;
    this.activityFeather = activityFeather;
    this.bannerContainer = bannerContainer;
    this.footer = footer;
    this.imgDone = imgDone;
    this.loadingTv = loadingTv;
    this.mainImg = mainImg;
    this.mainImgBgRel = mainImgBgRel;
    this.mainRel = mainRel;
    this.rlAdvertisement = rlAdvertisement;
    this.seekbar = seekbar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.smoothRel = smoothRel;
    this.tbgImg = tbgImg;
    this.txtSmooth = txtSmooth;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the top of the inflated hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivitySmootheningImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmootheningImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. When LayoutInflater.inflate attaches, it returns the
    // parent rather than the inflated root, and bind would then be given the wrong view. Attaching
    // separately below keeps the parent's layout params while still handing bind the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_smoothening_image, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first failed lookup, so a layout missing
   * several views reports only the earliest of them in this order.
   */
  @NonNull
  public static ActivitySmootheningImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.activity_feather;
      RelativeLayout activityFeather = ViewBindings.findChildViewById(rootView, id);
      if (activityFeather == null) {
        break missingId;
      }

      // Example: if the layout lacks banner_container, activity_feather is found first, then id
      // becomes R.id.banner_container. The break skips the twelve remaining lookups, and the
      // message ends in id/banner_container.
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.loading_tv_;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.main_img_bg_rel;
      RelativeLayout mainImgBgRel = ViewBindings.findChildViewById(rootView, id);
      if (mainImgBgRel == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.rlAdvertisement;
      RelativeLayout rlAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvertisement == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.smooth_rel;
      RelativeLayout smoothRel = ViewBindings.findChildViewById(rootView, id);
      if (smoothRel == null) {
        break missingId;
      }

      id = R.id.tbg_img;
      ImageView tbgImg = ViewBindings.findChildViewById(rootView, id);
      if (tbgImg == null) {
        break missingId;
      }

      id = R.id.txt_smooth;
      TextView txtSmooth = ViewBindings.findChildViewById(rootView, id);
      if (txtSmooth == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivitySmootheningImageBinding((LinearLayout) rootView, activityFeather,
          bannerContainer, footer, imgDone, loadingTv, mainImg, mainImgBgRel, mainRel,
          rlAdvertisement, seekbar, shimmerViewContainer, smoothRel, tbgImg, txtSmooth);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
