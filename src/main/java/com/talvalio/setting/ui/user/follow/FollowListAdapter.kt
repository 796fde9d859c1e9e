/*
 * Binds a list of FollowBean rows in two layouts: type 0 is a follow row shown through
 * FollowItemBinding, and type 1 is a suggested row shown through ItemUserFollowSuggestedBinding.
 * The init block maps each type to its layout and registers taps on tvFollowState.
 * onCreateDefViewHolder wraps a freshly inflated binding in a BaseBoundHolder, and both convert
 * overloads read that binding back to fill the row. A follow-state change can be redrawn with
 * PAYLOAD_FOLLOW_STATE without rebinding the whole row.
 */
package com.talvalio.setting.ui.user.follow

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.adapter.BaseMultiItemAdapter
import app.databinding.FollowItemBinding
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.FollowBean
import com.lannonex.base.utils.ResourceUtils
import com.talvalio.setting.R
import com.talvalio.setting.databinding.ItemUserFollowSuggestedBinding
import bindingadapters.BindAdapters

class FollowListAdapter : BaseMultiItemAdapter<FollowBean, BaseViewHolder>(), LoadMoreModule {
    companion object {
        /**
         * Payload value sent with a change notification so that only a row's follow button is
         * restyled; the payload convert ignores any other payload value.
         */
        const val PAYLOAD_FOLLOW_STATE = 1
    }

    override fun convert(holder: BaseViewHolder, item: FollowBean) {
        // A holder that is not a BaseBoundHolder, or that carries some other binding, matches no
        // branch and is left untouched.
        when (val dataBinding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
            is FollowItemBinding -> {
                dataBinding.item = item
            }
            is ItemUserFollowSuggestedBinding -> {
                // The blank spacer of a suggested row is visible only when that row is at position
                // 0; at any other position it is hidden.
                dataBinding.tvBlank.isVisible = holder.layoutPosition == 0
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FollowBean, payloads: List<Any>) {
        // Super runs first, then each payload is checked in turn, so a list holding
        // PAYLOAD_FOLLOW_STATE twice restyles the button twice.
        super.convert(holder, item, payloads)
        payloads.forEach {
            when (it) {
                PAYLOAD_FOLLOW_STATE -> {
                    when (val dataBinding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                        is FollowItemBinding -> {
                            updateFollowState(dataBinding.followState, item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Visibility is set first and styling is applied either way. TextUtils.equals also returns
     * true when both login and display name are null, and the button is then hidden.
     */
    fun updateFollowState(view: TextView, bean: FollowBean) {
        // 不是当前用户才显示关注按钮
        view.isVisible = !TextUtils.equals(bean.basicInfo?.login, UserHelper.displayName)
        // A null relation or a null isFollowed counts as not followed and takes the else branch: a
        // light purple pill with purple text and the follow label, against a grey pill and dark
        // text when followed.
        if (bean.relation?.isFollowed == true) {
            BindAdapters.setBackground(view, ResourceUtils.getColor(context, R.color.base_color_f6f6f6), corner = 30)
            view.setTextColor(ResourceUtils.getColor(context, R.color.base_color_040404))
            view.text = ResourceUtils.getString(R.string.base_following)
        } else {
            BindAdapters.setBackground(view, ResourceUtils.getColor(context, R.color.base_color_F7F0FF), corner = 30)
            view.setTextColor(ResourceUtils.getColor(context, R.color.base_color_8657FF))
            view.text = ResourceUtils.getString(R.string.base_follow)
        }
    }

    /**
     * Bindings are inflated without being attached to parent. Any other view type falls back to
     * the base holder, which neither convert overload fills.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                BaseBoundHolder<FollowItemBinding>(
                    FollowItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            1 -> {
                BaseBoundHolder<ItemUserFollowSuggestedBinding>(
                    ItemUserFollowSuggestedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    init {
        // Taps on views with this id go to the adapter's child click listener instead of the row
        // click listener.
        addChildClickViewIds(R.id.tvFollowState)

        addItemType(0, R.layout.base_layout_item_follow)
        addItemType(1, R.layout.setting_item_user_follow_suggested)
    }

}
