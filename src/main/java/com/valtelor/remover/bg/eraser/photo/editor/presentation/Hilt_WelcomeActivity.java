/*
 * Base class for WelcomeActivity that requests field injection once the activity's context becomes
 * available. The constructor registers a listener that calls inject, and the injected flag ensures
 * the component's injector runs a single time.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtelor.remover.bg.eraser.photo.editor.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WelcomeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WelcomeActivity() {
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
    // Marked before injecting, so later calls return early. The instance must implement
    // GeneratedComponentManagerHolder, or the cast fails.
    injected = true;
    ((WelcomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWelcomeActivity(UnsafeCasts.<WelcomeActivity>unsafeCast(this));
  }
}
