/*
 * Inflates one item layout per emoji and shows that emoji's bitmap. The list is read in the order
 * given and is never changed here. A tap on the icon passes the clicked view and its position to
 * the listener.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.remover.bg.eraser.photo.editor.data.data_class.EmojiStickersDataClass
import com.valtelor.remover.bg.eraser.photo.editor.databinding.ItemStickerBinding
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.ItemClickListener

/**
 * Shows one emoji per item and reports taps to itemClickListener with the row position.
 */
class EmojiStickersAdapter(
    private val list: List<EmojiStickersDataClass>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<EmojiStickersAdapter.ItemHolder>() {

    class ItemHolder(val binding: ItemStickerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(ItemStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.imgIcon.setImageBitmap(list[position].bitmap)
        /**
         * The listener is set again on every bind, so a recycled holder reports the position it
         * was last bound to.
         */
        holder.binding.imgIcon.setOnClickListener { itemClickListener.onItemClick(it, position) }
    }

    override fun getItemCount() = list.size
}
