/*
 * Builds a sticker frame around content that a subclass supplies. A touch listener attached at
 * construction handles gestures for the whole frame, so the content and the delete control move
 * together. On the first attach to a window, the content is added inset on every side by half the
 * delete control's size, and the control is then placed at the top-left corner.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui.add_text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.MultiTouchListener

/**
 * A sticker the user drags with one finger, scales and rotates with two, and removes with the
 * delete control in its top-left corner. The subclass supplies the content through getMainView.
 */
abstract class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Stops a second attach, after a detach, from adding the content and delete control again.
     */
    private var contentAdded = false

    init {
        setOnTouchListener(MultiTouchListener().enableRotation(true).setMinScale(0.2f))
    }

    abstract fun getMainView(): View

    /**
     * The content is added here and not in the constructor, so getMainView runs only after the
     * subclass has finished initialising its own fields.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (contentAdded) return
        contentAdded = true
        // Converts 24 dp to pixels. At density 2.0 the control is 48 px and the margin is 24 px,
        // so the control overlaps the content's corner by half its size.
        val deleteSize = (24 * resources.displayMetrics.density).toInt()
        val margin = deleteSize / 2
        addView(getMainView(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            setMargins(margin, margin, margin, margin)
        })
        val delete = ImageView(context)
        delete.setImageResource(android.R.drawable.ic_delete)
        // Removes the whole sticker from whatever holds it, not just the control.
        delete.setOnClickListener { (parent as ViewGroup).removeView(this) }
        addView(delete, LayoutParams(deleteSize, deleteSize))
    }
}
