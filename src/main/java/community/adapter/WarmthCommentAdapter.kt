/*
 * Adapts a node tree of comments to a RecyclerView: top-level comments, replies and a "more"
 * footer node each get their own view holder and provider, chosen by getItemType. Full binding
 * goes through the providers registered in init. convert with payloads rebinds only part of a row,
 * such as the like state, a reply row's nickname widths or the footer's loading indicator. Host
 * code works through the AdapterHost methods, which wrap the library's click listeners, data
 * setters and load-more module so callbacks receive this adapter rather than the library's base
 * type.
 */
package community.adapter

import adapter.AdapterHost
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_utils.DisplayUtils
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.data.bean.community.CommentViewType
import com.lannonex.base.data.bean.community.VideoCommentViewType
import com.lannonex.base.data.bean.community.VideoWarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.video.FooterNode
import com.lannonex.base.view.RootLoadMoreView
import com.lannonex.core.ktx.dpToPx
import com.talvalio.community.R
import com.talvalio.community.databinding.ItemWarmthCommentVideoChildBinding
import com.talvalio.community.databinding.ItemWarmthVideoCommentMoreBinding
import com.talvalio.community.databinding.ItemWarmthVideoDetailBinding
import com.talvalio.community.databinding.WarmthCommentChildItemBinding

/**
 * showNickname is read at binding time by convert and the width logic, but the providers receive
 * its value once in init, so later assignments reach only the payload path.
 */
class WarmthCommentAdapter(var showNickname: Boolean) :
    BaseNodeAdapter(), LoadMoreModule, AdapterHost<BaseNode> {

    /**
     * Stored callbacks that the library listeners installed by the setters forward to, with this
     * adapter as the host; each stays null until its setter runs.
     */
    private var onItemClickListener: ((AdapterHost<BaseNode>, View, Int) -> Unit)? =
        null
    private var onItemLongClickListener: ((AdapterHost<BaseNode>, View, Int) -> Boolean)? =
        null
    private var onItemChildClickListener: ((AdapterHost<BaseNode>, View, Int) -> Unit)? =
        null
    private var onItemChildLongClickListener: ((AdapterHost<BaseNode>, View, Int) -> Boolean)? =
        null
    /**
     * Created on first use by getLoadMoreView and reused afterwards.
     */
    private var loadMoreView: RootLoadMoreView? = null

    /**
     * Shared paint used only for measuring text; its textSize is reassigned before each
     * measurement in updateNicknameWidths.
     */
    private val textPaint = Paint()

    init {
        // Only views with these ids trigger the child click and child long-click listeners.
        addChildClickViewIds(
            R.id.llLike,
            R.id.ivAvatar,
            R.id.tvName,
            R.id.tvRepliedName,
            R.id.viewClickMore,
            R.id.viewClickHide
        )
        // One provider per node kind: parent rows are registered as full-span, replies as ordinary
        // nodes and the "more" row as the footer provider.
        addFullSpanNodeProvider(ParentCommentProvider(showNickname))
        addNodeProvider(ChildCommentProvider(showNickname))
        addFooterNodeProvider(ChildMoreProvider(showNickname))
    }

    /**
     * Appends to the current list; replaceData swaps the whole list instead.
     */
    override fun addDatas(list: List<BaseNode>) {
        super.addData(list)
    }

    /**
     * A VideoWarmthCommentBean with a non-empty parentCommentId is a reply, and one with a null or
     * empty id is a top-level comment. FooterNode is the "more" row. The result is the enum
     * ordinal, and any other node yields -1, which onCreateDefViewHolder hands to the library.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (val bean = data[position]) {
            is VideoWarmthCommentBean -> {
                if (!bean.parentCommentId.isNullOrEmpty()) {
                    VideoCommentViewType.TYPE_CHILD
                } else {
                    VideoCommentViewType.TYPE_PARENT
                }.ordinal

            }
            is FooterNode -> {
                VideoCommentViewType.TYPE_CHILD_MORE.ordinal
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Lazily creates one RootLoadMoreView, so repeated setPreLoadNumber calls install the same
     * instance.
     */
    fun getLoadMoreView(): RootLoadMoreView? {
        if (loadMoreView == null) {
            loadMoreView = RootLoadMoreView()
        }
        return loadMoreView
    }

    /**
     * Picks LoadMoreModule's default, which builds the module behind loadMoreModule that the
     * load-more methods below use.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super<LoadMoreModule>.addLoadMoreModule(adapter)
    }

    /**
     * The library's binding runs first, then each payload is applied in list order. Items that are
     * not WarmthCommentBean get no payload handling, and values other than the four companion
     * constants are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (data in payloads) {
            if (item !is WarmthCommentBean) {
                continue
            }
            when {
                // Refreshes only the like icon, colour and count, leaving the rest of the row as
                // it is.
                data == PAYLOAD_LIKE -> {
                    bindLikeState(holder, item)
                }

                // On the "more" row this shows the progress bar and hides the loading group. On a
                // reply row it recomputes the nickname widths before rebinding, because the widths
                // depend on both the bean and showNickname.
                data == PAYLOAD_BIND -> {
                    when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                        is ItemWarmthVideoCommentMoreBinding -> {
                            binding.loadingGroup.visibility = View.INVISIBLE
                            binding.progressBar.visibility = View.VISIBLE
                        }

                        is WarmthCommentChildItemBinding -> {
                            updateNicknameWidths(binding, item)
                            binding.commentBean = item
                            binding.selected = showNickname
                            // Applies the new bean and selected flag immediately instead of on the
                            // next frame.
                            binding.executePendingBindings()
                        }

                        else -> {}
                    }
                }

                // SHOW_MORE and HIDE_MORE both make the loading group visible again and remove the
                // progress bar, reversing what PAYLOAD_BIND set on the "more" row.
                data == PAYLOAD_SHOW_MORE -> {
                    when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                        is ItemWarmthVideoCommentMoreBinding -> {
                            binding.loadingGroup.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.GONE
                        }

                        else -> {}
                    }
                }

                data == PAYLOAD_HIDE_MORE -> {
                    when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                        is ItemWarmthVideoCommentMoreBinding -> {
                            binding.loadingGroup.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.GONE
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Splits the width left on a reply row between the two nickname labels when their text plus
     * the time text would overflow. Otherwise it clears every min and max width, so a recycled
     * holder keeps no limits from a previous bean.
     */
    private fun updateNicknameWidths(
        childBinding: WarmthCommentChildItemBinding,
        bean: WarmthCommentBean
    ) {
        if (bean.isShowReplyUser()) {
            // The available width is the screen width minus a fixed 170dp. The time string is
            // measured at tvReplyCount's text size, plus 4dp of spacing.
            val screenWidth = DisplayUtils.getScreenWidth(context) - 170.dpToPx()
            textPaint.textSize = childBinding.tvReplyCount.textSize
            val timeWidth = textPaint.measureText(bean.getTime() ?: "") + 4.dpToPx()
            // 根据认证浮标数量增加显示宽度
            var imgWidth = 0
            if (bean.commentUserInfo?.isOfficial() == true) imgWidth += 17.dpToPx()
            if (bean.getReplayUser()?.isOfficial() == true) imgWidth += 17.dpToPx()
            val arrowWidth = 14.dpToPx()
            // Both nicknames are joined only to measure their combined width at tvTime's text
            // size; a null name counts as empty.
            val nameWidth = "${bean.nickname(showNickname) ?: ""}${bean.replayNickname(showNickname) ?: ""}"
            textPaint.textSize = childBinding.tvTime.textSize
            val totalWidthExceptTimeAndCount =
                textPaint.measureText(nameWidth) + arrowWidth + imgWidth
            // 名称过长时按 2:1 分配昵称与被回复昵称的宽度
            if (totalWidthExceptTimeAndCount + timeWidth > screenWidth) {
                // Example: with 300px left after the time, badges and arrow, centerWidth is 200
                // and nickNameWidth is 100. A 250px nickname and a 150px replied name both exceed
                // their shares, so tvTime is capped at 200 minus 6dp and tvLikeCount at 100 plus
                // 6dp.
                val centerWidth = (screenWidth - timeWidth - imgWidth - arrowWidth) * 2 / 3
                val nickNameWidth = (screenWidth - timeWidth - imgWidth - arrowWidth) / 3
                val nickNameMeasureTextWidth = textPaint.measureText(bean.nickname(showNickname) ?: "")
                val replayNickNameWidth = textPaint.measureText(bean.replayNickname(showNickname) ?: "")
                val mDp6 = 6.dpToPx()
                // All four limits are reset before a branch sets its own, so no limit from an
                // earlier binding survives.
                childBinding.tvTime.minWidth = 0
                childBinding.tvLikeCount.minWidth = 0
                childBinding.tvTime.maxWidth = Int.MAX_VALUE
                childBinding.tvLikeCount.maxWidth = Int.MAX_VALUE
                if (nickNameMeasureTextWidth > centerWidth) {
                    if (replayNickNameWidth > nickNameWidth) {
                        childBinding.tvTime.maxWidth = centerWidth.toInt() - mDp6
                        childBinding.tvLikeCount.maxWidth = nickNameWidth.toInt() + mDp6
                    } else {
                        // The replied name fits its third, for example 60px of the 300px. tvTime
                        // gets the rest, 300 minus 60 minus 6dp, and tvLikeCount is held at no
                        // less than 60px plus 6dp.
                        childBinding.tvTime.maxWidth =
                            (screenWidth - timeWidth - imgWidth - arrowWidth - replayNickNameWidth - mDp6).toInt()
                        childBinding.tvLikeCount.minWidth = replayNickNameWidth.toInt() + mDp6
                    }
                } else {
                    if (replayNickNameWidth > nickNameWidth) {
                        // The nickname fits its two thirds, so tvTime keeps at least its measured
                        // width and tvLikeCount is capped to the space that remains.
                        childBinding.tvTime.minWidth = nickNameMeasureTextWidth.toInt()
                        childBinding.tvLikeCount.maxWidth =
                            (screenWidth - timeWidth - imgWidth - arrowWidth - nickNameMeasureTextWidth).toInt()
                    } else {
                        // Both names fit their shares, so each label gets at least its measured
                        // width and no cap.
                        childBinding.tvTime.minWidth = nickNameMeasureTextWidth.toInt()
                        childBinding.tvLikeCount.minWidth = replayNickNameWidth.toInt()
                    }

                }
            } else {
                childBinding.tvTime.minWidth = 0
                childBinding.tvLikeCount.minWidth = 0
                childBinding.tvTime.maxWidth = Int.MAX_VALUE
                childBinding.tvLikeCount.maxWidth = Int.MAX_VALUE
            }
        } else {
            // Rows that do not show the replied user get no width limits.
            childBinding.tvTime.minWidth = 0
            childBinding.tvLikeCount.minWidth = 0
            childBinding.tvTime.maxWidth = Int.MAX_VALUE
            childBinding.tvLikeCount.maxWidth = Int.MAX_VALUE
        }
    }

    /**
     * Only liked == true counts as liked; false and null both show the unliked icon and grey text.
     * The count from getLikeStr is set in either case.
     */
    private fun bindLikeState(holder: BaseViewHolder, bean: WarmthCommentBean) {
        if (bean.liked == true) {
            holder.setImageResource(
                R.id.ivLike,
                R.drawable.base_community_ic_like_ture
            )
            holder.setTextColorRes(R.id.tvLike, R.color.base_color_FA436F)
        } else {
            holder.setImageResource(
                R.id.ivLike,
                R.drawable.base_community_ic_like_false
            )
            holder.setTextColorRes(R.id.tvLike, R.color.base_color_999999)
        }
        holder.setText(R.id.tvLike, bean.getLikeStr())
    }

    /**
     * These forward to the library module, which exists because this class is a LoadMoreModule.
     */
    override fun loadMoreComplete() {
        loadMoreModule.loadMoreComplete()
    }

    override fun loadMoreEnd() {
        loadMoreModule.loadMoreEnd()
    }

    override fun loadMoreFail() {
        loadMoreModule.loadMoreFail()
    }

    /**
     * View types are matched against CommentViewType ordinals. Any unmatched type, including -1,
     * falls back to the library's provider-based creation.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            CommentViewType.TYPE_PARENT.ordinal -> {
                BaseBoundHolder(
                    ItemWarmthVideoDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            CommentViewType.TYPE_CHILD.ordinal -> {
                BaseBoundHolder(
                    ItemWarmthCommentVideoChildBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            CommentViewType.TYPE_CHILD_MORE.ordinal -> {
                BaseBoundHolder(
                    ItemWarmthVideoCommentMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Replaces the whole list through setList.
     */
    override fun replaceData(list: List<BaseNode>) {
        super.setList(list)
    }

    override fun setOnItemChildClickListener(listener: (AdapterHost<out BaseNode>, View, Int) -> Unit) {
        this.onItemChildClickListener = listener
        // The library listener reads the stored field, so the latest lambda receives this adapter
        // as host, together with the clicked view and position.
        super.setOnItemChildClickListener { _, view, position ->
            this.onItemChildClickListener?.invoke(this, view, position)
        }
    }

    override fun setOnItemChildLongClickListener(listener: (AdapterHost<out BaseNode>, View, Int) -> Boolean) {
        this.onItemChildLongClickListener = listener
        // Returns false, leaving the event unconsumed, when no lambda is stored.
        super.setOnItemChildLongClickListener(OnItemChildLongClickListener { _, view, position ->
            this.onItemChildLongClickListener?.invoke(this, view, position) ?: false
        })
    }

    override fun setOnItemClickListener(listener: (AdapterHost<out BaseNode>, View, Int) -> Unit) {
        this.onItemClickListener = listener
        super.setOnItemClickListener(OnItemClickListener { _, view, position ->
            this.onItemClickListener?.invoke(this, view, position)
        })
    }

    override fun setOnItemLongClickListener(listener: (AdapterHost<out BaseNode>, View, Int) -> Boolean) {
        this.onItemLongClickListener = listener
        super.setOnItemLongClickListener(OnItemLongClickListener { _, view, position ->
            this.onItemLongClickListener?.invoke(this, view, position) ?: false
        })
    }

    /**
     * A null preOrEnd leaves the load-more module untouched. Otherwise it sets the preload
     * threshold, the load callback, automatic loading, no click-to-load after the end, and the
     * shared load-more view.
     */
    override fun setPreLoadNumber(
        preOrEnd: Int?, listener: () -> Unit
    ) {
        preOrEnd?.let {
            loadMoreModule.preLoadNumber = it
            loadMoreModule.setOnLoadMoreListener { listener() }
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.enableLoadMoreEndClick = false
            loadMoreModule.loadMoreView = getLoadMoreView()!!
        }

    }

    /**
     * The qualified super calls pick AdapterHost's implementations for all three update variants.
     */
    override fun update(position: Int, payload: Any?, config: ((BaseNode) -> Unit)?) {
        super<AdapterHost>.update(position, payload, config)
    }

    override fun updateFirst(
        predicate: (Int, BaseNode) -> Boolean,
        payload: Any?,
        config: ((Int, BaseNode) -> Unit)?
    ) {
        super<AdapterHost>.updateFirst(predicate, payload, config)
    }

    override fun update(
        predicate: (Int, BaseNode) -> Boolean,
        payload: Any?,
        config: ((Int, BaseNode) -> Unit)?
    ) {
        super<AdapterHost>.update(predicate, payload, config)
    }

    /**
     * Gives RecyclerView this adapter itself.
     */
    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> {
        return this
    }

    /**
     * Returns the list the library binds from.
     */
    override fun getDatas(): List<BaseNode> {
        return super.data
    }

    fun validateBean(bean: WarmthCommentBean) {

    }

    /**
     * Payload markers that convert matches by equality with each payload object.
     */
    companion object {
        const val PAYLOAD_BIND = 1
        const val PAYLOAD_SHOW_MORE = 2
        const val PAYLOAD_HIDE_MORE = 3
        const val PAYLOAD_LIKE = 4
    }
}
