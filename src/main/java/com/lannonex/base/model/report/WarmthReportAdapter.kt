/*
 * Binds report options into a list, labelling each by display name and styling it from isClick.
 */
package com.lannonex.base.model.report

import adapter.BaseBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R

class WarmthReportAdapter : BaseBindingAdapter<WarmthReportBean, BaseViewHolder>(R.layout.base_item_warmth_report) {

    override fun convert(holder: BaseViewHolder, item: WarmthReportBean) {
        with(holder) {
            setText(R.id.tvContent, item.str.displayName)
            // False gives the plain text colour and border; null matches neither branch, so a
            // reused holder keeps earlier styling.
            if (item.isClick == false) {
                setTextColorRes(R.id.tvContent, R.color.base_color_666666)
                setBackgroundResource(R.id.rootView, R.drawable.base_shape_000000_19dp_border_1dp_cccccc)
            } else if (item.isClick == true) {
                setTextColorRes(R.id.tvContent, R.color.base_color_8657FF)
                setBackgroundResource(R.id.rootView, R.drawable.base_shape_000000_19dp_border_1dp_8657ff)
            }
        }
    }
}
