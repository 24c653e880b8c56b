/*
 * Gives typed access to the activity_welcome layout: a ConstraintLayout root holding two image
 * views, a CardView and a ProgressBar. Both inflate overloads pass the inflated root to bind. bind
 * looks up the four children by id in a fixed order and either returns a binding with all of them
 * set or throws naming the first one missing.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView belowTopIcon;

  @NonNull
  public final CardView moveToActivity;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView topIcon;

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView belowTopIcon, @NonNull CardView moveToActivity,
      @NonNull ProgressBar progress, @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.belowTopIcon = belowTopIcon;
    this.moveToActivity = moveToActivity;
    this.progress = progress;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflater returns the layout's root rather than
    // the parent. When attachToParent is true, the root is then added to parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout passes the lookups but fails at the cast when the
   * binding is built.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.below_top_icon;
      ImageView belowTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (belowTopIcon == null) {
        break missingId;
      }

      // Example: if below_top_icon is found but moveToActivity is absent, id holds
      // R.id.moveToActivity at the break, and progress and top_icon are never looked up.
      id = R.id.moveToActivity;
      CardView moveToActivity = ViewBindings.findChildViewById(rootView, id);
      if (moveToActivity == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, belowTopIcon, moveToActivity,
          progress, topIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
