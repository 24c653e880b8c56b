/*
 * Gives typed access to the background_images_row layout: a CardView root holding three image
 * views. Both inflate overloads pass the inflated root to bind. bind looks up the three children
 * by id in a fixed order and either returns a binding with all of them set or throws naming the
 * first one absent.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;

public final class BackgroundImagesRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CardView, so a differently typed root
   * fails at that cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final ImageView ivdownload;

  private BackgroundImagesRowBinding(@NonNull CardView rootView, @NonNull ImageView backgroundIv,
      @NonNull ImageView blurView, @NonNull ImageView ivdownload) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.blurView = blurView;
    this.ivdownload = ivdownload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundImagesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundImagesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the row's root and not the parent.
    // The root is attached separately when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.background_images_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundImagesRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Example: if background_iv and blur_view are found but ivdownload is not, id holds
    // R.id.ivdownload when the block is left, and the message ends in id/ivdownload.
    missingId: {
      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.blur_view;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.ivdownload;
      ImageView ivdownload = ViewBindings.findChildViewById(rootView, id);
      if (ivdownload == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new BackgroundImagesRowBinding((CardView) rootView, backgroundIv, blurView, ivdownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
