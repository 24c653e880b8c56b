/*
 * Package-private base class for EditedImagesGalleryActivity that requests field injection when
 * the activity's context becomes available. The constructor registers a listener that calls
 * inject, and the injected flag limits injection to the first call.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtelor.remover.bg.eraser.photo.editor.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_EditedImagesGalleryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditedImagesGalleryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // Set before the component call, so any repeated inject call from this listener or from
    // BaseActivity returns early. The instance must implement GeneratedComponentManagerHolder, or
    // the cast fails.
    injected = true;
    ((EditedImagesGalleryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditedImagesGalleryActivity(UnsafeCasts.<EditedImagesGalleryActivity>unsafeCast(this));
  }
}
