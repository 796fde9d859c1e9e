/*
 * Shows a flat list of parent comments, their reply rows and "more" rows, and keeps that list in
 * step when replies are added or comments are deleted. convert binds each row by its binding
 * class. It caches the link-styled content on the bean and attaches a touch listener that sends
 * taps to links or onContentClick and long presses to onContentLongClick. insertChildComment and
 * removeParentComment scan datas for a parent's index and the end of its shown replies, so replies
 * must sit directly below their parent. Inserting keeps at most three replies shown before a
 * "more" row, and the PAYLOAD_LIKE payload refreshes only the like widgets.
 */
package app.community.comment

import adapter.AdapterHost
import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_utils.DisplayUtils
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.adapter.BaseMultiItemAdapter
import com.lannonex.base.data.bean.community.CommentViewType.TYPE_CHILD
import com.lannonex.base.data.bean.community.CommentViewType.TYPE_CHILD_MORE
import com.lannonex.base.data.bean.community.CommentViewType.TYPE_PARENT
import com.lannonex.base.data.bean.community.WarmthChildCommentMore
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.utils.getPluralString
import com.lannonex.base.view.ExtraUrlSpan
import com.lannonex.core.ktx.dpToPx
import com.talvalio.community.R
import com.talvalio.community.databinding.WarmthCommentChildItemBinding
import com.talvalio.community.databinding.WarmthDetailItemBinding
import kotlin.jvm.internal.Ref

/**
 * detailMode is read on every bind: the parent binding gets it as liked, the child binding gets it
 * as selected, and the nickname lookups used for width fitting get it too.
 */
class CommentAdapter(var detailMode: Boolean) :
    BaseMultiItemAdapter<MultiItemEntity, BaseViewHolder>(), LoadMoreModule {

    /**
     * Called from CommentLongPressListener when a comment's text is long-pressed; position is the
     * layout position captured when the row was bound.
     */
    var onContentLongClick: ((
        adapterData: AdapterHost<MultiItemEntity>,
        bean: WarmthCommentBean,
        view: View,
        position: Int,
    ) -> Unit)? = null

    /**
     * Called on a finger-up over the comment text that follows no long press and lands on no
     * ClickableSpan.
     */
    var onContentClick: ((
        adapterData: AdapterHost<MultiItemEntity>,
        bean: WarmthCommentBean,
        view: View,
        position: Int,
    ) -> Unit)? = null

    /**
     * Shared paint used only for measuring in adjustNameWidths; its text size is set before each
     * measure, so no size carries over between rows.
     */
    private val measurePaint: Paint = Paint()

    init {
        // Taps on these views go through the base adapter's child-click mechanism, not through the
        // touch listener set on the comment text.
        addChildClickViewIds(
            R.id.llLike,
            R.id.ivAvatar,
            R.id.tvName,
            R.id.tvRepliedName
        )
        // Each view type is keyed by its enum ordinal, so the value an item reports picks both the
        // layout and the holder branch below.
        addItemType(TYPE_PARENT.ordinal, R.layout.community_item_warmth_detail)
        addItemType(TYPE_CHILD.ordinal, R.layout.community_item_warmth_comment_child)
        addItemType(TYPE_CHILD_MORE.ordinal, R.layout.community_item_warmth_comment_more)
    }

    /**
     * Parent and child rows get data-binding holders so convert can tell them apart by binding
     * class; the "more" row falls back to the plain holder built from the layout registered in
     * init.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_CHILD.ordinal -> {
                val binding = WarmthCommentChildItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BaseBoundHolder(binding)
            }

            TYPE_PARENT.ordinal -> {
                val binding = WarmthDetailItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BaseBoundHolder(binding)
            }

            else -> {
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }


    /**
     * Dispatches on item class, then, for comments, on binding class; a comment whose holder is
     * not a BaseBoundHolder, or whose binding is neither type, is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (val bean = item) {
            is WarmthCommentBean -> {
                when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                    is WarmthDetailItemBinding -> {
                        // 评论信息
                        val spanned = bean.contentSpan ?: buildContentSpan(bean)
                        // 评论
                        binding.nameText.text = spanned
                        // Caching the spanned text on the bean lets later binds of the same
                        // comment skip rebuilding link spans.
                        bean.contentSpan = spanned
                        // The listener gets the same SpannableString that was set as text, so it
                        // can look up spans at the touched character offset.
                        bindTouchListener(binding.nameText, bean, holder.layoutPosition, spanned)

                        // 评论信息
                        binding.comment = bean
                        binding.liked = detailMode
                        // Applies the binding variables right away, so the recycled row shows this
                        // comment's values before it is drawn.
                        binding.executePendingBindings()
                    }

                    is WarmthCommentChildItemBinding -> {
                        // 自适应
                        adjustNameWidths(binding, bean)

                        // 评论信息
                        val spanned = bean.contentSpan ?: buildContentSpan(bean)
                        binding.tvContent.text = spanned
                        bean.contentSpan = spanned
                        bindTouchListener(binding.tvContent, bean, holder.layoutPosition, spanned)

                        // 评论信息
                        binding.commentBean = bean

                        // Child rows get detailMode as selected, while parent rows get it as
                        // liked.
                        binding.selected = detailMode
                        binding.executePendingBindings()
                    }
                }
            }

            is WarmthChildCommentMore -> {
                // Uses the plural form for moreCommentCount, so counts such as 1 and 5 can pick
                // different strings.
                holder.getView<TextView>(R.id.tvMore)
                    .text = getPluralString(
                    this,
                    R.plurals.community_view_more_reply,
                    bean.moreCommentCount,
                    bean.moreCommentCount.toString()
                )
            }
        }
    }

    /**
     * The base payload handling runs first; after that, only PAYLOAD_LIKE on a comment item does
     * anything more.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            when (payload) {
                PAYLOAD_LIKE -> {
                    val bean = item as? WarmthCommentBean
                    if (bean != null) {
                        bindLikeState(holder, bean)
                    }
                }
            }
        }
    }

    /**
     * Touches only the like icon, the count colour and the count text, so a like toggle does not
     * rebuild the content span or touch listener; a liked value of null counts as not liked.
     */
    private fun bindLikeState(holder: BaseViewHolder, bean: WarmthCommentBean) {
        // 点赞（图标+次数+颜色）
        if (bean.liked == true) {
            holder.setImageResource(R.id.ivLike, R.drawable.base_community_ic_like_ture)
            holder.setTextColorRes(R.id.tvLike, R.color.base_color_FA436F)
        } else {
            holder.setImageResource(R.id.ivLike, R.drawable.base_community_ic_like_false)
            holder.setTextColorRes(R.id.tvLike, R.color.base_color_999999)
        }
        holder.setText(R.id.tvLike, bean.getLikeStr())
    }


    /**
     * 插入回复的评论
     */
    fun insertChildComment(replyedCommentItem: WarmthCommentBean) {
        // lower will hold the parent's index, and upper the last shown sibling reply or the
        // parent's "more" row.
        var upper = -1
        var lower = -1

        when {
            // 如果是一级评论，直接插入到第一位
            replyedCommentItem.parent == true -> {
                // A new top-level comment goes to the top of the list.
                addData(0, replyedCommentItem)
            }
            // 如果是二级评论，插入到自身下面
            datas.isEmpty() || replyedCommentItem.parentCommentId == null -> {
                // A reply with no parent id, or a reply added to an empty list, cannot be placed
                // and is dropped.
                return
            }
            else -> {
                // Marks the reply as a child row so it gets the child layout and holder.
                replyedCommentItem.viewType = TYPE_CHILD
                // 先找到parent
                run findParent@{
                    // upper keeps being overwritten, so it ends on the last sibling reply; the
                    // scan stops at the parent's "more" row because anything after it is not part
                    // of the shown run.
                    datas.forEachIndexed { idx, item ->
                        if (item is WarmthCommentBean) {
                            if (replyedCommentItem.parentCommentId == item.id) {
                                lower = idx
                            } else if (replyedCommentItem.parentCommentId == item.parentCommentId) {
                                upper = idx
                            }
                        } else if (item is WarmthChildCommentMore && replyedCommentItem.parentCommentId == item.parentComment?.id) {
                            // 找到“更多”节点，停止查找
                            upper = idx
                            return@findParent
                        }
                    }
                }

                // If the parent is not in the list, nothing is inserted, and its reply list and
                // count stay as they were.
                if (lower == -1) return
                val parentItem = datas[lower] as? WarmthCommentBean
                // The reply is put first in the parent's own reply list only when that list
                // already exists; subCommentCount is raised either way.
                parentItem?.run { subsetCommentList = subsetCommentList?.toMutableList()?.apply { add(0, replyedCommentItem) } }
                parentItem?.run {
                    subCommentCount += 1
                }

                // When no replies are shown yet, the new one goes directly below the parent.
                if (upper == -1) {
                    addData(lower + 1, replyedCommentItem)
                    return@insertChildComment
                }

                if (datas[upper] is WarmthCommentBean) {
                    // 如果上面评论已展示3条，插入到更多，并删除最后一条展示的
                    if (upper - lower == 3) {
                        // If the last reply ends the list, the "more" row is appended; otherwise
                        // it goes right after that reply.
                        if (upper == datas.size - 1) {
                            // 已到最后
                            val add = WarmthChildCommentMore()
                            add.parentComment = datas[lower] as? WarmthCommentBean
                            addData(add)
                        }else{
                            val add = WarmthChildCommentMore()
                            add.parentComment = datas[lower] as? WarmthCommentBean
                            addData(upper + 1,add)
                        }
                        // Removing at upper only after adding at upper + 1 keeps both indices
                        // valid while the two changes are made.
                        removeAt(upper)
                    }
                    // Inserting at lower + 1 puts the newest reply first, matching its place at
                    // the head of subsetCommentList.
                    addData(lower + 1, replyedCommentItem)
                } else if (datas[upper] is WarmthChildCommentMore) {
                    // 已有“更多”节点
                    val node = datas[upper] as? WarmthChildCommentMore
                    node?.parentComment?.subCommentCount
                    // Rebinds the existing "more" row so its text is read again after the parent
                    // changed.
                    notifyItemChanged(upper)

                    // Example: parent at 5, replies at 6 to 8 and "more" at 9 give 9 - 1 - 5 = 3.
                    // The reply at 8 is removed before the new one goes in at 6, so three stay
                    // shown.
                    if (upper - 1 - lower == 3) {
                        remove(datas[upper - 1])
                    }
                    addData(lower + 1, replyedCommentItem)
                }
            }
        }
    }

    /**
     * Wraps the text, using an empty string for null, and adds link spans in place; the caller
     * then replaces the plain copy stored here with the returned span.
     */
    private fun buildContentSpan(bean: WarmthCommentBean): SpannableString {
        return SpannableString(bean.text ?: "").apply {
            ExtraUrlSpan.applyUrlSpan(
                context,
                this,
                isFollow = true
            )
            bean.contentSpan = SpannableString(this.toString())
        }
    }

    /**
     * Each bind builds a new detector and flag and replaces this view's listener; every event is
     * consumed, so links are fired from here rather than by the TextView itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListener(
        view: TextView,
        bean: WarmthCommentBean,
        position: Int,
        string: SpannableString,
    ) {
        val isLongPress = Ref.BooleanRef()
        val gestureDetector =
            GestureDetector(context, CommentLongPressListener(isLongPress, this, bean, view, position))
        view.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
            // On finger-up with no long press, padding is subtracted and scroll added to turn the
            // touch point into text coordinates, then the line under y and the offset nearest x
            // give the touched character.
            if (event.action == MotionEvent.ACTION_UP) {
                if (!isLongPress.element) {
                    val x = event.x
                    val y = event.y
                    var clickX = x - view.totalPaddingLeft
                    var clickY = y - view.totalPaddingTop
                    clickX += view.scrollX
                    clickY += view.scrollY

                    val layout = view.layout
                    val pos = layout.getOffsetForHorizontal(
                        layout.getLineForVertical(clickY.toInt()),
                        clickX
                    )

                    // getSpans with equal start and end returns the spans covering that offset;
                    // only the first one is clicked.
                    val spans = string.getSpans(
                        pos, pos, ClickableSpan::class.java
                    )
                    if (spans.isNotEmpty()) {
                        spans[0].onClick(view)
                        return@setOnTouchListener true
                    } else {
                        onContentClick?.invoke(this, bean, view, position)
                    }
                }
            }
            // Clearing the flag on each down, after the detector has seen it, makes sure an
            // earlier long press cannot suppress this gesture's tap.
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 重置长按标志位
                isLongPress.element = false
            }
            return@setOnTouchListener true
        }
    }

    /**
     * Every branch sets both min and max width on tvTime and tvLikeCount, because rows are
     * recycled and a limit from a previous row would otherwise remain.
     */
    private fun adjustNameWidths(binding: WarmthCommentChildItemBinding, bean: WarmthCommentBean) {
        if (bean.isShowReplyUser()) {
            // The width left for the name line is the screen width less a fixed 170dp.
            val vWidth =
                DisplayUtils.getScreenWidth(context) - dpToPx(170)
            measurePaint.textSize = binding.tvReplyCount.textSize
            // The time text is measured at tvReplyCount's text size, with a 4dp gap added.
            val timeWidth =
                measurePaint.measureText(bean.getTime() ?: "") +
                        dpToPx(4)

            // Each official badge, for the commenter and for the replied user, adds 17dp.
            var vOfficialWidth = 0
            if (bean.commentUserInfo?.isOfficial() == true) {
                vOfficialWidth = dpToPx(17)
            }
            if (bean.getReplayUser()?.isOfficial() == true) {
                vOfficialWidth += dpToPx(17)
            }
            val space = dpToPx(14)

            // Both nicknames are joined and measured at tvTime's text size to test whether the
            // line overflows.
            val names = (bean.nickname(detailMode) ?: "") + bean.replayNickname(detailMode).orEmpty()

            measurePaint.textSize = binding.tvTime.textSize
            val namesWidth = measurePaint.measureText(names)

            val exceedWidth =
                namesWidth + space + vOfficialWidth + timeWidth > vWidth

            if (exceedWidth) {
                // On overflow, the width left after time, badges and space is split two thirds for
                // the commenter's name and one third for the replied name. Example: 900 px
                // available, time 100, badges 0 and space 40 leave 760, so the shares are 506.67
                // and 253.33.
                val maxNameWidth =
                    (vWidth - timeWidth - vOfficialWidth - space) * 2 / 3f
                val maxReplyWidth =
                    (vWidth - timeWidth - vOfficialWidth - space) / 3f

                val nicknameWidth = measurePaint.measureText(bean.nickname(detailMode) ?: "")
                val replyUserNicknameWidth =
                    measurePaint.measureText(bean.replayNickname(detailMode) ?: "")

                // Clears the previous row's limits before this row's limits are applied.
                binding.tvTime.minWidth = 0
                binding.tvLikeCount.minWidth = 0
                binding.tvTime.maxWidth = Int.MAX_VALUE
                binding.tvLikeCount.maxWidth = Int.MAX_VALUE
                // If both names are too long, each is capped at its share, with 6dp moved from the
                // commenter's side to the replied side.
                if (nicknameWidth > maxNameWidth) {
                    if (replyUserNicknameWidth > maxReplyWidth) {
                        binding.tvTime.maxWidth =
                            maxNameWidth.toInt() - dpToPx(6)
                        binding.tvLikeCount.maxWidth =
                            maxReplyWidth.toInt() + dpToPx(6)
                    } else {
                        // If only the commenter's name is too long, the replied name keeps its
                        // full width plus 6dp as a minimum and the commenter's name gets the rest.
                        binding.tvTime.maxWidth =
                            (vWidth - timeWidth - vOfficialWidth - space - replyUserNicknameWidth - dpToPx(
                                6
                            )).toInt()
                        binding.tvLikeCount.minWidth =
                            replyUserNicknameWidth.toInt() + dpToPx(6)
                    }
                } else if (replyUserNicknameWidth > maxReplyWidth) {
                    // If only the replied name is too long, the commenter's name keeps its
                    // measured width and the replied name gets the remainder.
                    binding.tvTime.minWidth = nicknameWidth.toInt()
                    binding.tvLikeCount.maxWidth =
                        (vWidth - timeWidth - vOfficialWidth - space - nicknameWidth).toInt()
                } else {
                    // If neither name exceeds its share, both keep their measured widths as
                    // minimums.
                    binding.tvTime.minWidth = nicknameWidth.toInt()
                    binding.tvLikeCount.minWidth = replyUserNicknameWidth.toInt()
                }
            } else {
                binding.tvTime.minWidth = 0
                binding.tvLikeCount.minWidth = 0
                binding.tvTime.maxWidth = Int.MAX_VALUE
                binding.tvLikeCount.maxWidth = Int.MAX_VALUE
            }
        } else {
            binding.tvTime.minWidth = 0
            binding.tvLikeCount.minWidth = 0
            binding.tvTime.maxWidth = Int.MAX_VALUE
            binding.tvLikeCount.maxWidth = Int.MAX_VALUE
        }
    }

    /**
     * Removes only the first row with a matching id; any rows below it stay.
     */
    fun removeCommentById(bean: WarmthCommentBean) {
        val commentItemPos = datas.indexOfFirst { it is WarmthCommentBean && bean.id == it.id }
        if (commentItemPos != -1) {
            removeAt(commentItemPos)
        }
    }

    /**
     * Removes a parent comment together with its shown replies and "more" row as one run of rows,
     * from the parent's index to the last of them.
     */
    fun removeParentComment(bean: WarmthCommentBean) {
        var upper = -1
        var lower = -1

        if (bean.parent != true) return

        // 先找到parent
        run findParent@{
            // upper becomes the parent's index; lower becomes the last reply to it, or its "more"
            // row, where the scan stops.
            datas.forEachIndexed { idx, item ->
                if (item is WarmthCommentBean) {
                    if (bean.id == item.id) {
                        upper = idx
                    } else if (bean.id == item.parentCommentId) {
                        lower = idx
                    }
                } else if (item is WarmthChildCommentMore && bean.id == item.parentComment?.id) {
                    // 删除范围截至“更多”节点
                    lower = idx
                    return@findParent
                }
            }
        }

        // A parent with no reply rows found is removed alone; if the parent is absent, or its
        // replies were found only above it, nothing is removed.
        if (upper == -1 || lower == -1 || upper > lower) {
            try {
                if (upper != -1 && lower == -1) {
                    removeAt(upper)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        var delCount = 0
        // Each removal shifts later rows up, so idx - delCount points at the next row of the run;
        // for example, the run 4..7 removes at index 4 four times, and any failure ends the loop.
        for (idx in upper..lower) {
            Log.d("testIdx", "idx: $idx, delCount: $delCount")
            try {
                removeAt(idx - delCount)
                delCount++
            } catch (e: Exception) {
                e.printStackTrace()
                break
            }
        }
    }

    /**
     * Parents go through the range removal so their reply rows leave with them; any other comment
     * is removed as a single row.
     */
    fun deleteComment(bean: WarmthCommentBean) {
        if (bean.parent == true) {
            removeParentComment(bean)
        } else {
            removeCommentById(bean)
        }
    }

    companion object {
        /**
         * Payload value that the payload form of convert matches to refresh only the like widgets.
         */
        const val PAYLOAD_LIKE = 3
    }
}
