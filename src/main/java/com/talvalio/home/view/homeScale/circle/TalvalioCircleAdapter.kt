/*
 * Draws a list of date rows plus header, footer and empty rows, with one row at a time shown as
 * selected. Each date row is styled by either bindSelected or bindUnselected, which take text,
 * colours and backgrounds from the bean's getBgColor result and set the background height, the
 * state dot's size and margin, and the text sizes. Both convert overloads choose between them by
 * comparing selectPosition with the holder's layoutPosition. selectItem moves selectPosition, runs
 * the caller's callback, and restyles the visible rows around the new position. A single animator
 * field tracks the running grow animation so that a new one can cancel it.
 */
package com.talvalio.home.view.homeScale.circle

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bindingadapters.BindAdapters
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_utils.AppUtils
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.adapter.BaseMultiItemAdapter
import com.lannonex.base.utils.HapticUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.dpToPxRounded
import com.lannonex.core.ktx.setMargins
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.databinding.ItemTalvalioCircleBinding
import com.talvalio.home.databinding.CircleFooterItemBinding
import com.talvalio.home.databinding.CircleHeaderItemBinding
import com.talvalio.home.databinding.HomeItemTalvalioCircleNullBinding

class TalvalioCircleAdapter : BaseMultiItemAdapter<TalvalioCircleBean, BaseViewHolder>() {

    // Variables
    var lastPosition = -1
    /**
     * Adapter position of the selected row; -1 means none, and it is compared against
     * holder.layoutPosition when binding.
     */
    var selectPosition = -1
    /**
     * Used by both the grow and the shrink height animations.
     */
    private val animationDuration: Long = 60 // Set animation duration in milliseconds
    /**
     * Holds only the grow-to-selected animation, so it can be cancelled before the next one
     * starts; shrink animations are not kept here.
     */
    private var animator: ValueAnimator ?= null
    init {
        addItemType(TYPE_ITEM, R.layout.home_item_talvalio_circle)
        addItemType(TYPE_HEADER, R.layout.home_item_talvalio_circle_header)
        addItemType(TYPE_FOOTER, R.layout.home_item_talvalio_circle_footer)
        addItemType(TYPE_NULL, R.layout.home_item_talvalio_circle_null)
        lastPosition = -1
        selectPosition = -1
    }

    /**
     * Full bind. Only holders whose binding is ItemTalvalioCircleBinding are styled, so header,
     * footer and empty rows are left as inflated. A selected row is bound with animation and an
     * unselected row without it.
     */
    override fun convert(holder: BaseViewHolder, item: TalvalioCircleBean) {
        Logger.debug(CircleHelper.TAG,"--selectPosition:"+selectPosition+",layoutPosition:"+holder.layoutPosition)
        (holder as? BaseBoundHolder<*>)?.dataBinding.takeIf { it is ItemTalvalioCircleBinding }?.let {
            Logger.debug(CircleHelper.TAG,"--selectPosition:````````")
            if (selectPosition == holder.layoutPosition) {
                bindSelected(it as ItemTalvalioCircleBinding, item, true)
            } else {
                bindUnselected(it as ItemTalvalioCircleBinding, item, false)
            }
        }
    }

    /**
     * The view types 0 to 3 match TYPE_ITEM, TYPE_HEADER, TYPE_FOOTER and TYPE_NULL. Each binding
     * is wrapped in BaseBoundHolder so that convert and getBindingAt can reach dataBinding through
     * the holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int)  = when(viewType) {
            0 -> ItemTalvalioCircleBinding.inflate(LayoutInflater.from(parent.context),parent,false).let { BaseBoundHolder(it) }
            1 -> CircleHeaderItemBinding.inflate(LayoutInflater.from(parent.context),parent,false).let { BaseBoundHolder(it) }
            2 -> CircleFooterItemBinding.inflate(LayoutInflater.from(parent.context),parent,false).let { BaseBoundHolder(it) }
            3 -> HomeItemTalvalioCircleNullBinding.inflate(LayoutInflater.from(parent.context),parent,false).let { BaseBoundHolder(it) }
            else -> super.onCreateDefViewHolder(parent, viewType)
        }

    /**
     * Partial bind. A payload equal to the Int 2 restyles the row the same way the full bind does,
     * and other payloads are ignored; if 2 appears more than once, the row is styled once for each
     * occurrence.
     */
    override fun convert(holder: BaseViewHolder, item: TalvalioCircleBean, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload == 2) {
                (holder as? BaseBoundHolder<*>)?.dataBinding.takeIf { it is ItemTalvalioCircleBinding }?.let {
                    if (selectPosition == holder.layoutPosition) {
                        bindSelected(it as ItemTalvalioCircleBinding, item, true)
                    } else {
                        bindUnselected(it as ItemTalvalioCircleBinding, item, false)
                    }
                }
            }
        }
    }

    /**
     * Returns null when no holder is laid out at that adapter position, or when the holder is not
     * a BaseBoundHolder. Callers therefore only restyle rows that are currently attached.
     */
    fun getBindingAt(position: Int): ViewDataBinding? {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        return (viewHolder as? BaseViewHolder)?.let { baseViewHolder ->
            (baseViewHolder as? BaseBoundHolder<*>)?.dataBinding
        }
    }


    /**
     * When isClick is false, a negative position or the position already selected returns at once;
     * a click always continues. The callback runs after selectPosition changes and before any row
     * is restyled, so it sees the new position.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(recyclerView: RecyclerView, adapter: TalvalioCircleAdapter, position: Int, lastPosition:Boolean?,
                   childView: View, isClick: Boolean, isViewBg: Boolean, callback: () -> Unit) {
        if (!isClick && (position < 0 || selectPosition == position)) {
            return
        }
        selectPosition = position
        callback.invoke()

        // Reset three items before and after the current position
        for (i in 1 until 4) {
            // Only rows within three of the new position are reset. For example, selecting 5
            // resets 4, 3, 2 and then 6, 7, 8, while selecting 1 resets only 0 on this side. Rows
            // farther away keep their look until convert binds them again.
            if (selectPosition - i >= 0) {
                (adapter.getBindingAt(selectPosition - i) as? ItemTalvalioCircleBinding)?.let {
                    bindUnselected(it, adapter.getItem(selectPosition - i), false)
                }
            }
        }

        for (i in 1 until 4) {
            // The upper bound is the data size, so positions past the last item are skipped.
            if (selectPosition + i < datas.size) {
                (adapter.getBindingAt(selectPosition + i) as? ItemTalvalioCircleBinding)?.let {
                    bindUnselected(it, adapter.getItem(selectPosition + i), false)
                }
            }
        }

        // Select the new item
        (adapter.getBindingAt(selectPosition) as? ItemTalvalioCircleBinding)?.let { binding ->
            val item = adapter.getItem(selectPosition)
            // Passing true starts the grow animation from the unselected height.
            bindSelected(binding, item, true)
        }

        // Haptic feedback is played only when isViewBg is set.
        if (isViewBg) {
            HapticUtils.getInstance().performHaptic(childView)
        }
    }

    /**
     * Sets the height straight to the unselected size. With isAnimator set, it then animates from
     * the selected height down to the unselected height.
     */
    fun bindUnselected(m: ItemTalvalioCircleBinding, d: TalvalioCircleBean, isAnimator:Boolean) {
        // Reset properties for an unselected item
        m.date.text = d.getDay()
        m.date.textSize = dpToPxRounded(16).toFloat() // Reset text size
        m.week.text = d.getWeek()
        m.week.textSize = dpToPxRounded(10).toFloat() // Reset text size

        // False selects the unselected colour set from the bean.
        val bg = d.getBgColor(false)

        // Reset background and state view properties
        if (bg.dashedLineColor != null) {
            // A non-null dashed line colour chooses the forecast drawable, and bgColor is not used
            // in that case.
            m.viewBg.background = ResourceUtils.getDrawable(context, R.drawable.home_bg_circle_menstruation_forecast)
        } else {
            m.viewBg.background = null
            // Otherwise the background is a plain shape with 30dp corners; dashedLineColor is
            // always null in this branch.
            BindAdapters.setBackground(m.viewBg, color = bg.bgColor, corner = dpToPx(dp = 30), lineColor = bg.dashedLineColor)
        }

        // Reset state view size
        m.viewState.layoutParams = m.viewState.layoutParams.apply {
            // The unselected dot is 10dp with a 5dp bottom margin, against 15dp and 11dp when
            // selected.
            height = dpToPx(dp = 10)
            width = dpToPx(dp = 10)
        }
        m.viewState.setMargins(dpToPx( 0), dpToPx( 0), dpToPx( 0), dpToPx( 5))

        BindAdapters.setBackground(m.viewState, color = bg.stateColor, corner = dpToPx(dp = 30))

        m.date.setTextColor(bg.dayColor)
        m.week.setTextColor(bg.weekColor)
        // Reset to the unselected height
        m.viewBg.layoutParams = m.viewBg.layoutParams.apply {
            height = AppUtils.getApp().resources.getDimensionPixelSize(R.dimen.home_circle_item_un_selected_view_height)
        }

        if (isAnimator) {
            animateToUnselectedHeight(m.viewBg)
        }
    }

    /**
     * Sets the selected height directly only in the dashed branch. In the other branch the height
     * comes from the animation when isAnimator is true, or stays as it was when it is false.
     */
    fun bindSelected(m: ItemTalvalioCircleBinding, d: TalvalioCircleBean, isAnimator:Boolean) {
        val bg = d.getBgColor(true)

        if (bg.dashedLineColor != null) {
            m.viewBg.layoutParams = m.viewBg.layoutParams.apply {
                height = m.viewBg.context.resources.getDimensionPixelSize(R.dimen.home_circle_item_selected_view_height)
            }
            m.viewBg.background = ResourceUtils.getDrawable(m.viewBg.context, R.drawable.home_bg_circle_menstruation_forecast_selecet)
        } else {
            m.viewBg.background = null
            BindAdapters.setBackground(m.viewBg, color = bg.bgColor, corner = dpToPx(dp = 30))
        }

        // Set text and style properties for the selected item
        m.date.setTextColor(bg.dayColor)

        var point = bg.addImageColor

        m.week.setTextColor(bg.weekColor)
        m.viewState.layoutParams = m.viewState.layoutParams.apply {
            height = dpToPx(dp = 15)
            width = dpToPx(dp = 15)
        }
        m.viewState.setMargins(dpToPx( 0), dpToPx( 0), dpToPx( 0), dpToPx( 11))
        BindAdapters.setBackground(m.viewState, color = bg.stateColor, corner = dpToPx(dp = 30))

        m.date.text = d.getDay()
        m.date.textSize = dpToPxRounded(20).toFloat() // Set larger text size for main date
        m.week.text = d.getWeek()
        m.week.textSize = dpToPxRounded(12).toFloat() // Set larger text size for week

        if (isAnimator) {
            animateToSelectedHeight(m,m.viewBg,point)
        }
    }

    // Animation to selected height
    fun animateToSelectedHeight(m: ItemTalvalioCircleBinding,view: View, point: Int?= null) {
        // View.findViewById returns the view itself when its own id matches, so passing m.viewBg
        // finds that same view.
        val viewBg = view.findViewById<View>(R.id.viewBg)
        viewBg?.let { view ->
            val startHeight = context.resources.getDimensionPixelSize(R.dimen.home_circle_item_un_selected_view_height)
            val endHeight = context.resources.getDimensionPixelSize(R.dimen.home_circle_item_selected_view_height)
            // Cancelling the previous animation stops two grow animations from writing the same
            // view's height at once.
            animator?.cancel()
            animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
                addUpdateListener { animation ->
                    val height = animation.animatedValue as Int
                    // Assigning layoutParams back on each frame makes the view lay out again at
                    // the new height.
                    view.layoutParams = view.layoutParams.apply {
                        this.height = height
                    }
                }
                addListener(NoOpAnimatorListener())
                duration = animationDuration
                start()
            }
        }
    }

    // Animation to unselected height
    fun animateToUnselectedHeight(view: View) {
        // This animator is not stored, so a later call does not cancel it.
        val viewBg = view.findViewById<View>(R.id.viewBg)
        viewBg?.let { view ->
            ValueAnimator.ofInt(
                AppUtils.getApp().resources.getDimensionPixelSize(R.dimen.home_circle_item_selected_view_height),
                AppUtils.getApp().resources.getDimensionPixelSize(R.dimen.home_circle_item_un_selected_view_height)
            ).apply {
                addUpdateListener { animation ->
                    val height = animation.animatedValue as Int
                    view.layoutParams = view.layoutParams.apply {
                        this.height = height
                    }
                }
                duration = animationDuration
                start()
            }
        }
    }

    /**
     * 空动画监听器，不执行任何操作。
     */
    private class NoOpAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    companion object{
        /**
         * These values must stay equal to the numbers used in onCreateDefViewHolder and to the
         * types registered in init.
         */
        const val TYPE_ITEM = 0 // 列表项类型
        const val TYPE_HEADER = 1
        const val TYPE_FOOTER = 2
        const val TYPE_NULL = 3
    }

    /**
     * Only delegates to the base class, which dispatches to the convert overloads.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

}
