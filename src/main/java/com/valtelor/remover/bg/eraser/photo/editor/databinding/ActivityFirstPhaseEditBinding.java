/*
 * Maps the activity_first_phase_edit layout onto typed, final view fields that callers reach
 * through a binding object. inflate turns the layout into a view tree and hands its root to bind.
 * bind looks up each child by id in a fixed order and passes them all to a private constructor.
 * The first id that cannot be found ends the lookup with a NullPointerException naming that id, so
 * a binding object exists only when every listed view was found. The root must be a
 * CoordinatorLayout, and the text_dialog child is exposed as its own AddTextDialogBinding rather
 * than as a raw view.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds one reference per listed view of a single inflated tree. All fields are final and set once
 * by the constructor, so a binding always points at the views that existed when bind ran. To reach
 * views of a different tree, create a new binding with bind or inflate.
 */
public final class ActivityFirstPhaseEditBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind sets it to the same object it also stores in
   * parentContainerCons.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout backgroundImages;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final RecyclerView backgroundRv;

  @NonNull
  public final ImageView backgroundsCloseIv;

  @NonNull
  public final LinearLayout backgroundsLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout bgHolderContainer;

  @NonNull
  public final LinearLayout bottomItemsContainer;

  @NonNull
  public final ImageView cutoutImg;

  @NonNull
  public final RelativeLayout cutoutRel;

  @NonNull
  public final RelativeLayout cutoutRel2;

  @NonNull
  public final RelativeLayout cutoutsContainer;

  @NonNull
  public final LinearLayout cutoutsLayout;

  @NonNull
  public final ImageView emojiStickersIv;

  @NonNull
  public final CardView emojisCard;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView galleryBackgroundIv;

  @NonNull
  public final ImageView galleryBgPick;

  @NonNull
  public final ImageView imgBlurEffect;

  @NonNull
  public final ImageView imgCloseBg;

  @NonNull
  public final ImageView imgCloseBlur;

  @NonNull
  public final ImageView imgCloseCutOut;

  @NonNull
  public final ImageView imgCutOut;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgFlipPhoto;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgOverlay;

  @NonNull
  public final LinearLayout llBlur;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final RelativeLayout mainRel;

  /**
   * Not searched for by id. bind takes it as the root view itself, so it is the same
   * CoordinatorLayout that getRoot returns and can never be the cause of a missing-view error.
   */
  @NonNull
  public final CoordinatorLayout parentContainerCons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCutouts;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final SeekBar sbBlur;

  @NonNull
  public final ShimmerFrameLayout shimmerRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Typed as a plain FrameLayout here. The StickerView type from the sticker library is held only
   * by textStickerView, so code needing StickerView methods must use that field.
   */
  @NonNull
  public final FrameLayout stickerView;

  /**
   * A nested binding rather than a view: bind finds the text_dialog view and wraps it with
   * AddTextDialogBinding.bind, so its children are reached through this object's own fields.
   */
  @NonNull
  public final AddTextDialogBinding textDialog;

  @NonNull
  public final StickerView textStickerView;

  @NonNull
  public final ImageView textStickersIv;

  @NonNull
  public final TabLayout tlBackground;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvHard;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final View viewGallery;

  @NonNull
  public final View viewOnline;

  /**
   * Private, so the only way to obtain an instance is through bind, directly or via an inflate
   * overload. Parameters are positional and mostly share types with their neighbours, so any
   * change here must be mirrored exactly in the argument list at the end of bind.
   */
  private ActivityFirstPhaseEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addImage, @NonNull ImageView backImg,
      @NonNull LinearLayout backgroundImages, @NonNull LinearLayout backgroundLayout,
      @NonNull RecyclerView backgroundRv, @NonNull ImageView backgroundsCloseIv,
      @NonNull LinearLayout backgroundsLayout, @NonNull FrameLayout bannerContainer,
      @NonNull LinearLayout bgHolderContainer, @NonNull LinearLayout bottomItemsContainer,
      @NonNull ImageView cutoutImg, @NonNull RelativeLayout cutoutRel,
      @NonNull RelativeLayout cutoutRel2, @NonNull RelativeLayout cutoutsContainer,
      @NonNull LinearLayout cutoutsLayout, @NonNull ImageView emojiStickersIv,
      @NonNull CardView emojisCard, @NonNull FrameLayout frameLayout,
      @NonNull TextView galleryBackgroundIv, @NonNull ImageView galleryBgPick,
      @NonNull ImageView imgBlurEffect, @NonNull ImageView imgCloseBg,
      @NonNull ImageView imgCloseBlur, @NonNull ImageView imgCloseCutOut,
      @NonNull ImageView imgCutOut, @NonNull ImageView imgDone, @NonNull ImageView imgFlipPhoto,
      @NonNull ImageView imgImage, @NonNull ImageView imgMain, @NonNull ImageView imgOverlay,
      @NonNull LinearLayout llBlur, @NonNull TextView loadingTv, @NonNull RelativeLayout mainRel,
      @NonNull CoordinatorLayout parentContainerCons, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCutouts, @NonNull RelativeLayout rlMenu,
      @NonNull RecyclerView rvBackground, @NonNull SeekBar sbBlur,
      @NonNull ShimmerFrameLayout shimmerRecyclerView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull FrameLayout stickerView,
      @NonNull AddTextDialogBinding textDialog, @NonNull StickerView textStickerView,
      @NonNull ImageView textStickersIv, @NonNull TabLayout tlBackground,
      @NonNull LinearLayout toolbar, @NonNull TextView tvFree, @NonNull TextView tvGallery,
      @NonNull TextView tvHard, @NonNull TextView tvLow, @NonNull TextView tvMedium,
      @NonNull TextView tvOnline, @NonNull TextView tvPremium, @NonNull View viewGallery,
      @NonNull View viewOnline) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, which breaks out
    // before calling this constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.addImage = addImage;
    this.backImg = backImg;
    this.backgroundImages = backgroundImages;
    this.backgroundLayout = backgroundLayout;
    this.backgroundRv = backgroundRv;
    this.backgroundsCloseIv = backgroundsCloseIv;
    this.backgroundsLayout = backgroundsLayout;
    this.bannerContainer = bannerContainer;
    this.bgHolderContainer = bgHolderContainer;
    this.bottomItemsContainer = bottomItemsContainer;
    this.cutoutImg = cutoutImg;
    this.cutoutRel = cutoutRel;
    this.cutoutRel2 = cutoutRel2;
    this.cutoutsContainer = cutoutsContainer;
    this.cutoutsLayout = cutoutsLayout;
    this.emojiStickersIv = emojiStickersIv;
    this.emojisCard = emojisCard;
    this.frameLayout = frameLayout;
    this.galleryBackgroundIv = galleryBackgroundIv;
    this.galleryBgPick = galleryBgPick;
    this.imgBlurEffect = imgBlurEffect;
    this.imgCloseBg = imgCloseBg;
    this.imgCloseBlur = imgCloseBlur;
    this.imgCloseCutOut = imgCloseCutOut;
    this.imgCutOut = imgCutOut;
    this.imgDone = imgDone;
    this.imgFlipPhoto = imgFlipPhoto;
    this.imgImage = imgImage;
    this.imgMain = imgMain;
    this.imgOverlay = imgOverlay;
    this.llBlur = llBlur;
    this.loadingTv = loadingTv;
    this.mainRel = mainRel;
    this.parentContainerCons = parentContainerCons;
    this.recyclerView = recyclerView;
    this.recyclerViewCutouts = recyclerViewCutouts;
    this.rlMenu = rlMenu;
    this.rvBackground = rvBackground;
    this.sbBlur = sbBlur;
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stickerView = stickerView;
    this.textDialog = textDialog;
    this.textStickerView = textStickerView;
    this.textStickersIv = textStickersIv;
    this.tlBackground = tlBackground;
    this.toolbar = toolbar;
    this.tvFree = tvFree;
    this.tvGallery = tvGallery;
    this.tvHard = tvHard;
    this.tvLow = tvLow;
    this.tvMedium = tvMedium;
    this.tvOnline = tvOnline;
    this.tvPremium = tvPremium;
    this.viewGallery = viewGallery;
    this.viewOnline = viewOnline;
  }

  /**
   * Returns the CoordinatorLayout root, narrowing the View return type of the ViewBinding
   * interface so callers can use it without a cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. LayoutInflater then has no parent to read
   * layout parameters from, so the root's own layout_width and layout_height are not applied until
   * the caller adds it to a container.
   */
  @NonNull
  public static ActivityFirstPhaseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller must pass a non-null parent whenever attachToParent is true, because parent.addView
   * is then called on it directly. With a parent but attachToParent false, the tree is built
   * against the parent's layout parameters but left detached.
   */
  @NonNull
  public static ActivityFirstPhaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards. Inflating
    // with attach true would make inflate return the parent rather than the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.activity_first_phase_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout file lacking any listed id fails at inflation time
    // with the same exception bind raises.
    return bind(root);
  }

  /**
   * Searches rootView's descendants for every listed id, in field order. Type mismatches are not
   * checked by a null test: findChildViewById is generic, so a view with the right id but a
   * different class makes the assignment throw ClassCastException instead. The root itself must be
   * a CoordinatorLayout, or the casts for parentContainerCons and the constructor argument throw.
   */
  @NonNull
  public static ActivityFirstPhaseEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed and the error message can name it.
    int id;
    // Each lookup first stores its id in id, then breaks out of this block on null. Only the first
    // missing view is reported. For example, if add_image is found but back_img is not, id is left
    // at R.id.back_img, the block is left, and the code after it builds the message from that id.
    missingId: {
      id = R.id.add_image;
      // A null result means no view with this id exists under rootView, which is the only
      // condition this check handles.
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.background_images;
      LinearLayout backgroundImages = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImages == null) {
        break missingId;
      }

      id = R.id.background_layout;
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.background_rv;
      RecyclerView backgroundRv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRv == null) {
        break missingId;
      }

      id = R.id.backgrounds_close_iv;
      ImageView backgroundsCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsCloseIv == null) {
        break missingId;
      }

      id = R.id.backgrounds_layout;
      LinearLayout backgroundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsLayout == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bg_holder_container;
      LinearLayout bgHolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgHolderContainer == null) {
        break missingId;
      }

      id = R.id.bottom_items_container;
      LinearLayout bottomItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomItemsContainer == null) {
        break missingId;
      }

      id = R.id.cutout_img;
      ImageView cutoutImg = ViewBindings.findChildViewById(rootView, id);
      if (cutoutImg == null) {
        break missingId;
      }

      id = R.id.cutout_rel;
      RelativeLayout cutoutRel = ViewBindings.findChildViewById(rootView, id);
      if (cutoutRel == null) {
        break missingId;
      }

      id = R.id.cutout_rel2;
      RelativeLayout cutoutRel2 = ViewBindings.findChildViewById(rootView, id);
      if (cutoutRel2 == null) {
        break missingId;
      }

      id = R.id.cutouts_container;
      RelativeLayout cutoutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cutoutsContainer == null) {
        break missingId;
      }

      id = R.id.cutouts_layout;
      LinearLayout cutoutsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cutoutsLayout == null) {
        break missingId;
      }

      id = R.id.emoji_stickers_iv;
      ImageView emojiStickersIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiStickersIv == null) {
        break missingId;
      }

      id = R.id.emojis_card;
      CardView emojisCard = ViewBindings.findChildViewById(rootView, id);
      if (emojisCard == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gallery_background_iv;
      TextView galleryBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryBackgroundIv == null) {
        break missingId;
      }

      id = R.id.gallery_bg_pick;
      ImageView galleryBgPick = ViewBindings.findChildViewById(rootView, id);
      if (galleryBgPick == null) {
        break missingId;
      }

      id = R.id.imgBlurEffect;
      ImageView imgBlurEffect = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurEffect == null) {
        break missingId;
      }

      id = R.id.imgCloseBg;
      ImageView imgCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBg == null) {
        break missingId;
      }

      id = R.id.imgCloseBlur;
      ImageView imgCloseBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBlur == null) {
        break missingId;
      }

      id = R.id.imgCloseCutOut;
      ImageView imgCloseCutOut = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseCutOut == null) {
        break missingId;
      }

      id = R.id.imgCutOut;
      ImageView imgCutOut = ViewBindings.findChildViewById(rootView, id);
      if (imgCutOut == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.imgFlipPhoto;
      ImageView imgFlipPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFlipPhoto == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.imgMain;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.imgOverlay;
      ImageView imgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      id = R.id.llBlur;
      LinearLayout llBlur = ViewBindings.findChildViewById(rootView, id);
      if (llBlur == null) {
        break missingId;
      }

      id = R.id.loading_tv_;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      // Taken from rootView with a cast instead of a lookup, so it needs no null check. A root of
      // another class fails here with ClassCastException, not with the missing-view exception.
      CoordinatorLayout parentContainerCons = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_cutouts;
      RecyclerView recyclerViewCutouts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCutouts == null) {
        break missingId;
      }

      id = R.id.rlMenu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rvBackground;
      RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvBackground == null) {
        break missingId;
      }

      id = R.id.sbBlur;
      SeekBar sbBlur = ViewBindings.findChildViewById(rootView, id);
      if (sbBlur == null) {
        break missingId;
      }

      id = R.id.shimmer_recycler_view;
      ShimmerFrameLayout shimmerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      FrameLayout stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      // Looked up as a plain View because only its id is checked here. Its children are bound by
      // the nested binding on the next step.
      View textDialog = ViewBindings.findChildViewById(rootView, id);
      if (textDialog == null) {
        break missingId;
      }
      // Any exception AddTextDialogBinding.bind throws is not caught by this method and leaves it
      // with that binding's own error, not with the missing-view message built after this block.
      AddTextDialogBinding binding_textDialog = AddTextDialogBinding.bind(textDialog);

      id = R.id.text_sticker_view;
      StickerView textStickerView = ViewBindings.findChildViewById(rootView, id);
      if (textStickerView == null) {
        break missingId;
      }

      id = R.id.text_stickers_iv;
      ImageView textStickersIv = ViewBindings.findChildViewById(rootView, id);
      if (textStickersIv == null) {
        break missingId;
      }

      id = R.id.tlBackground;
      TabLayout tlBackground = ViewBindings.findChildViewById(rootView, id);
      if (tlBackground == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvHard;
      TextView tvHard = ViewBindings.findChildViewById(rootView, id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      TextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.viewGallery;
      View viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      id = R.id.viewOnline;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments must stay in the
      // constructor's parameter order: swapping two of the same type, such as two ImageViews,
      // would still compile but wire each field to the other view.
      return new ActivityFirstPhaseEditBinding((CoordinatorLayout) rootView, addImage, backImg,
          backgroundImages, backgroundLayout, backgroundRv, backgroundsCloseIv, backgroundsLayout,
          bannerContainer, bgHolderContainer, bottomItemsContainer, cutoutImg, cutoutRel,
          cutoutRel2, cutoutsContainer, cutoutsLayout, emojiStickersIv, emojisCard, frameLayout,
          galleryBackgroundIv, galleryBgPick, imgBlurEffect, imgCloseBg, imgCloseBlur, imgCloseCutOut,
          imgCutOut, imgDone, imgFlipPhoto, imgImage, imgMain, imgOverlay, llBlur, loadingTv,
          mainRel, parentContainerCons, recyclerView, recyclerViewCutouts, rlMenu, rvBackground,
          sbBlur, shimmerRecyclerView, shimmerViewContainer, stickerView, binding_textDialog,
          textStickerView, textStickersIv, tlBackground, toolbar, tvFree, tvGallery, tvHard, tvLow,
          tvMedium, tvOnline, tvPremium, viewGallery, viewOnline);
    }
    // Reached only through a break, so id holds the failing lookup's id. getResourceName turns it
    // into the package:type/entry form, so the message for the earlier example ends in
    // id/back_img. If the integer is not a valid resource id, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised instead of returning null, so callers never receive a partly
    // bound object. The exception is unchecked and is not declared by bind or either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
