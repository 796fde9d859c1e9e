/*
 * Styles each row's state label. The first row gets a 16dp start margin, and the label whose
 * cycleShowType equals the current check bean's showType is drawn as a filled pill with white
 * text; every other label gets a faint pill with dark text.
 */
package app.appstate

import adapter.BaseBindingAdapter
import android.view.ViewGroup
import android.widget.TextView
import bindingadapters.BindAdapters
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResColor
import com.lannonex.core.ktx.dpToPx

class AppStateAdapter : BaseBindingAdapter<AppStateBean, BaseViewHolder>(R.layout.base_item_app_state) {
    override fun convert(holder: BaseViewHolder, item: AppStateBean) {
        val tvState = holder.getView<TextView>(R.id.tvState)

        val layoutParams: ViewGroup.MarginLayoutParams = tvState.layoutParams as ViewGroup.MarginLayoutParams
        // The else branch sets the margin back to zero because holders are recycled, so a former
        // first row would otherwise keep its 16dp margin.
        if (holder.layoutPosition == 0) {
            layoutParams.marginStart = 16.dpToPx()
        } else {
            layoutParams.marginStart = 0.dpToPx()
        }
        tvState.layoutParams = layoutParams

        tvState.setText(item.s)
        // If there is no check bean, the left side is null, which never equals an Int, so no row
        // is highlighted.
        val selected = UserHelper.getUserService().getCheckBean()?.showType == item.cycleShowType
        if (selected) {
            BindAdapters.setBackground(
                tvState,
                corner = 30.dpToPx(),
                colorRes = R.color.base_color_8657FF
            )
            tvState.setTextColor(tvState.context.ResColor(R.color.base_color_ffffff))
        } else {
            BindAdapters.setBackground(
                tvState,
                corner = 30.dpToPx(),
                colorRes = R.color.base_color_000000_03
            )
            tvState.setTextColor(tvState.context.ResColor(R.color.base_color_000000_90))
        }
    }
}
