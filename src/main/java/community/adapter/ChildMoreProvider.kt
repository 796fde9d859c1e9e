/*
 * Binds the footer row under a parent comment, showing how many replies are still hidden and which
 * of the show-more and hide controls are visible.
 */
package community.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.bean.community.VideoCommentViewType
import com.lannonex.base.data.bean.community.VideoWarmthCommentBean
import com.lannonex.base.data.bean.community.video.FooterNode
import com.lannonex.base.utils.ResourceUtils
import com.talvalio.community.R

class ChildMoreProvider(
    /**
     * 默认展开子evaluation
     */
    var expanded: Boolean
) : BaseNodeProvider() {

    init {
        // Registering these ids routes their taps to the adapter's child click listener.
        addChildClickViewIds(R.id.viewClickMore,R.id.viewClickHide)
    }

    override val itemViewType: Int
        get() = VideoCommentViewType.TYPE_CHILD_MORE.ordinal

    override val layoutId: Int
        get() = R.layout.community_item_warmth_video_comment_more

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item !is FooterNode) return
        // Looks up the position of the footer's parent in the adapter's data; if none is found,
        // the count text is left as it was.
        val i = getAdapter()?.findParentNode(item)
        val bean = i?.let { getAdapter()?.data?.get(it) }

        if (bean is VideoWarmthCommentBean) {
            // 更多
            val tvMore = helper.getView<TextView>(R.id.tvMore)
            val more = ResourceUtils.getString(tvMore, R.string.base_more_nub)
            // The remaining count is the adjusted total minus one less than childNode's size. For
            // example, subCommentNum 10, addCount 2, reduce 1 and 4 child nodes give 11 - 3 = 8.
            val moreStr = more.format((bean.subCommentNum+bean.addCount-bean.reduce) - ((bean.childNode?.size?:0)-1))
            tvMore.text = moreStr
        }

        // isShow 0 shows only the more group, 1 shows both groups, and 2 shows only the hide
        // group; any other value keeps the holder's previous visibility.
        when(item.isShow){
            0 -> {
                helper.getView<Group>(R.id.groupMore).visibility = View.VISIBLE
                helper.getView<Group>(R.id.groupHide).visibility = View.GONE
            }
            1 -> {
                helper.getView<Group>(R.id.groupMore).visibility = View.VISIBLE
                helper.getView<Group>(R.id.groupHide).visibility = View.VISIBLE
            }
            2 -> {
                helper.getView<Group>(R.id.groupMore).visibility = View.GONE
                helper.getView<Group>(R.id.groupHide).visibility = View.VISIBLE
            }
        }
    }

}
