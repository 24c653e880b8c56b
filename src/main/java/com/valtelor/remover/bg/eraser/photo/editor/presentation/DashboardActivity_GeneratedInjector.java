/*
 * Entry point installed in the activity component; Hilt_DashboardActivity casts that component to
 * this type and calls its method.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated injector for the {@link DashboardActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DashboardActivity_GeneratedInjector {
  /**
   * Fills DashboardActivity's injected members from the activity component.
   */
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
