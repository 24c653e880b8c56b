/*
 * Entry point installed in the activity component; Hilt_WelcomeActivity casts that component to
 * this type.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated injector for the {@link WelcomeActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WelcomeActivity_GeneratedInjector {
  /**
   * Fills WelcomeActivity's injected members from the activity component.
   */
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
