/*
 * Binds each category choice to a list row by sizing the row's frame to the width and height given
 * to the constructor and styling its title by the item's isChoose flag. A chosen item gets 18sp
 * bold text in base_color_000000, and any other item gets 14sp regular text in
 * base_color_333333_50.
 */
package com.talvalio.community.ui.category.adapter

import adapter.BaseBindingAdapter
import android.graphics.Typeface
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talvalio.community.R
import com.talvalio.community.data.bean.CategoryChooseBean

class CategoryChooseAdapter(
    private val itemWidth: Int,
    private val itemHeight: Int,
) :
    BaseBindingAdapter<CategoryChooseBean, BaseViewHolder>(R.layout.community_item_select_category,) {
    override fun convert(holder: BaseViewHolder, item: CategoryChooseBean) {
        holder.getView<FrameLayout>(R.id.fl_topic).apply {
            // Assigning layoutParams back makes the frame lay itself out again. The size is set on
            // every bind, so a recycled row ends up with the same size.
            this.layoutParams = layoutParams.apply {
                this.width = itemWidth
                this.height = itemHeight
            }
        }

        holder.getView<TextView>(R.id.tv_topic).apply {
            this.text = item.name
            // Each style property depends on isChoose, so a row reused for a different item cannot
            // keep the old item's look.
            this.textSize = if (item.isChoose) 18f else 14f
            this.setTextColor(
                context.resources.getColor(
                    if (item.isChoose) R.color.base_color_000000 else R.color.base_color_333333_50
                )
            )
            this.typeface = if (item.isChoose) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

    }
}
