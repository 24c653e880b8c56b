/*
 * Gives typed access to the activity_privacy_policy_check layout: a checkbox, an agree button, the
 * checkbox's container, a web view and a progress bar. inflate builds the tree and hands it to
 * bind. bind finds the five children by id and constructs the binding only when all of them exist.
 */
package com.valtelor.remover.bg.eraser.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.remover.bg.eraser.photo.editor.R;

/**
 * Build an instance of this class by calling
 * one of the inflate methods depending on your use-case.
 */
public final class ActivityPrivacyPolicyCheckBinding implements ViewBinding {
  /**
   * Always non null instance of your root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox acceptCheck;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final WebView privacyWebview;

  @NonNull
  public final ProgressBar progressbarWebview;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private ActivityPrivacyPolicyCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox acceptCheck, @NonNull Button btnAgree,
      @NonNull LinearLayout checkboxContainer, @NonNull WebView privacyWebview,
      @NonNull ProgressBar progressbarWebview) {
    this.rootView = rootView;
    this.acceptCheck = acceptCheck;
    this.btnAgree = btnAgree;
    this.checkboxContainer = checkboxContainer;
    this.privacyWebview = privacyWebview;
    this.progressbarWebview = progressbarWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies layout params here, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_privacy_policy_check, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A failed lookup jumps out with id holding that view's id, so the code after the block knows
    // which one was missing.
    missingId: {
      id = R.id.accept_check;
      CheckBox acceptCheck = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheck == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.checkbox_container;
      LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.privacy_webview;
      WebView privacyWebview = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebview == null) {
        break missingId;
      }

      id = R.id.progressbar_webview;
      ProgressBar progressbarWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressbarWebview == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyCheckBinding((ConstraintLayout) rootView, acceptCheck,
          btnAgree, checkboxContainer, privacyWebview, progressbarWebview);
    }
    // For example, if accept_check and btn_agree exist but checkbox_container does not, the
    // message ends in "id/checkbox_container".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every public field of a returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
