/*
 * Gives typed access to the color_picker_item_list layout, which is a ConstraintLayout root
 * holding a single ShapeableImageView. Both inflate overloads pass the inflated root to bind. bind
 * looks up that one child by id and either returns the binding or throws naming the id.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ColorPickerItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView colorPickerView;

  /**
   * Private, so an instance exists only after bind has found the image view.
   */
  private ColorPickerItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView colorPickerView) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root and not the parent. When
    // attaching is requested, the root is added separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.color_picker_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // With only one lookup, the exception path is taken only when color_picker_view is absent. A
    // root that is not a ConstraintLayout fails at the cast instead.
    missingId: {
      id = R.id.color_picker_view;
      ShapeableImageView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      return new ColorPickerItemListBinding((ConstraintLayout) rootView, colorPickerView);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
