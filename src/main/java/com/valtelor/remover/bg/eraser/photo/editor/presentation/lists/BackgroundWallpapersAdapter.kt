/*
 * Shows background wallpapers in a RecyclerView, loading each row's thumbnail from the item's url
 * with Glide. A row counts as stored when a file for the item's title exists under the Backgrounds
 * location from FileUtils.genEditFile. Otherwise the row shows a download icon and a blur overlay.
 * Taps go to the optional OnItemClickListener, which receives the row's views so it can update
 * them itself, and DiffUtil matches items by title.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valtelor.remover.bg.eraser.photo.editor.data.data_class.BackgroundImage
import com.valtelor.remover.bg.eraser.photo.editor.databinding.BackgroundImagesRowBinding
import com.valtelor.remover.bg.eraser.photo.editor.utils.FileUtils
import com.valtelor.remover.bg.eraser.photo.editor.utils.gone
import com.valtelor.remover.bg.eraser.photo.editor.utils.log
import com.valtelor.remover.bg.eraser.photo.editor.utils.visible
import com.bumptech.glide.Glide
import java.io.File

/**
 * With no listener given, rows still bind, but taps do nothing.
 */
class BackgroundWallpapersAdapter (private val onItemClickListener: OnItemClickListener?=null) : ListAdapter<BackgroundImage, BackgroundWallpapersAdapter.HorizontalViewHolder>(
    ListCheckDiffCallback()
) {
    var mFilteredList: List<BackgroundImage>? = null
    var context: Context? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder {

        return  HorizontalViewHolder.from(parent,onItemClickListener)

    }

    // Set the data in the views

    override fun onBindViewHolder(holder: HorizontalViewHolder, position: Int) {
        val item: BackgroundImage = getItem(position)

        // holder.itemView is the inflated row root, and bind uses its context for the file lookup
        // and for Glide.
        holder.bind(item,holder.itemView)
    }


    class HorizontalViewHolder

    private constructor(private val view: View, val binding: BackgroundImagesRowBinding, var onItemClickListener: OnItemClickListener?): RecyclerView.ViewHolder(view){

        // A null item leaves the row untouched, so a recycled row keeps whatever it showed before.
        fun bind(item: BackgroundImage?,view: View){
            item?.let {
                val backgroundsFile=FileUtils.genEditFile(item.title,"Backgrounds",view.context)
                val file=File(backgroundsFile.toString())
                // The icon and the overlay both follow this existence check, which runs on every
                // bind, so a file saved after a download is reflected once the row is rebound.
                if(!file.exists()){
                    binding.ivdownload.visible()

                }else{
                    binding.ivdownload.gone()
                }

                if (!file.exists()) {
                    binding.blurView.visible()
                }else{
                    binding.blurView.gone()
                }
                log("isDownloaded Check: ${item.isDownloaded}")
                log("name Check: ${item.title}")
                Glide.with(view.context).load(item.url)
                    .dontAnimate()
                    .into(binding.backgroundIv)

                // Clicks within 1 second of the previous one are ignored
                binding.ivdownload.setOnClickListener(object : View.OnClickListener {
                    // Each bind installs a new listener with lastTime 0, so the first tap after
                    // binding always passes. Example: after an accepted tap at 5000 ms, a tap at
                    // 5600 is dropped (600 ≤ 1000) and a tap at 6100 passes (1100 > 1000).
                    // lastTime moves only on accepted taps.
                    private var lastTime = 0L

                    override fun onClick(v: View) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastTime > 1000) {
                            // bindingAdapterPosition is read at tap time, so it reflects any moves
                            // since binding and is RecyclerView.NO_POSITION if the row has been
                            // removed.
                            onItemClickListener?.setOnItemDownloadClickListener(
                                bindingAdapterPosition, item,binding.ivdownload,binding.blurView,binding.backgroundIv
                            )
                            lastTime = currentTime
                        }
                    }
                })
                binding.backgroundIv.setOnClickListener(object : View.OnClickListener {
                    private var lastTime = 0L

                    override fun onClick(v: View) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastTime > 1000) {
                            onItemClickListener?.setOnItemApplyClickListener(
                                bindingAdapterPosition, item,binding.backgroundIv
                            )
                            lastTime = currentTime
                        }
                    }
                })

            }


        }


        companion object {
            fun from(parent: ViewGroup,onItemClickListener: OnItemClickListener? ): HorizontalViewHolder {
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                val binding = BackgroundImagesRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return  HorizontalViewHolder(binding.root,binding,onItemClickListener)
            }
        }
    }

    class ListCheckDiffCallback : DiffUtil.ItemCallback<BackgroundImage>() {

        override fun areItemsTheSame(
            oldItem: BackgroundImage,
            newItem: BackgroundImage
        ): Boolean {
            // Two wallpapers with the same title count as the same item, and they also map to the
            // same local file.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: BackgroundImage,
            newItem: BackgroundImage
        ): Boolean {
            return oldItem == newItem
        }
    }
    interface OnItemClickListener {
        fun setOnItemDownloadClickListener(position: Int, item: BackgroundImage,downloadImageView:ImageView,blurView:View,backgroundImageView:ImageView)
        fun setOnItemApplyClickListener(position: Int, item: BackgroundImage,backgroundImageView:ImageView)
    }
}
