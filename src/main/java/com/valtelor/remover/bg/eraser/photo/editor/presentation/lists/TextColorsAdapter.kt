/*
 * Shows colours as swatches and keeps one selected index, held only in this adapter. A tap moves
 * the index and asks for the old and new rows to be rebound, so only those two update their
 * marker. It then tells the listener.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.lists

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.remover.bg.eraser.photo.editor.databinding.ItemTextColorBinding
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.ItemClickListener

/**
 * Shows one swatch per colour, marks the chosen one and reports taps to itemClickListener with the
 * row position. The first colour starts out chosen.
 */
class TextColorsAdapter(
    private val colors: List<Int>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<TextColorsAdapter.ItemHolder>() {
    /**
     * Row index of the chosen colour. With an empty list it matches no row.
     */
    private var selected = 0

    class ItemHolder(val binding: ItemTextColorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(ItemTextColorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.ivColor.setImageDrawable(ColorDrawable(colors[position]))
        /**
         * INVISIBLE keeps the marker's layout space whether or not the row is chosen.
         */
        holder.binding.ivSelected.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
        holder.binding.ivColor.setOnClickListener {
            // Moving from row 0 to row 3 rebinds rows 0 and 3. A tap on the row already chosen
            // rebinds that row twice.
            notifyItemChanged(selected)
            selected = position
            notifyItemChanged(selected)
            itemClickListener.onItemClick(it, position)
        }
    }

    override fun getItemCount() = colors.size
}
