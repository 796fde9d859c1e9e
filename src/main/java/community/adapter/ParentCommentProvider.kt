/*
 * Renders top-level comment rows by binding a VideoWarmthCommentBean to the row layout, with the
 * constructor flag bound to the layout's liked variable.
 */
package community.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.data.bean.community.CommentViewType
import com.lannonex.base.data.bean.community.VideoWarmthCommentBean
import com.talvalio.community.R
import com.talvalio.community.databinding.ItemWarmthVideoDetailBinding

class ParentCommentProvider(
    /**
     * 默认展开子evaluation
     */
    var expanded: Boolean
) : BaseNodeProvider() {

    /**
     * The adapter selects this provider by this ordinal, so it must not collide with the types of
     * other registered providers.
     */
    override val itemViewType: Int
        get() = CommentViewType.TYPE_PARENT.ordinal

    override val layoutId: Int
        get() = R.layout.community_item_warmth_video_detail

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val vBdHeldererBindingholder = helper as? BaseBoundHolder<*>
        val binding = vBdHeldererBindingholder?.dataBinding
        // Anything other than a bound holder with this binding class and a comment bean is
        // skipped; pending bindings run immediately.
        if (binding != null && binding is ItemWarmthVideoDetailBinding && item is VideoWarmthCommentBean) {
            binding.comment = item
            binding.liked = expanded
            binding.executePendingBindings()
        }
    }
}
