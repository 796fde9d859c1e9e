/*
 * Turns a list of group wrappers into rows whose layout follows the type each wrapper reports.
 * Type 0 is a group row showing the group's avatar and name, type 1 is a title row that shows the
 * wrapped group's name, and type 2 is an empty-state row that convert leaves unbound. Load-more
 * paging comes from the LoadMoreModule interface.
 */
package com.lannonex.base.ui.share.conversation

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannonex.base.R
import com.lannonex.base.im.net.ChatGroupWrapper
import com.lannonex.base.utils.loadImage
import app.databinding.GroupListItemBinding
import app.databinding.GroupListTitleBinding

class ChatGroupListAdapter :
    BaseMultiItemQuickAdapter<ChatGroupWrapper, BaseDataBindingHolder<ViewDataBinding>>(),
    LoadMoreModule {

    init {
        addItemType(0, R.layout.base_group_list_item)
        addItemType(1, R.layout.base_group_list_title)
        addItemType(2, R.layout.base_group_list_empty)
    }

    /**
     * Both bindings are safe casts, so a holder whose binding is of another class is skipped, not
     * crashed on.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ChatGroupWrapper) {
        when (holder.itemViewType) {
            0 -> {
                (holder.dataBinding as? GroupListItemBinding)?.let { binding ->
                    binding.avatar.loadImage(item.group.avatar)
                    binding.name.text = item.group.name
                }
            }
            1 -> {
                (holder.dataBinding as? GroupListTitleBinding)?.let { binding ->
                    binding.title.text = item.group.name
                }
            }
        }
    }
}
