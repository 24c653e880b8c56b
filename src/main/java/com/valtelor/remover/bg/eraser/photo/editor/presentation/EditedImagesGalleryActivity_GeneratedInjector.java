/*
 * Entry point installed in the activity component; Hilt_EditedImagesGalleryActivity casts that
 * component to this type to inject the gallery screen.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated injector for the {@link EditedImagesGalleryActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditedImagesGalleryActivity_GeneratedInjector {
  /**
   * Fills EditedImagesGalleryActivity's injected members from the activity component.
   */
  void injectEditedImagesGalleryActivity(
      EditedImagesGalleryActivity editedImagesGalleryActivity);
}
