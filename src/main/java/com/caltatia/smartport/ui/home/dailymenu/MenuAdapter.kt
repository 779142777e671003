/*
 * Shows each MenuModel as a RecyclerView row with a fixed-height container, menu text and four
 * Glide-loaded images. The owner sets the height at construction and replaces the whole list
 * through updateAdapter. onBindViewHolder passes the item at each position to the holder's bind.
 */
package com.caltatia.smartport.ui.home.dailymenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.caltatia.smartport.databinding.RowLayoutDailyMenuBinding
import com.caltatia.smartport.network.responses.MenuModel
import com.caltatia.smartport.utils.getPx
import com.bumptech.glide.Glide

class MenuAdapter(private val heightOfContainer: Int) :
    RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    /**
     * Only updateAdapter changes this list, and it copies the caller's items in rather than
     * keeping the caller's list.
     */
    private val dataList = mutableListOf<MenuModel>()

    inner class MenuViewHolder(val binding: RowLayoutDailyMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(menuModel: MenuModel) {
                with(binding.llContainer) {
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        // The same converted height is applied on every bind, so all rows share
                        // one height.
                        height = heightOfContainer.getPx()
                    }
                    requestLayout()
                }
                with(binding) {
                    // Each comma becomes a line break, then the calorie value follows in
                    // parentheses: "Soup,Rice" with 450 gives "Soup\nRice\n\n(450 kcal)".
                    tvMenu.text = "${menuModel.menu.replace(",", "\n")}\n\n(${menuModel.calorie} kcal)"

                    // photoSmall holds comma-separated image URLs
                    val imageUrls = menuModel.photoSmall.replace("http://", "https://").split(",")
                    // Entries 0 to 3 are read, so photoSmall must hold at least four URLs.
                    Glide.with(ivFirst.context).load(imageUrls[0]).into(ivFirst)
                    Glide.with(ivSecond.context).load(imageUrls[1]).into(ivSecond)
                    Glide.with(ivThird.context).load(imageUrls[2]).into(ivThird)
                    Glide.with(ivFourth.context).load(imageUrls[3]).into(ivFourth)
                }
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = RowLayoutDailyMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun updateAdapter(list: List<MenuModel>) {
        dataList.apply {
            clear()
            addAll(list)
        }
        // Every row is redrawn, because no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size
}
