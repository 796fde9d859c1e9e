/*
 * Binds each condition child item to a record image view and loads its icon from the item's URL.
 * Every item after the first gets a negative first margin, so it overlaps the one before it.
 */
package calendar

import adapter.BaseBindingAdapter
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.bean.ConditionBean
import com.lannonex.base.utils.loadBitmapImage
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.setMargins
import com.talvalio.calendar.R

class RecordAdapter : BaseBindingAdapter<ConditionBean.ChildBean, BaseViewHolder>(R.layout.calendar_item_record) {


  override fun convert(holder: BaseViewHolder, item: ConditionBean.ChildBean) {
    val ivRecord: ImageView = holder.getView(R.id.ivRecord)
    // Both branches set the margins because recycled holders keep whatever margin they had before.
    // Position 0 gets no offset; a later position gets -8dp.
    if (holder.layoutPosition == 0) {
      ivRecord.setMargins(0.dpToPx(), 0.dpToPx(), 0.dpToPx(), 0.dpToPx())
    } else {
      ivRecord.setMargins((-8).dpToPx(), 0.dpToPx(), 0.dpToPx(), 0.dpToPx())
    }
    ivRecord.loadBitmapImage(url = item.iconImgUrl)
  }
}
