/*
 * Binds the views of the activity_background_remove layout to typed, final fields, so callers can
 * reach each view without their own id lookups. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or calls bind directly on a view tree it already
 * has. bind looks up each required id in a fixed order and builds the object only once all of them
 * are found, so no field of an instance is null. The first id that cannot be found stops the
 * lookups and becomes a NullPointerException naming that id. getRoot returns the LinearLayout at
 * the top of the tree.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class ActivityBackgroundRemoveBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final and set once by the private constructor. Only bind calls
   * that constructor, after every lookup has succeeded.
   */
  @NonNull
  public final ImageButton autoBtn;

  @NonNull
  public final RelativeLayout autoBtnLay;

  @NonNull
  public final RelativeLayout autoBtnRel;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView eraseBtn;

  @NonNull
  public final RelativeLayout eraseBtnLay;

  /**
   * eraseBtnRel is a LinearLayout while autoBtnRel and lassoBtnRel are RelativeLayouts. bind
   * assigns each lookup to the declared type, so changing a view's class in the layout without
   * changing its type here throws ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout eraseBtnRel;

  /**
   * imgBackToolbar, imgDone, imgRedo and imgUndo come from camelCase ids, unlike the snake_case
   * ids of the other views. imgRedo and imgUndo are looked up separately from redoBtn and undoBtn.
   */
  @NonNull
  public final ImageView imgBackToolbar;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final ImageButton lassoBtn;

  @NonNull
  public final RelativeLayout lassoBtnLay;

  @NonNull
  public final RelativeLayout lassoBtnRel;

  @NonNull
  public final LinearLayout layOffsetSeek;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * Bound from the id loading_tv_, which has a trailing underscore; ActivityCropBinding binds the
   * same id to its own loadingTv field.
   */
  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout mainRelParent;

  /**
   * offsetSeekbar and radiusSeekbar are plain SeekBar references; this class sets no range or
   * listener on them.
   */
  @NonNull
  public final SeekBar offsetSeekbar;

  @NonNull
  public final SeekBar radiusSeekbar;

  @NonNull
  public final ImageView redoBtn;

  @NonNull
  public final RelativeLayout redoBtnLay;

  @NonNull
  public final LinearLayout redoBtnRel;

  @NonNull
  public final RelativeLayout relSeekContainer;

  @NonNull
  public final RelativeLayout relUpBtns;

  @NonNull
  public final ImageView restoreBtn;

  @NonNull
  public final RelativeLayout restoreBtnLay;

  @NonNull
  public final LinearLayout restoreBtnRel;

  /**
   * Holds a ShimmerFrameLayout from the Facebook Shimmer library; the binding only keeps the
   * reference and starts no animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView tbgImg;

  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final TextView txtErase;

  @NonNull
  public final TextView txtLasso;

  @NonNull
  public final TextView txtOffset;

  @NonNull
  public final TextView txtRadius;

  @NonNull
  public final TextView txtRedo;

  @NonNull
  public final TextView txtRestore;

  @NonNull
  public final TextView txtUndo;

  @NonNull
  public final TextView txtZoom;

  @NonNull
  public final ImageView undoBtn;

  @NonNull
  public final RelativeLayout undoBtnLay;

  @NonNull
  public final LinearLayout undoBtnRel;

  @NonNull
  public final ImageView zoomBtn;

  @NonNull
  public final RelativeLayout zoomBtnLay;

  @NonNull
  public final LinearLayout zoomBtnRel;

  /**
   * Private, so bind is the only way to build an instance and every instance has all views
   * present. The parameters follow the field order one for one.
   */
  private ActivityBackgroundRemoveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton autoBtn, @NonNull RelativeLayout autoBtnLay,
      @NonNull RelativeLayout autoBtnRel, @NonNull FrameLayout bannerContainer,
      @NonNull ImageView eraseBtn, @NonNull RelativeLayout eraseBtnLay,
      @NonNull LinearLayout eraseBtnRel, @NonNull ImageView imgBackToolbar,
      @NonNull ImageView imgDone, @NonNull ImageView imgRedo, @NonNull ImageView imgUndo,
      @NonNull ImageButton lassoBtn, @NonNull RelativeLayout lassoBtnLay,
      @NonNull RelativeLayout lassoBtnRel, @NonNull LinearLayout layOffsetSeek,
      @NonNull LinearLayout llBtns, @NonNull TextView loadingTv, @NonNull RelativeLayout mainRel,
      @NonNull RelativeLayout mainRelParent, @NonNull SeekBar offsetSeekbar,
      @NonNull SeekBar radiusSeekbar, @NonNull ImageView redoBtn,
      @NonNull RelativeLayout redoBtnLay, @NonNull LinearLayout redoBtnRel,
      @NonNull RelativeLayout relSeekContainer, @NonNull RelativeLayout relUpBtns,
      @NonNull ImageView restoreBtn, @NonNull RelativeLayout restoreBtnLay,
      @NonNull LinearLayout restoreBtnRel, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ImageView tbgImg, @NonNull TextView txtAuto, @NonNull TextView txtErase,
      @NonNull TextView txtLasso, @NonNull TextView txtOffset, @NonNull TextView txtRadius,
      @NonNull TextView txtRedo, @NonNull TextView txtRestore, @NonNull TextView txtUndo,
      @NonNull TextView txtZoom, @NonNull ImageView undoBtn, @NonNull RelativeLayout undoBtnLay,
      @NonNull LinearLayout undoBtnRel, @NonNull ImageView zoomBtn, @NonNull RelativeLayout zoomBtnLay,
      @NonNull LinearLayout zoomBtnRel) {
    // Plain assignments with no checks; the non-null guarantee comes from bind having tested each
    // view before this call.
    this.rootView = rootView;
    this.autoBtn = autoBtn;
    this.autoBtnLay = autoBtnLay;
    this.autoBtnRel = autoBtnRel;
    this.bannerContainer = bannerContainer;
    this.eraseBtn = eraseBtn;
    this.eraseBtnLay = eraseBtnLay;
    this.eraseBtnRel = eraseBtnRel;
    this.imgBackToolbar = imgBackToolbar;
    this.imgDone = imgDone;
    this.imgRedo = imgRedo;
    this.imgUndo = imgUndo;
    this.lassoBtn = lassoBtn;
    this.lassoBtnLay = lassoBtnLay;
    this.lassoBtnRel = lassoBtnRel;
    this.layOffsetSeek = layOffsetSeek;
    this.llBtns = llBtns;
    this.loadingTv = loadingTv;
    this.mainRel = mainRel;
    this.mainRelParent = mainRelParent;
    this.offsetSeekbar = offsetSeekbar;
    this.radiusSeekbar = radiusSeekbar;
    this.redoBtn = redoBtn;
    this.redoBtnLay = redoBtnLay;
    this.redoBtnRel = redoBtnRel;
    this.relSeekContainer = relSeekContainer;
    this.relUpBtns = relUpBtns;
    this.restoreBtn = restoreBtn;
    this.restoreBtnLay = restoreBtnLay;
    this.restoreBtnRel = restoreBtnRel;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tbgImg = tbgImg;
    this.txtAuto = txtAuto;
    this.txtErase = txtErase;
    this.txtLasso = txtLasso;
    this.txtOffset = txtOffset;
    this.txtRadius = txtRadius;
    this.txtRedo = txtRedo;
    this.txtRestore = txtRestore;
    this.txtUndo = txtUndo;
    this.txtZoom = txtZoom;
    this.undoBtn = undoBtn;
    this.undoBtnLay = undoBtnLay;
    this.undoBtnRel = undoBtnRel;
    this.zoomBtn = zoomBtn;
    this.zoomBtnLay = zoomBtnLay;
    this.zoomBtnRel = zoomBtnRel;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than the View declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a standalone tree, such as an activity's content view: with no parent, the root gets
   * no layout params from a container until the caller attaches it.
   */
  @NonNull
  public static ActivityBackgroundRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which is the view bind needs. Passing parent still lets the root's layout
    // params be built for that parent.
    View root = inflater.inflate(R.layout.activity_background_remove, parent, false);
    // Attaching is done by hand after inflating, so a true flag needs a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups then run against the new root, so a layout that lacks any required id fails here
    // rather than at the view's first use.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all forty-six ids. It does not
   * inflate, so callers can bind a view that already exists, such as one set with setContentView.
   */
  @NonNull
  public static ActivityBackgroundRemoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks to just after the block and skips the constructor
    // call, while id still holds the value set right before that lookup.
    missingId: {
      // Ids are tried in the same fixed order as the fields. If both auto_btn and radius_seekbar
      // were absent, only auto_btn would be reported, because the search stops at the first gap.
      id = R.id.auto_btn;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view has the id. Its generic result is cast on assignment, so a view of the wrong
      // class throws ClassCastException instead of breaking out.
      ImageButton autoBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoBtn == null) {
        break missingId;
      }

      id = R.id.auto_btn_lay;
      RelativeLayout autoBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (autoBtnLay == null) {
        break missingId;
      }

      id = R.id.auto_btn_rel;
      RelativeLayout autoBtnRel = ViewBindings.findChildViewById(rootView, id);
      if (autoBtnRel == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.erase_btn;
      ImageView eraseBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraseBtn == null) {
        break missingId;
      }

      id = R.id.erase_btn_lay;
      RelativeLayout eraseBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (eraseBtnLay == null) {
        break missingId;
      }

      id = R.id.erase_btn_rel;
      LinearLayout eraseBtnRel = ViewBindings.findChildViewById(rootView, id);
      if (eraseBtnRel == null) {
        break missingId;
      }

      id = R.id.imgBackToolbar;
      ImageView imgBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imgBackToolbar == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.imgRedo;
      ImageView imgRedo = ViewBindings.findChildViewById(rootView, id);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.imgUndo;
      ImageView imgUndo = ViewBindings.findChildViewById(rootView, id);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.lasso_btn;
      ImageButton lassoBtn = ViewBindings.findChildViewById(rootView, id);
      if (lassoBtn == null) {
        break missingId;
      }

      id = R.id.lasso_btn_lay;
      RelativeLayout lassoBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (lassoBtnLay == null) {
        break missingId;
      }

      id = R.id.lasso_btn_rel;
      RelativeLayout lassoBtnRel = ViewBindings.findChildViewById(rootView, id);
      if (lassoBtnRel == null) {
        break missingId;
      }

      id = R.id.lay_offset_seek;
      LinearLayout layOffsetSeek = ViewBindings.findChildViewById(rootView, id);
      if (layOffsetSeek == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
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

      id = R.id.main_rel_parent;
      RelativeLayout mainRelParent = ViewBindings.findChildViewById(rootView, id);
      if (mainRelParent == null) {
        break missingId;
      }

      id = R.id.offset_seekbar;
      SeekBar offsetSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (offsetSeekbar == null) {
        break missingId;
      }

      // Example: if the layout had no radius_seekbar, id is set here and the lookup returns null.
      // The break then skips the remaining lookups, and the exception below names radius_seekbar.
      id = R.id.radius_seekbar;
      SeekBar radiusSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbar == null) {
        break missingId;
      }

      id = R.id.redo_btn;
      ImageView redoBtn = ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.redo_btn_lay;
      RelativeLayout redoBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (redoBtnLay == null) {
        break missingId;
      }

      id = R.id.redo_btn_rel;
      LinearLayout redoBtnRel = ViewBindings.findChildViewById(rootView, id);
      if (redoBtnRel == null) {
        break missingId;
      }

      id = R.id.rel_seek_container;
      RelativeLayout relSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (relSeekContainer == null) {
        break missingId;
      }

      id = R.id.rel_up_btns;
      RelativeLayout relUpBtns = ViewBindings.findChildViewById(rootView, id);
      if (relUpBtns == null) {
        break missingId;
      }

      id = R.id.restore_btn;
      ImageView restoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.restore_btn_lay;
      RelativeLayout restoreBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtnLay == null) {
        break missingId;
      }

      id = R.id.restore_btn_rel;
      LinearLayout restoreBtnRel = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtnRel == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The view with this id must be a ShimmerFrameLayout or a subclass for the assignment to
      // succeed.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tbg_img;
      ImageView tbgImg = ViewBindings.findChildViewById(rootView, id);
      if (tbgImg == null) {
        break missingId;
      }

      id = R.id.txt_auto;
      TextView txtAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtAuto == null) {
        break missingId;
      }

      id = R.id.txt_erase;
      TextView txtErase = ViewBindings.findChildViewById(rootView, id);
      if (txtErase == null) {
        break missingId;
      }

      id = R.id.txt_lasso;
      TextView txtLasso = ViewBindings.findChildViewById(rootView, id);
      if (txtLasso == null) {
        break missingId;
      }

      id = R.id.txt_offset;
      TextView txtOffset = ViewBindings.findChildViewById(rootView, id);
      if (txtOffset == null) {
        break missingId;
      }

      id = R.id.txt_radius;
      TextView txtRadius = ViewBindings.findChildViewById(rootView, id);
      if (txtRadius == null) {
        break missingId;
      }

      id = R.id.txt_redo;
      TextView txtRedo = ViewBindings.findChildViewById(rootView, id);
      if (txtRedo == null) {
        break missingId;
      }

      id = R.id.txt_restore;
      TextView txtRestore = ViewBindings.findChildViewById(rootView, id);
      if (txtRestore == null) {
        break missingId;
      }

      id = R.id.txt_undo;
      TextView txtUndo = ViewBindings.findChildViewById(rootView, id);
      if (txtUndo == null) {
        break missingId;
      }

      id = R.id.txt_zoom;
      TextView txtZoom = ViewBindings.findChildViewById(rootView, id);
      if (txtZoom == null) {
        break missingId;
      }

      id = R.id.undo_btn;
      ImageView undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      id = R.id.undo_btn_lay;
      RelativeLayout undoBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (undoBtnLay == null) {
        break missingId;
      }

      id = R.id.undo_btn_rel;
      LinearLayout undoBtnRel = ViewBindings.findChildViewById(rootView, id);
      if (undoBtnRel == null) {
        break missingId;
      }

      id = R.id.zoom_btn;
      ImageView zoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtn == null) {
        break missingId;
      }

      id = R.id.zoom_btn_lay;
      RelativeLayout zoomBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtnLay == null) {
        break missingId;
      }

      id = R.id.zoom_btn_rel;
      LinearLayout zoomBtnRel = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtnRel == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView to LinearLayout
      // happens here, after the children have been found.
      return new ActivityBackgroundRemoveBinding((LinearLayout) rootView, autoBtn, autoBtnLay,
          autoBtnRel, bannerContainer, eraseBtn, eraseBtnLay, eraseBtnRel, imgBackToolbar, imgDone,
          imgRedo, imgUndo, lassoBtn, lassoBtnLay, lassoBtnRel, layOffsetSeek, llBtns, loadingTv,
          mainRel, mainRelParent, offsetSeekbar, radiusSeekbar, redoBtn, redoBtnLay, redoBtnRel,
          relSeekContainer, relUpBtns, restoreBtn, restoreBtnLay, restoreBtnRel,
          shimmerViewContainer, tbgImg, txtAuto, txtErase, txtLasso, txtOffset, txtRadius, txtRedo,
          txtRestore, txtUndo, txtZoom, undoBtn, undoBtnLay, undoBtnRel, zoomBtn, zoomBtnLay,
          zoomBtnRel);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing while binding makes a mismatched layout fail at once, with the id name in the
    // message, instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
