/*
 * Wraps the text_editor_container layout so callers reach fourteen child views through typed
 * fields: a color-picker RecyclerView, two ImageViews, an EditText, nine TextViews and a
 * HorizontalScrollView. Both inflate overloads build the tree from the layout resource and pass
 * its root to bind. bind looks up every child by ID under that root and builds the holder only
 * when all fourteen are found, so a caller never receives an instance with a null field. The first
 * missing view stops the lookups and is reported by resource name.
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

public final class TextEditorContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final ImageView addTextDoneTv;

  @NonNull
  public final EditText addTextEditText;

  @NonNull
  public final ImageView cancelIv;

  /**
   * changeFontTv through changeFontTv9 are nine separate fields, each bound from its own ID,
   * change_font_tv and then change_font_tv2 up to change_font_tv9; no array or list groups them,
   * so code that handles all nine must name each one.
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
   * Private, so bind is the only path to an instance; the references are stored as given, with no
   * checks of their own.
   */
  private TextEditorContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addTextColorPickerRecyclerView, @NonNull ImageView addTextDoneTv,
      @NonNull EditText addTextEditText, @NonNull ImageView cancelIv,
      @NonNull TextView changeFontTv, @NonNull TextView changeFontTv2,
      @NonNull TextView changeFontTv3, @NonNull TextView changeFontTv4,
      @NonNull TextView changeFontTv5, @NonNull TextView changeFontTv6,
      @NonNull TextView changeFontTv7, @NonNull TextView changeFontTv8,
      @NonNull TextView changeFontTv9, @NonNull HorizontalScrollView horizontalScrollView) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEditorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEditorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflated root as the value returned,
    // so bind runs on the new layout root rather than on parent. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.text_editor_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEditorContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookups run in a fixed order and id is reassigned before each one. For example, if
      // cancel_iv is absent, the first three lookups succeed, the fourth returns null, the break
      // leaves the block with id equal to R.id.cancel_iv, and no later view is searched.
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

      // Every lookup succeeded at this point. The layout's root element must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new TextEditorContainerBinding((ConstraintLayout) rootView,
          addTextColorPickerRecyclerView, addTextDoneTv, addTextEditText, cancelIv, changeFontTv,
          changeFontTv2, changeFontTv3, changeFontTv4, changeFontTv5, changeFontTv6, changeFontTv7,
          changeFontTv8, changeFontTv9, horizontalScrollView);
    }
    // Runs only after a break; getResourceName turns the integer id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
