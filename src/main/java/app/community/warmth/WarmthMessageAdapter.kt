/*
 * Binds each message into a list row with load-more paging: an overlong nickname is cut to fit 40%
 * of screen width and swapped into the rich text, the line limit follows heightType, and avatar
 * and time are filled in.
 */
package app.community.warmth

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_utils.DisplayUtils
import com.lannonex.base.utils.loadBitmapImage
import com.talvalio.community.R
import com.talvalio.community.data.bean.WarmthCommunityMessageBean
import com.talvalio.community.ui.view.TextViewFixTouchConsume
import adapter.BaseBindingAdapter

class WarmthMessageAdapter : BaseBindingAdapter<WarmthCommunityMessageBean, BaseViewHolder>(R.layout.community_item_warmth_messages),
    LoadMoreModule {
    /**
     * Reused by every convert call; its text size is set from tvContent before each measurement.
     */
    val paint = Paint()

    init {
        addChildClickViewIds(R.id.ivArrow)
    }

    override fun convert(holder: BaseViewHolder, item: WarmthCommunityMessageBean) {
        var nickBoldName = item.nickname

        nickBoldName?.let {
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            paint.textSize = tvContent.textSize

            val measure = paint.measureText(it)
            //控制在屏幕宽度40%以内区域
            val maxWidth = DisplayUtils.getScreenWidth(context) * 0.4F
            //部分名字超长，裁剪
            if (measure > maxWidth) {
                val u = maxWidth / measure
                // Keeps a share of characters equal to the width ratio, e.g. 300px measured
                // against a 200px maximum gives 0.667, so a 12-character name keeps 8.
                val index = (u * it.length).toInt().coerceAtMost(it.length)
                nickBoldName = it.substring(0, index) + ".."
            }
        }
        val tvContent = holder.getView<TextViewFixTouchConsume>(R.id.tvContent)
        val maxLines = if (item.heightType == 0) 3 else Int.MAX_VALUE
        tvContent.setMaxLines(maxLines)

        val richText = item.richText?.let {
            if (nickBoldName != item.nickname) {
                // Replaces every case-sensitive occurrence of the full nickname; reached only when
                // a non-null name was cut.
                it.replace(item.nickname ?: "", nickBoldName ?: "", false)
            } else {
                it
            }
        }
        //名字部分替换为裁剪后的名字
        tvContent.setRichText(richText)
        holder.getView<ImageView>(R.id.ivArrow).loadBitmapImage(item.headImg, circleCrop = true)
        holder.setText(R.id.tvTime, item.time)
    }

}
