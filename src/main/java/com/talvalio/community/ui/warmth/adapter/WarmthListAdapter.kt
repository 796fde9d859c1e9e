/*
 * Binds a multi-type RecyclerView feed of posts: image rows, vote rows, data-bound short-video
 * rows and feed-player video rows. A full bind goes through convert, then bindItem, which picks a
 * bind routine by the holder's data-binding class; a partial refresh goes through bindPayloads,
 * which reads the integer payload codes from the companion. Click handling reads the listener
 * properties at the moment of the click, so a listener replaced after binding takes effect at
 * once. Video-player rows take their views from a FeedViewManager when created, get their video
 * models and a scroll listener when attached, are stopped on detach and reset on recycle. The
 * scroll listener is registered only after onAttachedToRecyclerView has stored the list. recordIds
 * is shared with the statistics scroll listener and is cleared whenever the whole list is
 * replaced.
 */
package com.talvalio.community.ui.warmth.adapter

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseWarmthItemCommentCellBinding as CommentCellBinding
import app.databinding.PostLinkViewBinding as PostPromotionsBinding
import app.databinding.WarmthItemTextBinding as PostTextBinding
import app.databinding.WarmthTitleBinding as PostTitleBinding
import app.databinding.SensitiveItemBinding as SensitiveLayoutBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_utils.AppUtils
import com.example.lib_utils.ScreenHelper
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.adapter.BaseMultiItemAdapter
import com.lannonex.base.config.WarmthScene
import com.lannonex.base.data.bean.community.WarmthImageBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.data.bean.community.WarmthUrlBean
import com.lannonex.base.data.bean.community.real
import com.lannonex.base.data.bean.community.toCharSequence
import com.lannonex.base.help.community.WarmthCommonHelper
import com.lannonex.base.ktx.getSourceUrl
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.highlightKeyword
import com.lannonex.base.utils.pluralString
import com.lannonex.base.utils.resColor
import com.lannonex.base.utils.resString
import com.lannonex.base.utils.statistical.MomentStatReporter
import com.lannonex.base.utils.buildResizedUrl
import com.lannonex.base.view.ViewReplacementSpan
import com.lannonex.base.view.ExtraUrlSpan
import com.lannonex.base.view.ImageFlowLayoutManager
import com.lannonex.base.view.WarmthCommentLayout
import com.lannonex.base.view.nine.NineGridView
import com.lannonex.base.view.state.PostStateItemView
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.utils.Logger
import com.tencent.liteav.demo.feedvideo.databinding.FeedviewListItemLayout2Binding
import com.tencent.liteav.demo.player.demo.feed.FeedPlayerManager
import com.tencent.liteav.demo.player.demo.feed.feedlistview.FeedListItemView
import com.tencent.liteav.demo.player.demo.feed.feedlistview.FeedViewManager
import com.tencent.liteav.demo.player.demo.feed.player.FeedPlayerView
import com.tencent.liteav.demo.superplayer.helper.VolumeHelper
import com.talvalio.community.R
import com.talvalio.community.core.WarmthBaseDataBindFragment
import com.talvalio.community.databinding.WarmthImgListItemBinding
import com.talvalio.community.databinding.ItemWarmthVoteBinding
import com.talvalio.community.databinding.VideoShortPlayItemBinding
import com.talvalio.community.stat.CommunityStatistic
import com.talvalio.community.view.TXVideoBaseView2
import me.jessyan.autosize.utils.ScreenUtils
import app.util.formatCompactNumber

/**
 * The unqualified context used by the bind methods is inherited from the base adapter; the
 * contexts parameter is used only to build the FeedViewManager. currentPage matters only when it
 * is a WarmthBaseDataBindFragment, and feedPlayerManager is handed to every video-player row when
 * it attaches.
 */
@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
open class WarmthListAdapter(
    private val isCommunityMode: Boolean = true,
    private val currentPage: ViewModelStoreOwner,
    private val feedPlayerManager: FeedPlayerManager? = null,
    private val contexts: Context
) : BaseMultiItemAdapter<WarmthListItem, BaseViewHolder>(), LoadMoreModule {

    /**
     * Codes sent as RecyclerView payloads and read by bindPayloads. Each code refreshes only part
     * of a row, so a like or share change does not rebind the whole post.
     */
    companion object {
        const val PAYLOAD_LIKE = 1
        const val PAYLOAD_VOTE = 2
        const val PAYLOAD_COMMENT = 3
        const val PAYLOAD_SHARE = 4
        const val PAYLOAD_ALL = 5
        const val PAYLOAD_TITLE = 6
        const val PAYLOAD_LIKE_EMOJI = 7

        const val UNIT_ONE = 1
        const val UNIT_TEN = 10
        const val UNIT_HUNDRED = 100
        const val UNIT_THOUSAND = 1000

        /**
         * Acts only on feed-player rows showing SVIDEO posts, which re-read the global mute flag
         * from VolumeHelper.
         */
        const val PAYLOAD_MUTE = 11

        // 全文、收起
        const val PAYLOAD_CONTENT_MORE = 12

        /**
         * Rebinds the comment-cell model together with the title area, unlike PAYLOAD_TITLE, which
         * rebinds the title alone.
         */
        const val PAYLOAD_TITLE_MODEL = 13
    }

    private val logTag = "WarmthListAdapter"

    /**
     * Built in init and never reassigned, so the !! in onCreateDefViewHolder holds. It supplies
     * the pooled views for view type 100 and is released both on detach from the RecyclerView and
     * in release().
     */
    private var feedViewManager: FeedViewManager? = null
    /**
     * Null until onAttachedToRecyclerView runs and again after release(). While it is null, rows
     * attach and detach without registering or unregistering their scroll listeners.
     */
    private var attachedRecyclerView: RecyclerView? = null

    // 是否显示置顶标识
    private var topEnabled: Boolean = false

    private var enabled: Boolean = true

    /**
     * The player's click callbacks are forwarded here from bindVideoItem. The item and position
     * the player passes are replaced by the bound bean and the holder's current layout position.
     */
    private var feedPlayerClickListener: FeedPlayerView.OnClickListener? = null

    /**
     * Each listener lives in a private backing field with a public setter and a read-only getter.
     * The bind code always calls the getter inside the handler, so the listener set at click time
     * is the one that runs.
     */
    private var onSensitiveClickListener_: ((WarmthListBean, Int) -> Unit)? = null
    private var onTrackListener_: ((String, String, Boolean, String, String) -> Unit)? = null
    private var onTextSpanClickListener_: ((WarmthListBean, Int) -> Unit)? = null
    private var onItemViewClickListener_: ((View, WarmthListBean, Int) -> Unit)? = null
    private var onLikeClickListener_: ((View, WarmthListBean?, Int) -> Unit)? = null
    private var onPromptMeClickListener_: (() -> Unit)? = null
    private var onImageClickListener_: ((WarmthListBean, Int) -> Unit)? = null
    private var onDetailClickListener_: ((WarmthListBean) -> Unit)? = null
    private var onVideoPlayingChangedListener_: ((Boolean) -> Unit)? = null
    private var onPlayProgressListener_: ((WarmthListBean, Int, Long) -> Unit)? = null
    private var onPlayStatListener_: ((WarmthListBean, Int, String) -> Unit)? = null
    private var onVoteClickListener_: ((WarmthListBean, String) -> Unit)? = null

    fun setFeedListItemPlayerCallBack(feedListItemPlayerCallBack: FeedPlayerView.OnClickListener) {
        this.feedPlayerClickListener = feedListItemPlayerCallBack
    }

    fun setTopEnabled(value: Boolean) {
        this.topEnabled = value
    }

    fun setEnabled(value: Boolean) {
        this.enabled = value
    }

    /**
     * Registers child view ids for the base adapter's child-click dispatch, then the item types,
     * then the pool of video-player views.
     */
    init {
        addChildClickViewIds(
            R.id.llCommentLike,
            R.id.ivMore,
            R.id.viewLikeClick,
            R.id.tv_topic_name,
            R.id.viewCommentClick,
            R.id.tvContent,
            R.id.viewClick,
            R.id.viewShareClick,
            R.id.viewStarPage,
            R.id.view,
            R.id.tvFollowButton,
            R.id.rvComment,
            R.id.ivVolume,
            R.id.viewCommentsClick,
            R.id.tvContentMore,
            R.id.flComments,
            R.id.layoutPostPromotions,
            R.id.flCommunityState
        )

        // Every ImageFlowLayoutManager constant becomes a view type equal to its hashCode, and all
        // of them inflate the same layout. findImageFlowManager later maps the view type back to
        // the constant. An enum's hashCode is identity-based and stays fixed for the life of the
        // process, so the mapping holds while the app runs.
        ImageFlowLayoutManager.values().forEach {
            addItemType(it.hashCode(), R.layout.community_item_warmth_img_list)
        }
        // View type 2 is the vote row and 101 the data-bound short-video row. View type 100 has no
        // layout here, because onCreateDefViewHolder builds it from a pooled FeedListItemView.
        addItemType(2, R.layout.community_item_warmth_vote)
        addItemType(101, R.layout.community_video_short_item_short_video_play2)
        feedViewManager = FeedViewManager(contexts, 3)
    }

    // 帖子id，用于记录显示的，用于统计
    val recordIds: MutableSet<String> by lazy { mutableSetOf<String>() }

    fun setOnItemViewClickListener(listener: ((View, WarmthListBean, Int) -> Unit)?) {
        this.onItemViewClickListener_ = listener
    }

    fun setOnLikeClickListener(listener: ((View, WarmthListBean?, Int) -> Unit)?) {
        this.onLikeClickListener_ = listener
    }

    fun setOnDetailClickListener(listener: ((WarmthListBean) -> Unit)?) {
        this.onDetailClickListener_ = listener
    }

    fun setOnVideoPlayingChangedListener(listener: ((Boolean) -> Unit)?) {
        this.onVideoPlayingChangedListener_ = listener
    }

    fun setOnPlayProgressListener(listener: ((WarmthListBean, Int, Long) -> Unit)?) {
        this.onPlayProgressListener_ = listener
    }

    fun setOnPlayStatListener(listener: ((WarmthListBean, Int, String) -> Unit)?) {
        this.onPlayStatListener_ = listener
    }

    fun setOnVoteClickListener(listener: ((WarmthListBean, String) -> Unit)?) {
        this.onVoteClickListener_ = listener
    }

    fun setOnImageClickListener(listener: ((WarmthListBean, Int) -> Unit)?) {
        this.onImageClickListener_ = listener
    }

    fun setOnPromptMeClickListener(listener: (() -> Unit)?) {
        this.onPromptMeClickListener_ = listener
    }

    fun setOnSensitiveClickListener(listener: ((WarmthListBean, Int) -> Unit)?) {
        this.onSensitiveClickListener_ = listener
    }

    fun setOnTextSpanClickListener(listener: ((WarmthListBean, Int) -> Unit)?) {
        this.onTextSpanClickListener_ = listener
    }

    fun setOnTrackListener(listener: ((String, String, Boolean, String, String) -> Unit)?) {
        this.onTrackListener_ = listener
    }

    val onSensitiveClickListener: ((WarmthListBean, Int) -> Unit)?
        get() = this.onSensitiveClickListener_
    val onTrackListener: ((String, String, Boolean, String, String) -> Unit)?
        get() = this.onTrackListener_

    val onTextSpanClickListener: ((WarmthListBean, Int) -> Unit)?
        get() = this.onTextSpanClickListener_
    val onItemViewClickListener: ((View, WarmthListBean, Int) -> Unit)?
        get() = this.onItemViewClickListener_
    val onLikeClickListener: ((View, WarmthListBean?, Int) -> Unit)?
        get() = this.onLikeClickListener_
    val onImageClickListener: ((WarmthListBean, Int) -> Unit)?
        get() = this.onImageClickListener_
    val onPromptMeClickListener: (() -> Unit)?
        get() = this.onPromptMeClickListener_
    val onDetailClickListener: ((WarmthListBean) -> Unit)?
        get() = this.onDetailClickListener_
    val onVideoPlayingChangedListener: ((Boolean) -> Unit)?
        get() = this.onVideoPlayingChangedListener_
    val onPlayProgressListener: ((WarmthListBean, Int, Long) -> Unit)?
        get() = this.onPlayProgressListener_
    val onPlayStatListener: ((WarmthListBean, Int, String) -> Unit)?
        get() = this.onPlayStatListener_

    val voteClickListener: ((WarmthListBean, String) -> Unit)?
        get() = this.onVoteClickListener_

    /**
     * Returns null when the owner is not this fragment type, for example an activity. The scene
     * then falls back to UNKNOWN, and the link-tap report in renderActivityLinkUI is skipped.
     */
    private fun getBaseFragment(): WarmthBaseDataBindFragment<*>? {
        return currentPage as? WarmthBaseDataBindFragment<*>
    }

    private fun getScene(): WarmthScene {
        return getBaseFragment()?.getWarmthScene() ?: WarmthScene.UNKNOWN
    }

    fun clearRecordIds() {
        recordIds.clear()
    }

    /**
     * Items that are not WarmthListBean get no binding, so their row shows only what its layout
     * provides.
     */
    override fun convert(holder: BaseViewHolder, item: WarmthListItem) {
        if (item is WarmthListBean) {
            bindItem(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: WarmthListItem, payloads: List<Any>) {
        if (item is WarmthListBean) {
            bindPayloads(holder, item, payloads)
        }
    }

    /**
     * Linear search over the enum constants. It returns null for any view type the init loop did
     * not create, and onCreateDefViewHolder then defers to the base adapter.
     */
    private fun findImageFlowManager(hash: Int): ImageFlowLayoutManager? {
        return ImageFlowLayoutManager.values().find { it.hashCode() == hash }
    }

    /**
     * Both conditions must hold. A ConvertVideoItem2 holding a non-SVIDEO bean yields null, and
     * since that holder is not a BaseBoundHolder, the payload branches that fall through to the
     * binding dispatch then bind nothing.
     */
    fun asVideoItem(holder: BaseViewHolder, bean: WarmthListBean): ConvertVideoItem2? {
        val isVideo = holder is ConvertVideoItem2 && bean.momentType == MomentType.SVIDEO.name
        return if (isVideo) holder as ConvertVideoItem2 else null
    }

    /**
     * Runs once per holder at creation, so the position is read from holder.layoutPosition at
     * click time instead of being captured. A short click on emojiRank or likeNumber goes to
     * onItemViewClickListener, with likeIcon as the anchor view. A long press on likeClickView,
     * emojiRank or likeNumber goes to onLikeClickListener.
     */
    private fun bindLikeClicks(v: CommentCellBinding, holder: BaseViewHolder) {
        arrayOf<View>(v.emojiRank, v.likeNumber).forEach { target ->
            target.setOnClickListener(object : View.OnClickListener {
                // Each target view gets its own listener object, so the 800 ms window is counted
                // per view. Example: clicks at 1000, 1500 and 1900 ms fire at 1000, skip 1500 (500
                // < 800) and fire at 1900 (900 ≥ 800), because a skipped click does not move
                // lastClickTime.
                private var lastClickTime = 0L

                override fun onClick(view: View?) {
                    // 800ms 内的重复点击忽略
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime < 800L) return
                    lastClickTime = now
                    val position = holder.layoutPosition
                    // layoutPosition is negative (NO_POSITION) for a holder that is being removed
                    // or is not laid out. getOrNull also guards against a position beyond the
                    // current data size.
                    if (position < 0) return
                    val item = data.getOrNull(position)
                    if (item is WarmthListBean) {
                        onItemViewClickListener?.invoke(v.likeIcon, item, position)
                    }
                }
            })
        }
        arrayOf<View>(v.likeClickView, v.emojiRank, v.likeNumber).forEach { target ->
            target.setOnLongClickListener {
                val position = holder.layoutPosition
                if (position < 0) return@setOnLongClickListener false
                if (data.getOrNull(position) is WarmthListBean) {
                    onLikeClickListener?.invoke(
                        v.likeIcon,
                        data.getOrNull(position) as? WarmthListBean,
                        position
                    )
                }
                // Returning false leaves the long press unconsumed, so Android still runs the
                // click listener when the finger lifts. On emojiRank and likeNumber a long press
                // can therefore fire both callbacks, subject to the 800 ms window.
                false
            }
        }
    }

    /**
     * The feed-player path is checked first because ConvertVideoItem2 has no data binding. Any
     * other holder is dispatched on its binding class, and a holder matching no branch is left
     * unbound.
     */
    private fun bindItem(holder: BaseViewHolder, bean: WarmthListBean) {
        if (bean.momentType == MomentType.SVIDEO.name && holder is ConvertVideoItem2) {
            bindVideoItem(holder, bean)
            return
        }

        when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
            is ItemWarmthVoteBinding -> bindVoteItem(binding, bean, holder.layoutPosition)
            is WarmthImgListItemBinding -> bindImageItem(binding, bean, holder.layoutPosition)
            is VideoShortPlayItemBinding -> bindShortVideoItem(binding, bean, holder)
        }
    }

    /**
     * Handles the codes in list order. RecyclerView can merge payloads from several
     * notifyItemChanged calls into one bind, so one list may carry several codes. After a
     * feed-player row has handled a code, continue skips the binding dispatch. Unknown codes are
     * ignored.
     */
    private fun bindPayloads(holder: BaseViewHolder, bean: WarmthListBean, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                PAYLOAD_LIKE -> {
                    val commentCell = asVideoItem(holder, bean)?.feedListItemView?.binding?.iCommentCell
                    if (commentCell != null) {
                        refreshLikeView(commentCell, bean)
                        continue
                    }
                    when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                        is ItemWarmthVoteBinding -> refreshLikeView(binding.voteHeader, bean)
                        is WarmthImgListItemBinding -> refreshLikeView(binding.commentCell, bean)
                        is VideoShortPlayItemBinding -> refreshLikeView(binding, bean)
                    }
                }

                // Acts only on vote rows that have at least one option. The vote list gets the
                // stored total and the current options, and null or empty options leave the list
                // as it was.
                PAYLOAD_VOTE -> {
                    if ((holder as? BaseBoundHolder<*>)?.dataBinding is ItemWarmthVoteBinding) {
                        if (!bean.options.isNullOrEmpty()) {
                            val options = bean.options
                            if (options != null) {
                                val binding =
                                    (holder as? BaseBoundHolder<*>)?.dataBinding as ItemWarmthVoteBinding
                                binding.voteList.updateVotes(bean.optionAllNumber, options)
                            }
                        }
                    }
                }

                // On a feed-player row the comment-cell model is refreshed and the comments are
                // re-rendered. If that row has no rvComment, control falls through to the binding
                // dispatch, which matches nothing for this holder. The data-bound short-video row
                // only rewrites its comment count text.
                PAYLOAD_COMMENT -> {
                    val videoItem = asVideoItem(holder, bean)
                    if (videoItem != null) {
                        videoItem.feedListItemView?.binding?.iCommentCell?.setModel(bean)
                        val rvComment = videoItem.feedListItemView?.binding?.rvComment
                        if (rvComment != null) {
                            renderComment(rvComment, bean, videoItem.layoutPosition)
                            continue
                        }
                    }

                    Logger.debug(
                        "1111111111111113333",
                        "${bean.likeStr}   ${bean.likeEmoteTypes?.size}"
                    )
                    when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                        is ItemWarmthVoteBinding -> {
                            binding.voteHeader?.setModel(bean)
                            renderComment(binding.commentLayout, bean, holder.layoutPosition)
                        }

                        is WarmthImgListItemBinding -> {
                            binding.commentCell?.setModel(bean)
                            renderComment(binding.commentLayout, bean, holder.layoutPosition)
                        }

                        is VideoShortPlayItemBinding -> {
                            binding.videoView.tvCommentsView.text = bean.comment.toString()
                        }
                    }
                }

                // The share count view differs by row type: the comment cell's shareNumber on
                // feed-player, vote and image rows, and tvShareView on the short-video row. All of
                // them go through bindShareNumber.
                PAYLOAD_SHARE -> {
                    Logger.debug("13231321", "3333333333333")
                    val shareView =
                        asVideoItem(holder, bean)?.feedListItemView?.binding?.iCommentCell?.shareNumber
                    if (shareView != null) {
                        bindShareNumber(shareView, bean)
                        continue
                    }
                    when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                        is ItemWarmthVoteBinding -> {
                            bindShareNumber(binding.voteHeader.shareNumber, bean)
                        }

                        is WarmthImgListItemBinding -> {
                            bindShareNumber(binding.commentCell.shareNumber, bean)
                        }

                        is VideoShortPlayItemBinding -> {
                            bindShareNumber(binding.videoView.tvShareView, bean)
                        }
                    }
                }

                // Rebinds only the follow state, anonymity flag and model of the title area. The
                // avatar images are left as they are.
                PAYLOAD_TITLE -> {
                    val titleLayout = asVideoItem(holder, bean)?.feedListItemView?.binding?.layoutTitle
                    if (titleLayout != null) {
                        bindTitleData(titleLayout, bean)
                        continue
                    }
                    when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                        is ItemWarmthVoteBinding -> bindTitleData(binding.voteAction, bean)
                        is WarmthImgListItemBinding -> bindTitleData(binding.titleItem, bean)
                        is VideoShortPlayItemBinding -> bindTitleData(binding, bean)
                    }
                }

                // Same dispatch as bindItem, but the feed-player check goes through asVideoItem,
                // and the holder's layout position at refresh time is passed on.
                PAYLOAD_ALL -> {
                    val videoItem = asVideoItem(holder, bean)
                    if (videoItem != null) {
                        bindVideoItem(videoItem, bean)
                        continue
                    }
                    when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                        is ItemWarmthVoteBinding -> bindVoteItem(binding, bean, holder.layoutPosition)
                        is WarmthImgListItemBinding -> bindImageItem(binding, bean, holder.layoutPosition)
                        is VideoShortPlayItemBinding -> bindShortVideoItem(binding, bean, holder)
                    }
                }

                // Same targets as PAYLOAD_LIKE, but with refresh = true. This is the one path in
                // which refreshLikeView resets the emoji list from bean.likeEmoteTypes.
                PAYLOAD_LIKE_EMOJI -> {
                    val commentCell = asVideoItem(holder, bean)?.feedListItemView?.binding?.iCommentCell
                    if (commentCell != null) {
                        refreshLikeView(commentCell, bean, true)
                        continue
                    }
                    when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                        is ItemWarmthVoteBinding -> refreshLikeView(binding.voteHeader, bean, true)
                        is WarmthImgListItemBinding -> refreshLikeView(binding.commentCell, bean, true)
                        is VideoShortPlayItemBinding -> refreshLikeView(binding, bean, true)
                    }
                }

                PAYLOAD_MUTE -> {
                    if (holder is ConvertVideoItem2 && bean.momentType == MomentType.SVIDEO.name) {
                        holder.feedListItemView?.binding?.feedListItemPlayer?.setMute(VolumeHelper.getInstance().isMute)
                    }
                }

                // Acts only on the short-video row: 8 lines when expanded, 2 when collapsed.
                // bindContent shows the toggle when the post is expanded or the laid-out text
                // exceeds the limit. Example: text laid out in 3 lines while collapsed gives 3 >
                // 2, so the toggle shows.
                PAYLOAD_CONTENT_MORE -> {
                    when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                        is VideoShortPlayItemBinding -> {
                            val contentMoreLayout = binding.videoView.tvContentMoreView
                            bindContent(
                                binding, contentMoreLayout, bean, holder.layoutPosition,
                                if (bean.isOpenContextMore) 8 else 2
                            )
                        }
                    }
                }

                // A feed-player row updates its comment-cell model before its title. The other
                // rows do the same pairing through their own header and title bindings.
                PAYLOAD_TITLE_MODEL -> {
                    val videoItem = asVideoItem(holder, bean)
                    val titleLayout = videoItem?.feedListItemView?.binding?.layoutTitle
                    if (titleLayout != null) {
                        videoItem.feedListItemView?.binding?.iCommentCell?.setModel(bean)
                        bindTitleData(titleLayout, bean)
                        continue
                    }
                    when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
                        is ItemWarmthVoteBinding -> {
                            binding.voteHeader.setModel(bean)
                            bindTitleData(binding.voteAction, bean)
                        }

                        is WarmthImgListItemBinding -> {
                            binding.commentCell.setModel(bean)
                            bindTitleData(binding.titleItem, bean)
                        }

                        is VideoShortPlayItemBinding -> {
                            bindTitleData(binding, bean)
                        }
                    }
                }
            }
        }
    }

    /**
     * Bindings of any other type are ignored. executePendingBindings makes data binding evaluate
     * now rather than on the next frame, so the new like state shows within this bind. Unlike
     * bindCommentData, the refresh path here sets the emojis without checking the like count.
     */
    fun refreshLikeView(binding: ViewDataBinding, bean: WarmthListBean, refresh: Boolean = false) {
        when (binding) {
            is VideoShortPlayItemBinding -> {
                binding.videoView.binding.setModel(bean)
                binding.executePendingBindings()
            }
            is CommentCellBinding -> {
                // 刷新表情回应列表
                if (refresh) {
                    binding.emojiRank.setEmojis(bean.likeEmoteTypes)
                }
                binding.setModel(bean)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Order of steps: title and avatar, the comment-cell topic, text content, review state,
     * promotion link, images, sensitive cover, like and comment counts, then the comment list.
     * Each step selects its own sub-binding by type.
     */
    private fun bindImageItem(binding: WarmthImgListItemBinding, bean: WarmthListBean, position: Int) {
        bindAvatar(binding.titleItem, bean)
        bindCommentCellForType(binding.commentCell, bean)
        bindContent(binding.contentItem, binding.moreText, bean, position)
        bindPostState(binding.contentItem, bean)
        bindPostPromotions(binding.postLinkItem, bean)
        WarmthCommonHelper.bindImageFlowLayout(binding.imageFlowLayout, bean, 10, onImageClickListener)
        bindSensitive(binding.sensitiveItem, binding.contentItem.tvMeSenstitive, bean)
        bindCommentData(binding.commentCell, bean)
        renderComment(binding.commentLayout, bean, position)
    }

    /**
     * Mirrors bindImageItem for a vote row. The vote list is bound through WarmthCommonHelper with
     * the vote click listener in place of the image flow.
     */
    private fun bindVoteItem(binding: ItemWarmthVoteBinding, bean: WarmthListBean, position: Int) {
        bindAvatar(binding.voteAction, bean)
        bindCommentCellForType(binding.voteHeader, bean)
        bindContent(binding.voteResult, binding.countText, bean, position)
        bindPostState(binding.voteResult, bean)
        bindPostPromotions(binding.participants, bean)
        WarmthCommonHelper.bindVoteView(binding.voteList, bean, 100, voteClickListener)
        bindSensitive(binding.voteFooter, binding.voteResult.tvMeSenstitive, bean)
        bindCommentData(binding.voteHeader, bean)
        renderComment(binding.commentLayout, bean, position)
    }

    /**
     * Each bind replaces these handlers, so the bean they capture always matches the row's current
     * item. The play-stat callback maps a duration above 1 to "2" and anything else to "1": a
     * duration of 0 or 1 reports "1", and 2 reports "2". The sensitive click reports
     * adapterPosition, while the stat callback uses layoutPosition.
     */
    private fun bindShortVideoItem(
        binding: VideoShortPlayItemBinding,
        bean: WarmthListBean,
        holder: BaseViewHolder
    ) {
        bindAvatar(binding, bean)
        binding.videoView.onVideoPlayStatListener = { duration: Long ->
            onPlayStatListener?.invoke(bean, holder.layoutPosition, if (duration > 1L) "2" else "1")
        }
        bindContent(binding, binding.videoView.tvContentMoreView, bean, holder.layoutPosition, 2)
        bindSensitive(binding, binding.videoView.ivPromptView, bean)
        bindCommentData(binding, bean)
        binding.videoView.setClickListener(object : TXVideoBaseView2.ClickSensitiveListener {
            override fun onClickSensitiveView() {
                onSensitiveClickListener?.invoke(bean, holder.adapterPosition)
            }
        })
        // The prompt icon uses the same per-view 800 ms throttle as bindLikeClicks.
        val promptView = binding.videoView.ivPromptView
        promptView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                // 800ms 内的重复点击忽略
                val now = System.currentTimeMillis()
                if (now - lastClickTime < 800L) return
                lastClickTime = now
                onPromptMeClickListener?.invoke()
            }
        })
    }

    /**
     * The play callbacks report "1" when playback starts and "2" when it ends, always with the
     * holder's position at that moment. The player's own item and position arguments are ignored
     * in favour of the bound bean.
     */
    private fun bindVideoItem(c: ConvertVideoItem2, b: WarmthListBean) {
        c.feedListItemView?.setFeedListItemPlayStatCallBack(object :
            FeedListItemView.FeedListItemPlayStatCallBack {
            override fun onStartPlay() {
                onPlayStatListener?.invoke(b, c.layoutPosition, "1")
            }

            override fun onEndPlay() {
                onPlayStatListener?.invoke(b, c.layoutPosition, "2")
            }
        })

        c.feedListItemView?.binding?.let { binding ->
            bindAvatar(binding.layoutTitle, b)
            bindCommentCellForType(binding.iCommentCell, b)
            bindContent(binding.layoutText, binding.tvMore, b, c.layoutPosition, 4)
            bindPostState(binding.layoutText, b)
            bindPostPromotions(binding.layoutPostPromotions, b)
            bindCommentData(binding.iCommentCell, b)
            // The sensitive layout binding is hidden for SVIDEO posts, and every post reaching
            // this method is SVIDEO. The cover logic for the player is applied by the second
            // bindSensitive call, which passes the whole row binding.
            bindSensitive(binding.iSensitiveLayout, binding.layoutText.tvMeSenstitive, b)
            renderComment(binding.rvComment, b, c.layoutPosition)

            Logger.debug(logTag, "convertVideoItem")

            binding.feedListItemPlayer.setOnClickListener(object :
                FeedPlayerView.OnClickListener {
                override fun onClickDetail(item: WarmthListItem?, position: Int) {
                    feedPlayerClickListener?.onClickDetail(b, c.layoutPosition)
                }

                override fun onPromptMe() {
                    onPromptMeClickListener?.invoke()
                }

                override fun onSeeMore(item: WarmthListItem?, position: Int) {
                    feedPlayerClickListener?.onSeeMore(b, c.layoutPosition)
                }

                override fun onClickSensitiveView(item: WarmthListItem?) {
                    feedPlayerClickListener?.onClickSensitiveView(b)
                }

                override fun onClickSensitiveSetting() {
                    feedPlayerClickListener?.onClickSensitiveSetting()
                }

                // Volume taps from the player are not forwarded anywhere.
                override fun ivVolume(position: Int) {
                }
            })
            binding.layoutTitle.promptIcon.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View?) {
                    // 800ms 内的重复点击忽略
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime < 800L) return
                    lastClickTime = now
                    onPromptMeClickListener?.invoke()
                }
            })

            bindSensitive(binding, binding.layoutTitle.promptIcon, b)
        }

        c.feedListItemView?.binding?.feedListItemPlayer?.let { playerView ->
            playerView.setPlayNumb(b.playCount?.let {
                val count = it.toLong()
                if (count == 0L) {
                    ""
                } else {
                    pluralString(
                        com.lannonex.base.R.plurals.base_number_play,
                        count.toInt(),
                        count.toInt()
                    ).replace(count.toInt().toString(), count.formatCompactNumber())
                }
            } ?: "")
        }
    }

    /**
     * On the title binding the avatar frame is shown only for real users, and the top flag only
     * when topEnabled is set. The follow state is reset to false before bindTitleData sets the
     * follow count state.
     */
    private fun bindAvatar(binding: ViewDataBinding, bean: WarmthListBean) {
        when (binding) {
            is VideoShortPlayItemBinding -> {
                val avatarView = binding.videoView.ivAvatarView
                avatarView.setAvatarUrls(bean.headImg)
                avatarView.setAvatarFrame(bean.headFrameImg)
                bindTitleData(binding, bean)
            }
            is PostTitleBinding -> {
                val avatarView = binding.userAvatarView
                avatarView.setAvatarUrls(bean.headImg)
                avatarView.setAvatarFrame(if (bean.real) bean.headFrameImg else null)
                binding.setAuthorized(topEnabled && bean.top == true)
                binding.setFollowed(false)
                bindTitleData(binding, bean)
            }
        }
    }

    /**
     * Hides the topic name on the comment cell only for short-video posts.
     */
    private fun bindCommentCellForType(binding: ViewDataBinding, bean: WarmthListBean) {
        if (binding is CommentCellBinding && bean.momentType == MomentType.SVIDEO.name) {
            binding.topicName.visibility = View.GONE
        }
    }

    /**
     * Old state views are removed in both branches, so a recycled row never stacks them. A post
     * that has not passed review gets a new PostStateItemView showing its auditStatus.
     */
    private fun bindPostState(binding: ViewDataBinding, bean: WarmthListBean) {
        if (binding is PostTextBinding) {
            if (bean.isPass()) {
                if (binding.communityStateLayout.childCount > 0) {
                    binding.communityStateLayout.removeAllViews()
                }
                binding.communityStateLayout.visibility = View.GONE
            } else {
                if (binding.communityStateLayout.childCount > 0) {
                    binding.communityStateLayout.removeAllViews()
                }
                val stateView = PostStateItemView(context)
                stateView.setState(bean.auditStatus)
                binding.communityStateLayout.addView(stateView)
                binding.communityStateLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the first link is shown. measure(0, 0) measures with UNSPECIFIED specs, which gives the
     * natural widths. Example: a 1080 px screen, a 200 px identity label, a 40 px arrow and 60 dp
     * at density 3 (180 px) cap the description at 660 px.
     */
    private fun bindPostPromotions(binding: ViewDataBinding, bean: WarmthListBean) {
        if (binding is PostPromotionsBinding) {
            if (bean.linkList.isNullOrEmpty()) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                val screenWidth = ScreenUtils.getScreenSize(context)[0]
                binding.tvIdentity.measure(0, 0)
                binding.ivArrow.measure(0, 0)
                val tvDesc = binding.tvDesc
                tvDesc.text = bean.linkList?.get(0)?.text
                tvDesc.maxWidth = screenWidth - binding.tvIdentity.measuredWidth -
                        binding.ivArrow.measuredWidth - 60.dpToPx()
            }
        }
    }

    /**
     * A post counts as flagged when sensitiveToBinary is non-null and sensitiveType is neither
     * null nor 0. Its author sees the marker view and the content. Other users see the marker
     * hidden, and if isSensitiveBlocked is true the content stays hidden until the post has been
     * clicked (isClickView). A null login is passed as "" to isCurrentUser.
     */
    private fun bindSensitive(binding: ViewDataBinding, view: View, bean: WarmthListBean) {
        when (binding) {
            is VideoShortPlayItemBinding -> {
                val flSensitive = binding.videoView.binding.flSensitive
                val contentVisible: Boolean
                if (UserHelper.isCurrentUser(bean.login ?: "") && bean.sensitiveToBinary != null &&
                    bean.sensitiveType != 0 && bean.sensitiveType != null
                ) {
                    view.visibility = View.VISIBLE
                    binding.videoView.updateControlsVisibility(true, bean.isPublic)
                    contentVisible = true
                } else {
                    view.visibility = View.GONE
                    if (WarmthCommonHelper.isSensitiveBlocked(bean)) {
                        binding.videoView.updateControlsVisibility(bean.isClickView, bean.isPublic)
                        contentVisible = bean.isClickView
                    } else {
                        binding.videoView.updateControlsVisibility(true, bean.isPublic)
                        contentVisible = true
                    }
                }
                // The cover is shown exactly when the content is hidden, and the video view is
                // told whether the author's marker is showing.
                flSensitive.visibility = if (!contentVisible) View.VISIBLE else View.GONE
                binding.videoView.isMeSensitiveShow = view.visibility == View.VISIBLE
            }

            is SensitiveLayoutBinding -> {
                if (bean.momentType == MomentType.SVIDEO.name) {
                    binding.root.visibility = View.GONE
                } else {
                    val clSensitive = binding.sensitiveLayout
                    var contentVisible = true
                    if (UserHelper.isCurrentUser(bean.login ?: "") && bean.sensitiveToBinary != null &&
                        bean.sensitiveType != 0 && bean.sensitiveType != null
                    ) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                        if (WarmthCommonHelper.isSensitiveBlocked(bean)) {
                            contentVisible = bean.isClickView
                        }
                    }
                    clSensitive.visibility = if (!contentVisible) View.VISIBLE else View.GONE
                }
            }

            is FeedviewListItemLayout2Binding -> {
                val playerView = binding.feedListItemPlayer
                var sensitive = true
                if (bean.sensitiveToBinary != null && bean.sensitiveType != 0 && bean.sensitiveType != null) {
                    Logger.debug(
                        "3212222222",
                        "id:${bean.id}  ${UserHelper.isOpenSensitive()}   ${bean.isClickView}"
                    )
                    if (!UserHelper.isOpenSensitive()) {
                        if (bean.isClickView) {
                            binding.feedListItemPlayer.startPlay()
                        }
                        if (bean.isClickView) {
                            sensitive = false
                        }
                    } else {
                        sensitive = false
                    }
                } else {
                    sensitive = false
                }
                playerView.setSensitive(sensitive, UserHelper.isCurrentUser(bean.login ?: ""))
            }
        }
    }

    /**
     * The follow state maps true to 1, false to 2 and null to 0. The anonymous flag needs the
     * current user to be the author and isPublic to be exactly false, so a null isPublic is not
     * treated as anonymous.
     */
    private fun bindTitleData(binding: ViewDataBinding, bean: WarmthListBean) {
        when (binding) {
            is PostTitleBinding -> {
                val state = when (WarmthCommonHelper.getFollowState(bean, true)) {
                    true -> 1
                    false -> 2
                    else -> 0
                }
                binding.setCount(state)
                binding.setAnonymous(UserHelper.isCurrentUser(bean.login) && bean.isPublic == false)
                binding.setModel(bean)
                binding.executePendingBindings()
            }
            is VideoShortPlayItemBinding -> {
                val itemBinding = binding.videoView.binding
                val state = when (WarmthCommonHelper.getFollowState(bean, true)) {
                    true -> 1
                    false -> 2
                    else -> 0
                }
                itemBinding.setFollowState(state)
                binding.videoView.binding.setModel(bean)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Hidden when shareNum is null or 0, but the text is written either way, so showing the view
     * again later needs no further rebind.
     */
    private fun bindShareNumber(view: TextView, bean: WarmthListBean) {
        view.visibility = if ((bean.shareNum ?: 0L) != 0L) View.VISIBLE else View.GONE
        view.text = bean.shareStr
        Logger.debug("13231321", "5555555::${bean.shareStr}")
    }

    /**
     * bean.contentSpan caches the rendered text. renderSpan runs only on the first bind of a bean,
     * and later binds reuse the stored span as is, including the keyword highlighting it was built
     * with. maxLine null selects the 9 or 4 line rule, which only the post-text branch applies.
     */
    private fun bindContent(
        bind: ViewDataBinding,
        it: TextView,
        bean: WarmthListBean,
        position: Int,
        maxLine: Int? = null
    ) {
        when (bind) {
            is VideoShortPlayItemBinding -> {
                val v = bind.videoView.tvContentView
                val content: CharSequence = bean.contentSpan ?: renderSpan(
                    bean,
                    v,
                    bean.keyword
                )
                if (content.isEmpty()) {
                    v.visibility = View.GONE
                    it.visibility = View.GONE
                    bind.videoView.isContentMoreViewVisible = it.visibility == View.VISIBLE
                } else {
                    if (maxLine != null) {
                        v.maxLines = maxLine
                        v.text = content
                        // lineCount is valid only after the text has been laid out, so the toggle
                        // check is posted to run after layout instead of right after setText.
                        v.post {
                            it.visibility = if (bean.isOpenContextMore || v.lineCount > maxLine) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            bind.videoView.isContentMoreViewVisible = it.visibility == View.VISIBLE
                        }
                    }
                    // The toggle reads hide when the post is expanded and more when it is
                    // collapsed. Collapsing also posts a scroll back to the top, so the shortened
                    // text does not keep an old scroll offset.
                    if (bean.isOpenContextMore) {
                        it.text = v.resString(R.string.base_hide)
                    } else {
                        v.post {
                            resetScroll(bind)
                        }
                        it.text = v.resString(R.string.base_mores)
                    }
                    // The text is hidden while the post carries sensitive flag 1 and has not been
                    // clicked.
                    v.visibility =
                        if (WarmthCommonHelper.run { bean.isSensitiveFlagged(1) } && !bean.isClickView) View.GONE else View.VISIBLE
                }
                // The touch listener is reinstalled on every bind, so it captures the current bean
                // and position.
                setTextTouchListener(v, bean, position)
                bind.videoView.binding.setModel(bean)
                bind.executePendingBindings()
            }
            is PostTextBinding -> {
                val v = bind.content
                // 得到文本内容
                val content: CharSequence = bean.contentSpan ?: renderSpan(
                    bean,
                    v,
                    bean.keyword
                )
                if (content.isEmpty()) {
                    v.visibility = View.GONE
                    it.visibility = View.GONE
                } else {
                    // 内容处理
                    if (maxLine != null) {
                        v.maxLines = maxLine
                        v.text = content
                        v.post {
                            updateMoreVisibilityByLines(it, v, maxLine)
                        }
                    } else {
                        v.maxLines = if (bean.imageList.isNullOrEmpty() && bean.options.isNullOrEmpty()) {
                            9
                        } else {
                            4
                        }
                        v.text = content
                        v.post {
                            applyContentMore(bean, it, v)
                        }
                    }

                    v.visibility = if (
                        WarmthCommonHelper.run { bean.isSensitiveFlagged(1) } && !bean.isClickView
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                setTextTouchListener(v, bean, position)
                bind.setModel(bean)
                bind.executePendingBindings()
            }
        }
    }

    /**
     * Shows the toggle only when the laid-out text has more lines than the limit, for example 5
     * lines against a limit of 4.
     */
    private fun updateMoreVisibilityByLines(it: TextView, v: TextView, limit: Int) {
        it.visibility = if (v.lineCount > limit) View.VISIBLE else View.GONE
    }

    /**
     * Scrolls the short-video text back to the top.
     */
    private fun resetScroll(bind: VideoShortPlayItemBinding) {
        bind.videoView.tvContentView.scrollTo(0, 0)
    }

    /**
     * Recomputes the same 9 or 4 line limit that bindContent used for maxLines, so the two must
     * stay in step.
     */
    private fun applyContentMore(bean: WarmthListBean, it: TextView, v: TextView) {
        // 无图片且无投票时最多 9 行，否则 4 行
        val limit = if (bean.imageList.isNullOrEmpty() && bean.options.isNullOrEmpty()) 9 else 4
        it.visibility = if (v.lineCount > limit) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The emoji rank shows only when emote types exist and the like count is above 0; in every
     * other case, including a null like count, it is cleared. The comment column is hidden until
     * the post has passed review.
     */
    private fun bindCommentData(binding: ViewDataBinding, bean: WarmthListBean) {
        when (binding) {
            is VideoShortPlayItemBinding -> {
                binding.videoView.binding.setModel(bean)
                binding.executePendingBindings()
            }
            is CommentCellBinding -> {
                if (!bean.likeEmoteTypes.isNullOrEmpty()) {
                    if ((bean.like ?: 0L) > 0L) {
                        binding.emojiRank.setEmojis(bean.likeEmoteTypes)
                    } else {
                        binding.emojiRank.clearAllChildren()
                    }
                } else {
                    binding.emojiRank.clearAllChildren()
                }
                binding.commentColumn.visibility = if (!bean.isPass()) View.GONE else View.VISIBLE
                binding.setModel(bean)
                binding.executePendingBindings()
                Logger.debug(
                    "11123211",
                    "${binding.model?.likeEmoteTypes?.size}    ${binding.model?.likeStr}"
                )
            }
        }
    }

    fun renderComment(
        layout: WarmthCommentLayout,
        bean: WarmthListBean,
        position: Int,
        refresh: Boolean = false
    ) {
    }

    /**
     * Converts the raw text using the link colour, adds URL spans with keyword highlighting, and
     * stores the result on the bean so later binds skip this work.
     */
    private fun renderSpan(
        bean: WarmthListBean,
        v: TextView,
        it: String? = null
    ): SpannableStringBuilder {
        val span = bean.text.toCharSequence(
            context,
            context.resources.getColor(R.color.base_color_144A89)
        )
        ExtraUrlSpan.applyUrlSpans(context, span, it)
        bean.contentSpan = span
        return span
    }

    /**
     * Acts only on ACTION_UP when the text is a SpannableString. It maps the touch into layout
     * coordinates by removing padding and adding scroll, then looks for a ClickableSpan at that
     * offset. Example: a touch at (120, 60) with padding 16 and 8 and scrollY 30 becomes (104,
     * 82). The first span found is clicked; if none is found, the tap goes to
     * onTextSpanClickListener.
     */
    private fun setTextTouchListener(v: TextView, bean: WarmthListBean, position: Int) {
        v.setOnTouchListener { _, event ->
            val action = event.action
            val text = v.text
            if (text is SpannableString && action == MotionEvent.ACTION_UP) {
                var x = event.x
                var y = event.y
                x -= v.totalPaddingLeft
                y -= v.totalPaddingTop
                x += v.scrollX
                y += v.scrollY
                val layout = v.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)
                val spans = text.getSpans(off, off, ClickableSpan::class.java)
                if (spans.isNotEmpty()) {
                    spans[0].onClick(v)
                } else {
                    onTextSpanClickListener?.invoke(bean, position)
                }
            }
            // Returning true consumes every touch event, so the view's own click handling and its
            // movement method never receive them.
            true
        }
    }

    /**
     * Appends the link text with a ViewReplacementSpan, so that range of text is drawn as the
     * inflated link view. The description width follows the same screen-minus-widths rule as
     * bindPostPromotions. A null or blank text returns without appending anything.
     */
    fun renderActivityLinkUI(
        builder: SpannableStringBuilder,
        bean: WarmthUrlBean,
        logId: String?,
        textView: TextView
    ) {
        val text = bean.text?.takeIf { !it.isBlank() } ?: return
        // Inflating with a null root drops the layout params declared on the XML root.
        val view = LayoutInflater.from(context).inflate(R.layout.base_view_post_link, null)
        val screenWidth = ScreenUtils.getScreenSize(view.context)[0]
        val tvIdentity = view.findViewById<TextView>(R.id.tv_identity)
        tvIdentity.measure(0, 0)
        val ivArrow = view.findViewById<ImageView>(R.id.iv_arrow)
        ivArrow.measure(0, 0)
        val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
        tvDesc.text = text
        tvDesc.maxWidth = screenWidth - tvIdentity.measuredWidth - ivArrow.measuredWidth - 60.dpToPx()
        // On tap, the link is reported to statistics when the page is a
        // WarmthBaseDataBindFragment, and the text view is tagged as handled. A null jump type or
        // App goes through UriRouter, Out opens through ExtraUrlSpan with "" for a null url, and
        // any other type does nothing.
        builder.append(text, ViewReplacementSpan(view) { _: TextView? ->
            getBaseFragment()?.let { fragment ->
                MomentStatReporter.reportMomentOtherActionByScene(
                    logId.orEmpty(),
                    fragment.getWarmthScene().sceneKey,
                    "12",
                    fragment.getWarmData(),
                    null,
                    fragment.getTopicSource(),
                    fragment.getSourceUrl(),
                    fragment.getActId()
                )
            }
            textView.setTag(R.id.base_clickHandled, true)
            when (bean.jumpType) {
                null, WarmthUrlBean.JumpType.App -> {
                    UriRouter.openUrl(bean.url)
                }
                WarmthUrlBean.JumpType.Out -> {
                    ExtraUrlSpan.openUrl(context, bean.url ?: "") {}
                }
                else -> {}
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * An empty key gives plain text; otherwise every match of the key is highlighted in the accent
     * colour by highlightKeyword.
     */
    fun setKeywordText(textView: TextView, content: String, key: String) {
        if (key.isNotEmpty()) {
            textView.text = highlightKeyword(content, key, context.resColor(R.color.base_color_8657FF))
        } else {
            textView.text = SpannableString(content)
        }
    }

    /**
     * The feed-player view's height is set from the video's width and height before super binds
     * the row, with a missing dimension passed as 0. After binding, the position is stored in
     * itemView.tag; it stays at that value until the row is fully bound again.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val items = datas
        if (items.isNotEmpty() && items.size > position && items[position] is WarmthListBean) {
            val bean = items[position] as WarmthListBean
            if (bean.momentType == MomentType.SVIDEO.name) {
                asVideoItem(holder, bean)?.feedListItemView?.setViewHeight(
                    bean.svideo?.width ?: 0,
                    bean.svideo?.height ?: 0
                )
            }
        }
        super.onBindViewHolder(holder, position)
        // 记录绑定时的位置
        holder.itemView.tag = position
    }

    /**
     * Video-player rows reset their view and, when the list is known, drop their scroll listener.
     * Short-video rows clear any pending Glide load on the crop image so a reused row does not
     * show an old frame.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        Logger.debug(logTag, "onViewRecycled release ${holder.layoutPosition}")
        if (holder is ConvertVideoItem2) {
            holder.feedListItemView?.reset()
            attachedRecyclerView?.let {
                Logger.debug(
                    "88888888888888",
                    "22onViewRecycled:" + holder.layoutPosition
                )
                holder.feedListItemView?.unRegisterScrollListener(it)
            }
        } else {
            when ((holder as? BaseBoundHolder<*>)?.dataBinding) {
                is VideoShortPlayItemBinding -> {
                    val cropView = holder.getViewOrNull<ImageView>(R.id.image_view_crop)
                    cropView?.let {
                        // 释放图片view (through the app's Glide: rows are also recycled after the list and its page are gone)
                        Glide.with(it.context.applicationContext).clear(it)
                    }
                }
            }
        }
    }

    /**
     * RecyclerView calls this on setAdapter, before any row attaches, so attachedRecyclerView is
     * set by the time onViewAttachedToWindow runs. The statistics scroll listener receives
     * recordIds, the scene key and the screen height.
     */
    @CallSuper
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val application: Application = AppUtils.getApp()
        val screenHeight = ScreenHelper.getScreenHeight(application)
        CommunityStatistic.bindScrollListener(
            recyclerView,
            this,
            getBaseFragment(),
            getScene().sceneKey,
            recordIds,
            screenHeight
        )
        this@WarmthListAdapter.attachedRecyclerView = recyclerView
    }

    /**
     * View type 2 builds a vote row, 101 a short-video row, 100 a feed-player row from the view
     * pool, and an image-flow hash builds an image row; anything else goes to the base adapter.
     * The follow button is 72 dp wide in English and 84 dp otherwise. Like clicks are wired here
     * once per holder, not on each bind.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            2 -> {
                val binding =
                    ItemWarmthVoteBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                val holder = BaseBoundHolder<ItemWarmthVoteBinding>(binding)
                val v = holder.dataBinding
                v.voteAction.followButton.apply {
                    val params = layoutParams
                    params.width = if (LocaleHelper.isEnglish()) {
                        72.dpToPx()
                    } else {
                        84.dpToPx()
                    }
                    layoutParams = params
                }
                setupTextView(v.voteResult.content)
                bindLikeClicks(v.voteHeader, holder)
                holder
            }

            101 -> {
                val binding =
                    VideoShortPlayItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                val holder = BaseBoundHolder<VideoShortPlayItemBinding>(binding)
                setupTextView(holder.dataBinding.videoView.tvContentView)
                holder
            }

            100 -> {
                // Non-null, because init creates the manager and no code path sets it back to
                // null.
                val feedListItemView = feedViewManager!!.fetchFeedListItemView()
                val convertVideoItem = ConvertVideoItem2(feedListItemView)
                convertVideoItem.feedListItemView?.binding?.let { binding ->
                    bindLikeClicks(binding.iCommentCell, convertVideoItem)
                    binding.feedListItemPlayer.setTypePage("community_list_type")
                    binding.layoutTitle.followButton.apply {
                        val params = layoutParams
                        params.width = if (LocaleHelper.isEnglish()) {
                            72.dpToPx()
                        } else {
                            84.dpToPx()
                        }
                        layoutParams = params
                    }
                    setupTextView(binding.layoutText.content)
                }
                convertVideoItem
            }

            else -> {
                val manager = findImageFlowManager(viewType)
                if (manager != null) {
                    val binding =
                        WarmthImgListItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    val holder = BaseBoundHolder<WarmthImgListItemBinding>(binding)
                    val v = holder.dataBinding
                    v.titleItem.followButton.apply {
                        val params = layoutParams
                        params.width = if (LocaleHelper.isEnglish()) {
                            72.dpToPx()
                        } else {
                            84.dpToPx()
                        }
                        layoutParams = params
                    }
                    setupTextView(v.contentItem.content)
                    // 图片流
                    manager.attach(v.imageFlowLayout, false)
                    bindLikeClicks(v.commentCell, holder)
                    holder
                } else {
                    super.onCreateDefViewHolder(parent, viewType)
                }
            }
        }
    }

    /**
     * Releases the pooled player views. attachedRecyclerView is kept until release() is called.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // 释放播放器资源
        feedViewManager?.release()
        Logger.debug(logTag, "onDetachedFromRecyclerView release")
    }

    /**
     * Makes the text view clickable and focusable with a LinkMovementMethod. bindContent later
     * adds a touch listener that consumes every event, so span taps on these views are resolved by
     * that listener.
     */
    private fun setupTextView(it: TextView) {
        it.movementMethod = LinkMovementMethod()
        it.isClickable = true
        it.isFocusable = true
        it.isScrollContainer = false
        // 把焦点交给自己处理
        it.isFocusableInTouchMode = true
    }

    /**
     * Records are cleared before the new data arrives, so posts on the new list count as unseen.
     */
    override fun replaceData(list: List<WarmthListItem>) {
        clearRecordIds()
        super.replaceData(list)
    }

    /**
     * Video holders get their video models at attach time, using the holder's current layout
     * position. The scroll listener is registered only once
     * onAttachedToRecyclerView has stored the list.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        Logger.debug(logTag, "onViewAttachedToWindow bindItemData ${holder.layoutPosition}")
        if (holder is ConvertVideoItem2) {
            // Video models are bound only when the entry at the current position is a
            // WarmthListBean.
            val position = holder.layoutPosition
            val bean = datas.getOrNull(position) as? WarmthListBean
            if (bean != null) holder.feedListItemView?.apply {
                this.bindItemData(
                    bean.getVideoModels(),
                    feedItemCallBack,
                    position
                )
            }
            // The same player manager is shared by every video-player row and is set again each
            // time a row attaches.
            holder.feedListItemView?.feedPlayerView?.setFeedPlayerManager(feedPlayerManager)

            // Registration happens only once the list is known. detach and recycle unregister the
            // listener under the same condition, which keeps the registrations paired.
            attachedRecyclerView?.let {
                Logger.debug(
                    "88888888888888",
                    "222onViewAttachedToWindow:" + holder.layoutPosition
                )
                holder.feedListItemView?.registerScrollListener(it)
                Logger.debug(logTag, "onViewAttachedToWindow registerScrollListener")
            }
        }
    }

    private var feedItemCallBack: FeedListItemView.FeedListItemViewCallBack? = null

    /**
     * Feed-player rows stop playback and unregister their scroll listener. Short-video rows report
     * that playback has stopped, then stop and detach their player view.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        Logger.debug(logTag, "onViewRecycled stop ${holder.layoutPosition}")
        if (holder is ConvertVideoItem2) {
            holder.feedListItemView?.stop()
            attachedRecyclerView?.let {
                Logger.debug(
                    "88888888888888",
                    "22onViewDetachedFromWindow:" + holder.layoutPosition
                )
                holder.feedListItemView?.unRegisterScrollListener(it)
            }
        } else {
            when ((holder as? BaseBoundHolder<*>)?.dataBinding) {
                is VideoShortPlayItemBinding -> {
                    // 滑动停止播放视频
                    onVideoPlayingChangedListener?.invoke(false)
                    // 列表滑动停止视频
                    holder.getViewOrNull<TXVideoBaseView2>(R.id.baseItemView)?.stopAndDetach()
                }
            }
        }
    }

    /**
     * After this, attaching and detaching rows skip the scroll listener until
     * onAttachedToRecyclerView stores a list again.
     */
    fun release() {
        Logger.debug("88888888888888", "destroy:")
        feedViewManager?.release()
        attachedRecyclerView = null
    }

    /**
     * A null list gives null and an empty list gives an empty list. Each image keeps its order and
     * carries its original url, its size, a resized url built with 0 for any missing width, height
     * or size, and its local resource uri.
     */
    fun mediaDataList(list: List<WarmthImageBean>?): List<NineGridView.MediaData>? {
        if (list == null) return null

        val mutableList = mutableListOf<NineGridView.MediaData>()
        for (warmthImageBean in list) {
            val uri = warmthImageBean.localResUri
            mutableList.add(
                NineGridView.MediaData(
                    warmthImageBean.url,
                    warmthImageBean.width,
                    warmthImageBean.height,
                    buildResizedUrl(
                        warmthImageBean.url,
                        warmthImageBean.width ?: 0,
                        warmthImageBean.height ?: 0,
                        warmthImageBean.size ?: 0L
                    ),
                    uri
                )
            )
        }
        return mutableList
    }

    /**
     * feedListItemView is set only when the item view is a FeedListItemView. Otherwise it stays
     * null, and every video step in the adapter passes over this holder through its safe calls.
     */
    class ConvertVideoItem2(itemView: View) : BaseViewHolder(itemView) {

        var feedListItemView: FeedListItemView? = null

        init {
            if (itemView is FeedListItemView) {
                feedListItemView = itemView
            }
        }

        /**
         * Returns null when the holder has no FeedListItemView.
         */
        fun getFeedView(): FeedPlayerView? = feedListItemView?.feedPlayerView
    }
}
