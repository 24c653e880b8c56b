/*
 * Gives typed access to the add_text_dialog layout: a ConstraintLayout root with a RecyclerView,
 * an EditText, two image views, nine font TextViews and a HorizontalScrollView. Both inflate
 * overloads hand the inflated root to bind. bind looks up all fourteen children by id, one after
 * another, and builds the binding only if every lookup succeeds. Otherwise it throws an exception
 * naming the first id it could not find. The fields are final and set once by the private
 * constructor, so they keep pointing at the views found during bind.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;

public final class AddTextDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null, because the constructor runs only after every lookup has
   * succeeded.
   */
  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final ImageView addTextDoneTv;

  @NonNull
  public final EditText addTextEditText;

  @NonNull
  public final ImageView cancelIv;

  /**
   * changeFontTv through changeFontTv9 are nine separate TextViews, each with its own id. bind
   * requires every one of them, so a layout missing any single one fails to bind.
   */
  @NonNull
  public final TextView changeFontTv;

  @NonNull
  public final TextView changeFontTv2;

  @NonNull
  public final TextView changeFontTv3;

  @NonNull
  public final TextView changeFontTv4;

  @NonNull
  public final TextView changeFontTv5;

  @NonNull
  public final TextView changeFontTv6;

  @NonNull
  public final TextView changeFontTv7;

  @NonNull
  public final TextView changeFontTv8;

  @NonNull
  public final TextView changeFontTv9;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Private so that bind is the only way to create an instance. It stores each argument unchanged.
   */
  private AddTextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addTextColorPickerRecyclerView, @NonNull ImageView addTextDoneTv,
      @NonNull EditText addTextEditText, @NonNull ImageView cancelIv, @NonNull TextView changeFontTv,
      @NonNull TextView changeFontTv2, @NonNull TextView changeFontTv3,
      @NonNull TextView changeFontTv4, @NonNull TextView changeFontTv5,
      @NonNull TextView changeFontTv6, @NonNull TextView changeFontTv7,
      @NonNull TextView changeFontTv8, @NonNull TextView changeFontTv9,
      @NonNull HorizontalScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
    this.cancelIv = cancelIv;
    this.changeFontTv = changeFontTv;
    this.changeFontTv2 = changeFontTv2;
    this.changeFontTv3 = changeFontTv3;
    this.changeFontTv4 = changeFontTv4;
    this.changeFontTv5 = changeFontTv5;
    this.changeFontTv6 = changeFontTv6;
    this.changeFontTv7 = changeFontTv7;
    this.changeFontTv8 = changeFontTv8;
    this.changeFontTv9 = changeFontTv9;
    this.horizontalScrollView = horizontalScrollView;
  }

  /**
   * Returns the ConstraintLayout given to bind, the top of the dialog's view hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout params are not derived from any
   * container.
   */
  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because an attaching inflate returns the parent instead of the
    // inflated root. Adding the root afterwards keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the order they are declared, and stops at the first one that returns
   * null.
   */
  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.add_text_color_picker_recycler_view;
      RecyclerView addTextColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTextColorPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_text_done_tv;
      ImageView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.add_text_edit_text;
      EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.change_font_tv;
      TextView changeFontTv = ViewBindings.findChildViewById(rootView, id);
      if (changeFontTv == null) {
        break missingId;
      }

      // Example: if change_font_tv is present but change_font_tv2 is absent, id is
      // R.id.change_font_tv2 at the break. Tv3 through Tv9 and horizontal_scroll_view are skipped,
      // and the message ends in id/change_font_tv2.
      id = R.id.change_font_tv2;
      TextView changeFontTv2 = ViewBindings.findChildViewById(rootView, id);
      if (changeFontTv2 == null) {
        break missingId;
      }

      id = R.id.change_font_tv3;
      TextView changeFontTv3 = ViewBindings.findChildViewById(rootView, id);
      if (changeFontTv3 == null) {
        break missingId;
      }

      id = R.id.change_font_tv4;
      TextView changeFontTv4 = ViewBindings.findChildViewById(rootView, id);
      if (changeFontTv4 == null) {
        break missingId;
      }

      id = R.id.change_font_tv5;
      TextView changeFontTv5 = ViewBindings.findChildViewById(rootView, id);
      if (changeFontTv5 == null) {
        break missingId;
      }

      id = R.id.change_font_tv6;
      TextView changeFontTv6 = ViewBindings.findChildViewById(rootView, id);
      if (changeFontTv6 == null) {
        break missingId;
      }

      id = R.id.change_font_tv7;
      TextView changeFontTv7 = ViewBindings.findChildViewById(rootView, id);
      if (changeFontTv7 == null) {
        break missingId;
      }

      id = R.id.change_font_tv8;
      TextView changeFontTv8 = ViewBindings.findChildViewById(rootView, id);
      if (changeFontTv8 == null) {
        break missingId;
      }

      id = R.id.change_font_tv9;
      TextView changeFontTv9 = ViewBindings.findChildViewById(rootView, id);
      if (changeFontTv9 == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new AddTextDialogBinding((ConstraintLayout) rootView, addTextColorPickerRecyclerView,
          addTextDoneTv, addTextEditText, cancelIv, changeFontTv, changeFontTv2, changeFontTv3,
          changeFontTv4, changeFontTv5, changeFontTv6, changeFontTv7, changeFontTv8, changeFontTv9,
          horizontalScrollView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
