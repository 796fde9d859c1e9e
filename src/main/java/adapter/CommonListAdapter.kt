package adapter

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R

/**
 * The string list of CommonListDialog: one text row per item, in the colour set by setItemColor
 * (the default text colour until then); itemBinder runs after each row is filled.
 *
 * Written from its caller CommonListDialog (the tree declares it nowhere).
 */
class CommonListAdapter(
    private val itemBinder: ((holder: BaseViewHolder, item: String) -> Unit)? = null
) : BaseBindingAdapter<String, BaseViewHolder>(R.layout.base_item_common_list) {

    @ColorRes
    private var itemColor: Int? = null

    fun setItemColor(@ColorRes textColor: Int) {
        itemColor = textColor
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvCancel, item)
        itemColor?.let { holder.setTextColor(R.id.tvCancel, ContextCompat.getColor(context, it)) }
        itemBinder?.invoke(holder, item)
    }
}
