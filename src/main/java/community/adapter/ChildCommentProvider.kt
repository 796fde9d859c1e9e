/*
 * Renders child comment rows in a node-based comment list by passing a VideoWarmthCommentBean and
 * the expanded flag to the row's data binding.
 */
package community.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.data.bean.community.VideoCommentViewType
import com.lannonex.base.data.bean.community.VideoWarmthCommentBean
import com.talvalio.community.R
import com.talvalio.community.databinding.ItemWarmthCommentVideoChildBinding

class ChildCommentProvider(
    /**
     * 默认展开子evaluation
     */
    var expanded: Boolean
) : BaseNodeProvider() {

    /**
     * The adapter picks this provider by this value, so it must differ from every other registered
     * provider's type.
     */
    override val itemViewType: Int
        get() = VideoCommentViewType.TYPE_CHILD.ordinal

    override val layoutId: Int
        get() = R.layout.community_item_warmth_comment_video_child

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val vBdHeldererBindingholder = helper as? BaseBoundHolder<*>
        val binding = vBdHeldererBindingholder?.dataBinding
        // Rows whose holder is not a bound holder, or whose binding or item has another type, are
        // left untouched. executePendingBindings applies the values at once rather than on the
        // next frame.
        if (binding != null && binding is ItemWarmthCommentVideoChildBinding && item is VideoWarmthCommentBean) {
            binding.comment = item
            binding.expanded = expanded
            binding.executePendingBindings()
        }
    }
}
