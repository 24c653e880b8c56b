/*
 * Callback for a tapped list item, receiving the tapped view and the item's position.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
