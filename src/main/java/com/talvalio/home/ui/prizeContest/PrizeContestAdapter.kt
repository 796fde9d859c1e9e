/*
 * Binds each prize contest item into the category-article row: the cover image, the topic name
 * with a leading "#", the joined count in compact form, and a day label worked out from the item's
 * end timestamp and the current time.
 */
package com.talvalio.home.ui.prizeContest

import android.widget.ImageView
import app.date.DateUtils
import app.util.formatCompactNumber
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.utils.loadImage
import com.lannonex.base.utils.resolvePlural
import com.lannonex.base.utils.resolveString
import com.talvalio.home.R
import java.util.Date
import adapter.BaseBindingAdapter

class PrizeContestAdapter : BaseBindingAdapter<PrizeContestBean, BaseViewHolder>(R.layout.home_item_category_article) {

    override fun convert(holder: BaseViewHolder, item: PrizeContestBean) {
        holder.getView<ImageView>(R.id.imageView).loadImage(item.coverImage?.url)
        holder.setText(R.id.tvTitle, "#${item.topicName}")
        holder.setText(R.id.tvMomentNum, context.applicationContext.getString(R.string.home_text_number_joined, item.momentNum.formatCompactNumber()))
        // When the day count is null, tvDay is cleared.
        DateUtils.getDaysBetween(item.endTimestamp, Date().time)
            ?.let {
                if (it >= 0) {
                    // A non-negative day count is shown one higher, for both the plural choice and
                    // the number it prints: a count of 0 gives quantity 1, and a count of 2 gives
                    // 3.
                    holder.setText(R.id.tvDay, context.applicationContext.getString(R.string.home_text_ends_in_day, resolvePlural(com.lannonex.base.R.plurals.base_number_day, it.toInt() + 1, it.toInt() + 1)))
                } else {
                    // A negative day count switches to a fixed string that carries no number.
                    holder.setText(R.id.tvDay, resolveString(R.string.home_text_view_the_sisters))
                }
            } ?: holder.setText(R.id.tvDay, "")


    }
}
