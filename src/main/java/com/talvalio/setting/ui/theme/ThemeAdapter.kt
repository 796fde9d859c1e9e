/*
 * Binds ThemeItem rows into setting_item_theme cells and keeps one selected row whose selection
 * marker is redrawn when selectedPosition changes. Row 0 is the custom wallpaper slot, showing a
 * file image and delete button only when one is set. Every other row loads a remote URL or a
 * drawable resource, chosen by the item's type.
 */
package com.talvalio.setting.ui.theme

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.utils.loadBitmapImage
import com.lannonex.core.ktx.dpToPx
import com.talvalio.setting.R
import java.io.File

class ThemeAdapter : BaseQuickAdapter<ThemeItem, BaseViewHolder>(R.layout.setting_item_theme) {

    /** 当前选中项的 position，-1 表示未选中 */
    var selectedPosition: Int = -1
        set(position) {
            // Both the old and new rows are notified, so the old marker clears and the new one
            // shows; for example, 2 to 5 redraws rows 2 and 5, and -1 skips its side.
            val oldPos = field
            field = position
            if (oldPos != -1) notifyItemChanged(oldPos)
            if (position != -1) notifyItemChanged(position)
        }

    init {
        // Registering these ids lets taps on the custom slot, image and delete icon reach the
        // adapter's child click listener.
        addChildClickViewIds(R.id.flCustomize)
        addChildClickViewIds(R.id.img)
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: BaseViewHolder, item: ThemeItem) {
        val img = holder.getView<ImageView>(R.id.img)
        if (holder.layoutPosition == 0) {
            // 自定义壁纸位：未设置时隐藏 img；已设置时显示壁纸
            if (item.resPath is String && item.type == ThemeType.CUSTOM
                && (item.resPath as String).isNotEmpty()
            ) {
                img.visibility = View.VISIBLE
                img.loadBitmapImage(
                    file = File(item.resPath as String),
                    scaleType = ImageView.ScaleType.CENTER,
                    cornerRadius = 8.dpToPx()
                )
                holder.setVisible(R.id.ivDelete, true)
            } else {
                img.visibility = View.GONE
                holder.setVisible(R.id.ivDelete, false)
            }
        } else {
            img.visibility = View.VISIBLE
            holder.setVisible(R.id.ivDelete, false)
            // REMOTE_AD items carry a String URL here, while any other type must carry an Int
            // drawable id, or the cast throws.
            if (item.type == ThemeType.REMOTE_AD) {
                img.loadBitmapImage(
                    url = item.resPath as String,
                    scaleType = ImageView.ScaleType.CENTER,
                    cornerRadius = 8.dpToPx()
                )
            } else {
                img.loadBitmapImage(
                    drawableRes = item.resPath as Int,
                    scaleType = ImageView.ScaleType.CENTER,
                    cornerRadius = 8.dpToPx()
                )
            }
        }
        // The marker is compared with layoutPosition, so it follows the row as currently laid out.
        holder.getView<ImageView>(R.id.selection).visibility =
            if (holder.layoutPosition == selectedPosition) View.VISIBLE else View.GONE
    }
}
