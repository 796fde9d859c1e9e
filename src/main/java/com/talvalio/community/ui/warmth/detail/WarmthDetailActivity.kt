/*
 * Shows one community post with its author header, text with link cards, images or a vote, like,
 * follow and share controls, and two comment tabs ordered as POPULAR and LATEST. The post arrives
 * as a JSON extra, an id, or both; onInitView seeds detailViewModel.detailLiveData and requests
 * the full detail, and every change of that LiveData runs init(), which rebinds the header and
 * content views. Likes and follows update the bound model first and then go to fragmentModel,
 * while handleLikeError and the follow-relation failure observer read DataPackException payloads
 * to restore the earlier state. The two comment fragments report totals, loads and clicks through
 * lambdas set in onInitData, and EventBus events for sent comments and follow changes keep the
 * count and header current.
 */
package com.talvalio.community.ui.warmth.detail

import adapter.AdapterHost
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.databinding.SensitiveItemBinding
import app.databinding.WarmthTitleBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.lib_utils.KeyboardUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.lannonex.base.config.MomentLikeType
import com.lannonex.base.config.TopicDetailSource
import com.lannonex.base.data.EmojiType
import com.lannonex.base.data.bean.community.WarmContentListStatData
import com.lannonex.base.data.bean.community.WarmthAuditStatus
import com.lannonex.base.data.bean.community.WarmthChildCommentMore
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthImageBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthUrlBean
import com.lannonex.base.data.bean.community.real
import com.lannonex.base.data.bean.community.toCharSequence
import com.lannonex.base.data.event.UserFollowEvent
import com.lannonex.base.help.community.CommunityEmojiHelper
import com.lannonex.base.help.community.WarmthCommonHelper
import com.lannonex.base.ktx.getParentSource
import com.lannonex.base.ktx.getSourceUrl
import com.lannonex.base.ktx.openMediaPreview
import com.lannonex.base.ktx.openTopicContentList
import com.lannonex.base.ktx.openUserInfo
import com.lannonex.base.model.event.WarmthCommentSendEvent
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.navigation.getNavFragmentWithArgs
import com.lannonex.base.ui.dialog.DialogResult
import com.lannonex.base.ui.dialog.user.UnFollowDialog
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.HapticUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.StatusBarUtils
import com.lannonex.base.utils.buildResizedUrl
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.utils.statistical.MomentStatReporter
import com.lannonex.base.utils.user.UserStatusStatusUtil
import com.lannonex.base.view.ExtraUrlSpan
import com.lannonex.base.view.ImageFlowLayout
import com.lannonex.base.view.TrimBlankMovementMethod
import com.lannonex.base.view.ViewReplacementSpan
import com.lannonex.base.view.dialog.commonDialog.CommentActionDialog
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.send.WarmthSendActViewModel
import com.lannonex.base.view.dialog.send.WarmthSendDialog
import com.lannonex.base.view.nine.NineGridView
import com.lannonex.base.view.vote.VoteListView
import com.lannonex.core.ktx.SpannableTextBuilder
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.showToast
import com.lannonex.core.ktx.getSimpleClassName
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.core.net2.exceptions.DataPackException
import com.lannonex.core.utils.Logger
import com.talvalio.community.R
import com.talvalio.community.data.event.WarmthDeleteEvent
import com.talvalio.community.data.event.WarmthVoteEvent
import com.talvalio.community.data.result.MomentLikeBeanResult
import com.talvalio.community.databinding.FragmentWarmthDetailBinding
import com.talvalio.community.ui.video.dialog.VideoTabsAdapter
import com.talvalio.community.ui.view.moment_like.CommunityEmojiSelectAction
import com.talvalio.community.ui.warmth.WarmthFragmentModel
import page.ActivityConfigurable
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/community/activity/detail")
class WarmthDetailActivity : Hilt_WarmthDetailActivity<FragmentWarmthDetailBinding>(), ActivityConfigurable{

    /**
     * Last send dialog shown; showWarmthSendDialog returns early while this one is still visible.
     */
    private var sendDialog: WarmthSendDialog? = null

    /**
     * Moment id used when dataJson is absent or fails to parse; it is also passed to both comment
     * fragments when they are first created.
     */
    @Autowired(name = "community/key/detail/communityId")
    @JvmField var communityId: String? = null
    @JvmField @Autowired(name = "/community/key/detail/comment_id") var commentId: String? = null
    /**
     * Serialized WarmthListBean; when it parses, the post renders without waiting for the network
     * and its id replaces communityId as detailViewModel.currentMomentId.
     */
    @JvmField @Autowired(name = "/community/key/detail/data") var dataJson: String? = null

    @JvmField @Autowired(name = "/community/key/detail/source_plate_id") var sourcePlateId: String? = null

    @JvmField @Autowired(name = "/community/key/detail/act_id") var actId: String? = null

    /**
     * Set to the current time in each onResume and sent as jointime in the leave event logged by
     * onPause.
     */
    var joinTime: Long? = null

    /**
     * Forwarded to comment-like statistics and to the nested comments dialog.
     */
    @JvmField @Autowired(name = "/community/key/detail/topic_source") var topicSource: String? = null

    /**
     * Written by whichever comment tab last reported a total, and incremented by each
     * WarmthCommentSendEvent for this post.
     */
    internal var commentCount: Long = 0L
    /**
     * Share text waiting to be counted; onShareResult and onResume each clear it before using it,
     * so whichever runs first adds the single share and the other sees null.
     */
    internal var pendingShareText: String? = null
    /**
     * Set when the nested comments dialog opens in onCommentItemClick and cleared in
     * onCommentDialogDismiss.
     */
    internal var commentDialogOpen = false
    private var hasPendingRefresh = false

    /**
     * Defaults to "0"; most stat calls substitute an empty string when it is null, while the
     * link-card report substitutes "0".
     */
    @JvmField
    @Autowired(name = "/community/key/detail/source")
    var source: String? = "0"

    /**
     * Stays -1 when the route supplies no position; it is reported as text in the view and leave
     * events.
     */
    @JvmField
    @Autowired(name = "/community/key/detail/source/position")
    var sourcePosition = -1

    /**
     * Both this flag and isScrollCommentView are read by applyPendingState at the end of every
     * init(); nothing here resets them, so each rebind re-applies them.
     */
    @JvmField @Autowired(name = "/community/key/detail/is_open_keyboard") var isOpenKeyboard: Boolean? = false

    @JvmField @Autowired(name = "/community/key/detail/is_scroll_comment_view") var isScrollCommentView: Boolean? = false

    /**
     * Draft comment text keyed by "<momentId>-<targetId>-<lastKey>"; findCachedComment reads it to
     * restore a draft when the send dialog reopens for the same target.
     */
    internal val commentCache by lazy { HashMap<String, String>() }
    /**
     * True while the POPULAR tab is selected; it decides the sort key handed to the nested
     * comments dialog.
     */
    internal var isPopularSort = true

    /**
     * Activity-scoped send model whose hintEvents flow is collected in onPostInit.
     */
    private val sendViewModel by lazy {
        createActivityViewModel(WarmthSendActViewModel::class.java) as WarmthSendActViewModel
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED; every result is handed to onShareResult.
     */
    internal val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onShareResult(it)
    }

    /**
     * Created on first access and kept for the activity's life; like, follow and share calls go to
     * it, and its delete, vote, comment, like and follow results are observed in onPostInit.
     */
    internal val fragmentModel by lazy {
        createActivityViewModel(WarmthFragmentModel::class.java) as WarmthFragmentModel
    }
    /**
     * Holds the displayed post in detailLiveData, the current id, the one-shot scrollCommentView
     * flag and the toast message flow.
     */
    internal val detailViewModel by lazy {
        createActivityViewModel(WarmthDetailFragmentViewModel::class.java) as WarmthDetailFragmentViewModel
    }

    /**
     * Both fragments are built once, lazily; the pager adapter and the callback wiring in
     * onInitData use these same instances, so callbacks land on the pages actually shown.
     */
    internal val popularFragment by lazy { WarmthDetailCommentsFragment.newInstance("POPULAR", communityId, commentId) }
    internal val latestFragment by lazy { WarmthDetailCommentsFragment.newInstance("LATEST", communityId, commentId) }
    /**
     * Page 0 is the popular list and page 1 the latest list.
     */
    private val viewPagerAdapter by lazy {
        VideoTabsAdapter(
            listOf(popularFragment, latestFragment),
            supportFragmentManager,
            lifecycle
        )
    }

    /**
     * Runs when the share screen returns, whatever its result code. A non-blank pending text bumps
     * shareNum on the shown post, refreshes the counter, reports the share and notifies
     * fragmentModel. Example: shareNum null becomes 1 and the counter becomes visible.
     */
    internal fun onShareResult(result: ActivityResult) {
        Logger.debug("33333333333333222222222222213213", "registerForActivityResult")
        val t = pendingShareText
        pendingShareText = null
        if (!t.isNullOrBlank()) {
            detailViewModel.detailLiveData.value?.apply {
                shareNum = (shareNum ?: 0L) + 1L
                updateShareCount(this)
            }
            MomentStatReporter.reportMomentShareWithUpstream(t, "2", source ?: "", sourcePlateId, actId)
            Logger.debug("33333333333333222222222222213213", "a : $t")
            fragmentModel.notifyShareMoment(t)
        }
    }

    /**
     * Offsets the top bar below the status bar, seeds the post from route extras, starts the
     * detail request and sets up the two comment pages.
     */
    override fun onInitView() {
        super.onInitView()
        binding.topBar.run {
            val topBarParams = layoutParams as ConstraintLayout.LayoutParams
            topBarParams.topMargin = StatusBarUtils.getStatusBarHeight(this@WarmthDetailActivity)
            layoutParams = topBarParams
        }
        detailViewModel.currentMomentId = communityId
        // A parse failure is tolerated when communityId is present, since the request below can
        // still load the post by id; with neither source the activity finishes.
        if (!dataJson.isNullOrEmpty()) {
            try {
                detailViewModel.detailLiveData.value =
                    Gson().fromJson(dataJson, WarmthListBean::class.java)
                detailViewModel.currentMomentId = detailViewModel.detailLiveData.value?.id
            } catch (e: Exception) {
                if(communityId.isNullOrBlank()){
                    finish()
                }
            }
        }else{
            if(communityId.isNullOrBlank()){
                finish()
            }
        }
        // The full detail is requested unless the seeded post is still UNREVIEWED; with no seeded
        // post auditStatus is null, which differs from the name, so an id-only entry still
        // fetches.
        if (detailViewModel.detailLiveData.value?.auditStatus != WarmthAuditStatus.UNREVIEWED.name) {
            if (!detailViewModel.currentMomentId.isNullOrEmpty()) {
                detailViewModel.getMomentDetail(detailViewModel.currentMomentId!!)
            }
        }
        binding.layoutTitle.userAvatarView.visibility = View.INVISIBLE
        binding.rightLine.visibility = View.INVISIBLE
        // Swiping is disabled so pages change only programmatically, and an offscreen limit of 2
        // keeps both comment pages alive and loaded.
        binding.pager.run {
            isUserInputEnabled = false
            adapter = viewPagerAdapter
            offscreenPageLimit = 2
        }
        updateTabColors(isPopularSort)
    }

    /**
     * Rebinds the data-binding model without the full init() pass; resetEmoji also redraws the
     * emoji rank, which handleLikeError requests after restoring the old emoji and updateLikeState
     * skips.
     */
    fun bindWarmthModel(resetEmoji: Boolean = false) {
        val model = detailViewModel.detailLiveData.value ?: return
        binding.run {
            if (resetEmoji) {
                emojiRank.setEmojis(model.likeEmoteTypes, 2)
            }
            this.model = model
            executePendingBindings()
        }
    }

    /**
     * Wires click handlers, the collapsing-header listener and the comment-fragment callbacks;
     * each custom listener receives its view, 800L and this activity.
     */
    override fun onInitData() {
        super.onInitData()
        binding.coverImage.let { it.setOnClickListener(CloseClickListener(it, 800L, this)) }
        binding.titleText.let { it.setOnClickListener(CommentStatClickListener(it, 800L, this)) }
        binding.layoutTitle.userAvatarView.let { it.setOnClickListener(AvatarClickListener(it, 800L, this)) }
        binding.avatar.let { it.setOnClickListener(UserNameClickListener(it, 800L, this)) }
        binding.leftLine.run {
            setOnClickListener(ExpandClickListener(this, 800L, this@WarmthDetailActivity))
            setOnLongClickListener { onLikeLongClick(it) }
        }
        binding.emojiRank.let { it.setOnClickListener(EmojiRankClickListener(it, 800L, this)) }
        binding.topLine.let { it.setOnClickListener(ReplyStatClickListener(it, 800L, this)) }
        binding.badgeView.let { it.setOnClickListener(ShareClickListener(it, 800L, this)) }
        binding.locationText.setOnClickListener { onTopicClick(it) }
        binding.sensitiveItem.secondText.let { it.setOnClickListener(LikeToggleClickListener(it, 800L, this)) }
        binding.sensitiveItem.thirdText.let { it.setOnClickListener(PrivacySettingClickListener(it, 800L, this)) }
        binding.layoutTitle.followButton.let { it.setOnClickListener(TextActionClickListener(it, 800L, this)) }
        binding.likeCountText.let { it.setOnClickListener(TextActionAltClickListener(it, 800L, this)) }
        // Measures the title layout with unspecified specs to get its natural height before
        // layout; that fixed height becomes the scroll threshold in onAppBarOffsetChanged.
        binding.layoutTitle.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val height = binding.layoutTitle.root.measuredHeight
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { it, i ->
            onAppBarOffsetChanged(height, it, i)
        })
        binding.separator.let { it.setOnClickListener(TabSwitchClickListener(it, 800L, this)) }
        // Both tabs write the same commentCount, so the title shows the total from whichever tab
        // reported last.
        popularFragment.onTotalChanged = { total ->
            commentCount = total
            updateCommentsTitle()
        }
        latestFragment.onTotalChanged = { total ->
            commentCount = total
            updateCommentsTitle()
        }
        // Either tab finishing a load may trigger the one-shot scroll to comments in
        // onCommentsLoaded.
        popularFragment.onListLoaded = { list ->
            onCommentsLoaded(list)
            Unit
        }
        latestFragment.onListLoaded = { list ->
            onCommentsLoaded(list)
            Unit
        }
        // Likes from either tab go through commentLike, which updates both tabs before the
        // request.
        popularFragment.onCommentAction = { id, cmt, isLike ->
            commentLike(
                id,
                cmt,
                isLike
            )
        }

        latestFragment.onCommentAction = { id, cmt, isLike ->
            commentLike(
                id,
                cmt,
                isLike
            )
        }

        popularFragment.onItemChildClick = { adapter, view, pos ->
            onCommentChildClick(
                adapter,
                view,
                pos
            )
        }

        latestFragment.onItemChildClick = { adapter, view, pos ->
            onCommentChildClick(
                adapter,
                view,
                pos
            )
        }

        popularFragment.onItemClick = { adapter, view, pos ->
            onCommentItemClick(
                adapter,
                view,
                pos
            )
        }

        latestFragment.onItemClick = { adapter, view, pos ->
            onCommentItemClick(
                adapter,
                view,
                pos
            )
        }

        popularFragment.onItemLongClick = { adapter, view, pos ->
            onCommentItemLongClick(
                adapter,
                view,
                pos
            )
        }

        latestFragment.onItemLongClick = { adapter, view, pos ->
            onCommentItemLongClick(
                adapter,
                view,
                pos
            )
        }
    }

    /**
     * Appends a tappable link card to the content text: the inflated card view is drawn in place
     * of urlBean.text through ViewReplacementSpan. Entries with blank text add nothing.
     */
    fun appendLinkSpan(stringBuilder: SpannableStringBuilder, urlBean: WarmthUrlBean) {
        val showText = urlBean.text
        if (showText.isNullOrBlank()) {
            return
        }
        val view = LayoutInflater.from(this).inflate(R.layout.base_view_post_link, null)
        val screenWidth = ScreenUtils.getScreenSize(view.context)[0]
        val tvIdentity = view.findViewById<TextView>(R.id.tv_identity)
        // measure(0, 0) passes UNSPECIFIED specs, giving each view its natural width for the
        // calculation below.
        tvIdentity.measure(0, 0)
        val ivArrow = view.findViewById<ImageView>(R.id.iv_arrow)
        ivArrow.measure(0, 0)
        val mContentTv = view.findViewById<TextView>(R.id.tv_desc)
        mContentTv.text = showText
        // Caps the description so label, text, arrow and margins fit one screen width. Example: a
        // 1080 px screen, 150 px label, 40 px arrow and 60 dp at density 3 (180 px) leave 710 px.
        mContentTv.maxWidth =
            screenWidth - tvIdentity.measuredWidth - ivArrow.measuredWidth - dpToPx(
                60
            )
        // A tap reports a stat for the current moment, then opens the URL in-app for the App or
        // unset jump type, or externally for Out; other jump types only report.
        val span = ViewReplacementSpan(view) {
            MomentStatReporter.reportMomentOtherActionByScene(
                warmthId,
                source ?: "0",
                "12",
                WarmContentListStatData("", sourcePlateId ?: ""),
                actId = actId
            )
            when (urlBean.jumpType) {
                WarmthUrlBean.JumpType.App, null -> {
                    UriRouter.openUrl(urlBean.url)
                }
                WarmthUrlBean.JumpType.Out -> {
                    ExtraUrlSpan.openExternalUrl(
                        this@WarmthDetailActivity,
                        urlBean.url ?: "",
                        OpenLinkAction(urlBean, this@WarmthDetailActivity)
                    )
                }
                else -> {}
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from joining the card span.
        stringBuilder.append(showText, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Content that WarmthCommonHelper flags as sensitive (checked with argument 1) stays hidden
     * until isClickView is true; unflagged content renders at once.
     */
    private fun updateContentVisibility(
        b: FragmentWarmthDetailBinding,
        warmth: WarmthListBean?
    ) {
        if (WarmthCommonHelper.run { warmth.isSensitiveFlagged(1) }) {
            if (warmth?.isClickView == true) {
                renderContent()
            } else {
                b.contentText.visibility = View.GONE
            }
        } else {
            renderContent()
        }
    }

    /**
     * Shows at most one of the image grid or the vote list, chosen by momentType; a null post
     * leaves both views untouched.
     */
    private fun renderImagesOrVote(
        imageFlowLayout: ImageFlowLayout,
        voteList: VoteListView,
        warmth: WarmthListBean?
    ) {
        val bean = warmth ?: return
        // Both are hidden first so a rebind after the type or data changes leaves no earlier view
        // showing.
        imageFlowLayout.visibility = View.GONE
        voteList.visibility = View.GONE

        // PIC posts with images bind the flow layout; a PIC post with an empty list shows neither
        // view.
        if (bean.momentType == MomentType.PIC.toString() && !bean.imageList.isNullOrEmpty()) {
            WarmthCommonHelper.bindImageFlowLayout(
                imageFlowLayout,
                bean,
                10,
                { warmthItem, index ->
                    ChannelStatistics.logEventWithParams(
                        "moment_photo_click",
                        mapOf(
                            "momentId" to (detailViewModel.currentMomentId ?: ""),
                            "source" to "100",
                            "act_id" to (actId ?: ""),
                            "source_detail" to (source ?: "")
                        )
                    )
                    // The preview gets a fresh ArrayList of all images of the tapped item,
                    // together with the tapped index.
                    val data = ArrayList<NineGridView.MediaData>()
                    data.addAll(warmthItem.imageList.toMediaDataList() ?: mutableListOf())
                    openMediaPreview(data, index, true, false)
                }, false
            )
        } else if (bean.momentType == MomentType.VOTE.toString() &&
            !bean.options.isNullOrEmpty()
        ) {
            // Vote taps run VoteAfterLoginCheck in a lifecycle-bound coroutine, so the work is
            // cancelled if the activity is destroyed.
            WarmthCommonHelper.bindVoteView(
                voteList,
                bean,
                100
            ) { _, option ->
                lifecycleScope.launch {
                    VoteAfterLoginCheck(this@WarmthDetailActivity, bean, option).invoke(this)
                }
            }
        }
    }

    /**
     * Only an explicit true collapses the app bar, with animation; null or false do nothing.
     */
    internal fun handleScrollToComments(scroll: Boolean?) {
        if (scroll == true) {
            binding.appBar.setExpanded(false, true)
        }
    }

    fun collapseAppBar() {
        binding.appBar.setExpanded(false)
    }

    /**
     * With a nonzero count the label is built with textStyle 1, followed by a space and the
     * number, for example the label then " 12"; at zero only the plain label shows.
     */
    internal fun updateCommentsTitle() {
        val tv = binding.timeText
        if (commentCount != 0L) {
            SpannableTextBuilder(tv)
                .appendText(ResourceUtils.getString(this, R.string.community_comments), textStyle = 1)
                .appendText(" $commentCount")
                .build()
        } else {
            tv.text = ResourceUtils.getString(this, R.string.community_comments)
        }
    }

    /**
     * Builds the content text once per post and stores it in model.contentSpan, so later init()
     * passes reuse the spans instead of inflating link cards again.
     */
    private fun renderContent() {
        val model = detailViewModel.detailLiveData.value
        var desc: CharSequence? = model?.contentSpan
        if (model != null && desc == null) {
            val builder = model.text.toCharSequence(this@WarmthDetailActivity, resources.getColor(R.color.base_color_link))
            desc = builder
            ExtraUrlSpan.applyUrlSpans(this@WarmthDetailActivity, builder)
            // The newline separates the body from the link cards and is skipped when the body is
            // blank or there are no links.
            if (!builder.isBlank() && !model.linkList.isNullOrEmpty()) {
                builder.append("\n")
            }
            model.linkList?.forEach { link ->
                when (link.type) {
                    // Only NewYear and Ramadan links get a card; other types add nothing.
                    WarmthUrlBean.Type.NewYear, WarmthUrlBean.Type.Ramadan -> {
                        appendLinkSpan(builder, link)
                    }
                    else -> {}
                }
            }
            model.contentSpan = desc
        }

        // A null or empty result hides the text view.
        if (desc.isNullOrEmpty()) {
            binding.contentText.visibility = View.GONE
        } else {
            binding.contentText.visibility = View.VISIBLE
            binding.contentText.text = desc
            binding.contentText.movementMethod = TrimBlankMovementMethod.instance
        }
    }

    /**
     * Following and unfollowing both report the stat, rebind the header and call followUser with
     * the negation of the current isFollowed; unfollow first asks for confirmation, follow first
     * passes a user status check.
     */
    internal fun onFollowClick(target: View) {
        val model = detailViewModel.detailLiveData.value
        val isFollowed = model?.relation?.isFollowed == true
        if (isFollowed) {
            val dialog = UnFollowDialog(this)
            dialog.onUnFollow = {
                HapticUtils.getInstance().performHaptic(target)
                MomentStatReporter.reportFollow(
                    detailViewModel.detailLiveData.value?.login,
                    detailViewModel.currentMomentId,
                    "100",
                    false,
                    actId
                )
                bindHeader(detailViewModel.detailLiveData.value, true)
                fragmentModel.followUser(
                    !(detailViewModel.detailLiveData.value?.relation?.isFollowed == true),
                    detailViewModel.detailLiveData.value?.relation,
                    detailViewModel.detailLiveData.value?.realityUserInfo
                )
            }
            dialog.show()
        } else {
            lifecycleScope.launch {
                val result = UserStatusStatusUtil.checkUserStatus(
                    supportFragmentManager,
                    "1",
                    2,
                    detailViewModel.detailLiveData.value?.realityUserInfo
                )
                // The follow proceeds only when the status check ends as DismissedResult; any
                // other result does nothing.
                if (result == DialogResult.DismissedResult) {
                    HapticUtils.getInstance().performHaptic(target)
                    MomentStatReporter.reportFollow(
                        detailViewModel.detailLiveData.value?.login,
                        detailViewModel.currentMomentId,
                        "100",
                        true,
                        actId
                    )
                    bindHeader(detailViewModel.detailLiveData.value, true)
                    fragmentModel.followUser(
                        !(detailViewModel.detailLiveData.value?.relation?.isFollowed == true),
                        detailViewModel.detailLiveData.value?.relation,
                        detailViewModel.detailLiveData.value?.realityUserInfo
                    )
                }
            }
        }
    }


    /**
     * Restores the pre-tap state after a failed like. For a moment, a failed like that replaced an
     * emoji or a failed unlike sets liked back to true, and a failed first like sets it back to
     * false; the old emoji is restored and the rank redrawn. Example: switching to LOVE from an
     * earlier emoji fails, so liked stays true with the earlier emoji. For a comment both tabs
     * undo the change.
     */
    internal fun handleLikeError(throwable: Throwable) {
        (throwable as? DataPackException)?.data?.let { data ->
            val item = data as? MomentLikeBeanResult
            item?.let {
                if (it.likeType == MomentLikeType.MOMENT.toString()) {
                    val model = detailViewModel.detailLiveData.value
                    if ((it.like && it.oldLikeEmojiType != null) || !it.like) {
                        model?.setLike(true)
                    } else {
                        model?.setLike(false)
                    }
                    detailViewModel.detailLiveData.value?.likeEmoteType = it.oldLikeEmojiType
                    bindWarmthModel(true)
                } else if (it.likeType == MomentLikeType.COMMENT.toString()) {
                    popularFragment.likeFailure(it.commentId)
                    latestFragment.likeFailure(it.commentId)
                }
            }
        }
        // The generic error handling runs for every throwable, whether or not a payload was found.
        throwable.handleError()
    }

    /**
     * Attaches observers and flow collectors; each collector runs in lifecycleScope and stops when
     * the activity is destroyed.
     */
    override fun onPostInit() {
        super.onPostInit()
        // Returns false so touches still reach the views below; the handler only logs.
        binding.root.setOnTouchListener { v, event ->
            onRootTouch(v, event)
        }
        // Every new post value rebinds the whole screen through init().
        detailViewModel.detailLiveData.observe(this@WarmthDetailActivity) {
            init()
        }
        // A successful delete broadcasts WarmthDeleteEvent with the result, then closes this
        // screen.
        fragmentModel.getMomentDeleteLiveData().observe(this@WarmthDetailActivity, {
            EventBus.getDefault().post(WarmthDeleteEvent(it))
            finish()
        }, { onError(it) })
        fragmentModel.getMomentVoteLiveData().observe(this@WarmthDetailActivity, {
            it.data.options = it.optionsList // the count reads the bean's options, as the feed's ItemVoteOptionsSetter does
            // The vote list is updated in place and the new options are broadcast with
            // WarmthVoteEvent.
            binding.voteList.updateVotes(it.data.optionAllNumber, it.optionsList)
            EventBus.getDefault().post(WarmthVoteEvent(it.data, it.optionsList))
        }, {
            onError(it)
        })

        lifecycleScope.launch {
            fragmentModel.getCommentResultFlow()
                .collect(
                    CommentResultCollector(this@WarmthDetailActivity)
                )
        }

        // The fetched detail is posted back into detailLiveData, which triggers init(); postValue
        // delivers it on a later main-thread pass rather than immediately.
        detailViewModel.momentDetailLiveData.observe(this@WarmthDetailActivity, {
            detailViewModel.detailLiveData.postValue(it)
            // The stats bar appears only when another user's post is marked not public.
            if (!UserHelper.isCurrentUser(it.login) && it.isPublic == false) {
                binding.statsBar.root.visibility = View.VISIBLE
            } else {
                binding.statsBar.root.visibility = View.GONE
            }
        }, { onError(it) })

        lifecycleScope.launch {
            sendViewModel.hintEvents
                .collect(
                    WarmthHintEventCollector(this@WarmthDetailActivity)
                )
        }
        lifecycleScope.launch {
            fragmentModel.getLikeResultFlow()
                .collect(
                    LikeResultCollector(this@WarmthDetailActivity, this)
                )
        }
        // Only the failure path is handled: the payload's relation replaces the model's and the
        // header is rebound, undoing the optimistic follow state.
        fragmentModel.getFollowRelationLiveData().observe(this@WarmthDetailActivity, failure = {
            (it as? DataPackException)?.data?.let { any ->
                val userFollowEvent = any as? UserFollowEvent
                userFollowEvent?.let { fol ->
                    val model = detailViewModel.detailLiveData.value
                    model?.relation = fol.relationBean
                    bindHeader(model, true)
                }
            }
        })

        lifecycleScope.launch {
            detailViewModel.messages
                .collect(
                    ToastMessageCollector(this)
                )
        }
    }

    /**
     * A null target acts on the post itself, so the text falls back to the post's textStr; the
     * owner and comment logins are passed to the dialog alongside it.
     */
    internal fun showCommentActionDialog(target: WarmthCommentBean? = null) {
        val commentLogin = target?.commentLogin
        val ownerLogin = detailViewModel.detailLiveData.value?.login
        val content = target?.text ?: detailViewModel.detailLiveData.value?.textStr
        val dialog = CommentActionDialog(this@WarmthDetailActivity, ownerLogin, commentLogin, content)
        dialog.copyCallback = (
            CommentActionStatAction(
                target,
                this
            )
        )
        dialog.reportCallback = (
            CommentActionReportTask(
                target,
                this
            )
        )
        dialog.deleteCallback = (
            CommentActionSubmitTask(
                target,
                this
            )
        )
        dialog.show()
    }

    /**
     * Sets the avatar and frame, sets the binding flags isAuthorized false and isFollowed true,
     * then calls bindHeader with userInfo false, which also sizes the follow buttons. A null item
     * leaves the header unchanged.
     */
    private fun bindTitleLayout(
        headerBinding: WarmthTitleBinding,
        item: WarmthListBean?
    ) {
        if (item == null) return
        headerBinding.userAvatarView.run {
            setAvatarUrls(item.headImg)
            setAvatarFrame(item.headFrameImg)
        }
        headerBinding.isAuthorized = false
        headerBinding.isFollowed = true
        bindHeader(item, false)
    }

    /**
     * The tag appears only for the viewer's own post with a nonzero sensitiveType and a
     * sensitiveToBinary value, and then the cover layer stays hidden. For other posts the layer
     * shows while WarmthCommonHelper reports the post blocked and isClickView is false.
     */
    private fun bindSensitiveLayer(
        binding: SensitiveItemBinding,
        tagText: TextView,
        item: WarmthListBean?
    ) {
        if (item == null) return
        val layer = binding.sensitiveLayout
        val isSelf = UserHelper.isCurrentUser(item.login ?: "")
        var hasFlag = true
        val hasSensitive = isSelf && item.sensitiveToBinary != null &&
            item.sensitiveType != null && item.sensitiveType != 0

        if (hasSensitive) {
            tagText.visibility = View.VISIBLE
            layer.visibility = if (hasFlag) View.GONE else View.VISIBLE
        } else {
            tagText.visibility = View.GONE
            if (WarmthCommonHelper.isSensitiveBlocked(item)) {
                hasFlag = item.isClickView
            }
            layer.visibility = if (hasFlag) View.GONE else View.VISIBLE
        }
    }

    /**
     * Non-cancelable: the only exit is OK, which dismisses the dialog and finishes the activity.
     */
    internal fun showDeleteDialog(tip: String?) {
        lifecycleScope.launch {
            val dialog = CommonDialog(this@WarmthDetailActivity)
            dialog.setMessage(tip)
            dialog.setPositiveButtonRes(R.string.base_btn_ok) { d, _ ->
                d?.dismiss()
                finish()
            }
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    /**
     * Binds the image and frame of binding.avatar; a null item leaves it unchanged.
     */
    private fun bindAvatar(item: WarmthListBean?) {
        if (item == null) return
        val avatarView = binding.avatar
        avatarView.setAvatarUrls(item.headImg)
        avatarView.setAvatarFrame(item.headFrameImg)
    }

    /**
     * Opens the comment composer for the post (target null) or a reply to target. It returns early
     * for non-public posts or while the previous dialog is visible, and continues only if
     * checkLogin passes with 5 for a post comment or 6 for a reply. A cached draft for the same
     * key is restored, and sending, text changes, errors and dismissal go to helper tasks that
     * share this activity.
     */
    internal fun showWarmthSendDialog(target: WarmthCommentBean? = null) {
        val model = detailViewModel.detailLiveData.value
        if (model?.isPublic == false) return
        if (sendDialog?.isVisible == true) return
        lifecycleScope.launch {
            if (checkLogin(if (target == null) 5 else 6)) {
                detailViewModel.detailLiveData.value?.let {
                    binding.emptyGroup.visibility = View.GONE
                    val dialog = WarmthSendDialog(detailViewModel.detailLiveData.value?.real == true)
                    dialog.onSendListener = (
                        WarmthSendCommentCacheTask(
                            target,
                            this@WarmthDetailActivity,
                            it
                        )
                    )
                    dialog.setWarmthData(it, target)
                    findCachedComment(it, target)?.run {
                        Logger.debug("111111111321", this)
                        dialog.setContentText(this)
                    }
                    dialog.setOnDismissListener(WarmthSendListener(this@WarmthDetailActivity, dialog))
                    dialog.onTextChangedListener = WarmthSendCacheTask(this@WarmthDetailActivity, it, target)
                    dialog.onErrorListener = WarmthSendRefreshTask(this@WarmthDetailActivity)
                    dialog.show(supportFragmentManager, "WarmthSendDialog")
                    sendDialog = dialog
                }
            }
        }
    }

    /**
     * True only when the user status check ends as DismissedResult; the post's communityType is
     * sent along, and allowGold is passed as checkBanned.
     */
    internal suspend fun checkLogin(type: Int, allowGold: Boolean = true): Boolean {
        val result = UserStatusStatusUtil.checkUserStatus(
            supportFragmentManager,
            detailViewModel.detailLiveData.value?.communityType,
            type,
            checkBanned = allowGold
        )
        return result == DialogResult.DismissedResult
    }

    /**
     * Highlights the selected tab: popular shows the dot and the darker rank text, latest shows
     * the bottom line and the darker count text.
     */
    internal fun updateTabColors(isPopular: Boolean) {
        binding.run {
            if (isPopular) {
                dotView.visibility = View.VISIBLE
                bottomLine.visibility = View.INVISIBLE
                rankText.setTextColor(ResourceUtils.getColor(this@WarmthDetailActivity, R.color.base_color_000000_90))
                commentCountText.setTextColor(ResourceUtils.getColor(this@WarmthDetailActivity, R.color.base_color_000000_40))
            } else {
                dotView.visibility = View.INVISIBLE
                bottomLine.visibility = View.VISIBLE
                rankText.setTextColor(ResourceUtils.getColor(this@WarmthDetailActivity, R.color.base_color_000000_40))
                commentCountText.setTextColor(ResourceUtils.getColor(this@WarmthDetailActivity, R.color.base_color_000000_90))
            }
        }
    }

    /**
     * Applies the route's scroll and keyboard requests after each bind.
     */
    private fun applyPendingState() {
        handleScrollToComments(isScrollCommentView)
        if (isOpenKeyboard == true) {
            showWarmthSendDialog(null)
        }
    }

    /**
     * Toggles the comment in both tabs and sends the request through postLike; isLike is the state
     * before the tap, so the report receives !isLike as the new state.
     */
    internal fun commentLike(id: String?, cmt: String?, isLike: Boolean) {
        postLike(id, cmt, isLike, MomentLikeType.COMMENT.toString(), true, EmojiType.LOVE, null)
        MomentStatReporter.reportCommentLikeWithUpstream(
            id ?: "",
            source ?: "",
            !isLike,
            sourcePlateId,
            topicSource,
            actId
        )
    }

    /**
     * Likes or unlikes the post. A long press opens the emoji picker and always sends a like with
     * the chosen emoji; a tap toggles, keeping the current emoji or LOVE. The previous emoji goes
     * along as oldLikeEmojiType so a failure can restore it.
     */
    internal fun doLike(item: WarmthListBean?, isLongPress: Boolean, isAnimate: Boolean = false) {
        item ?: return
        val momentId = item.id ?: ""
        val wasLiked = item.isLiked()

        if (isLongPress) {
            val popup = CommunityEmojiSelectAction.Builder
                .create()
                .build(this)
            popup.show(
                binding.shareIcon,
                binding.maskView,
                { emoji ->
                    postLike(
                        momentId,
                        null,
                        false,
                        MomentLikeType.MOMENT.toString(),
                        true,
                        emoji.type,
                        item.likeEmoteType
                    )
                    MomentStatReporter.reportMomentLikeWithUpstream(
                        momentId,
                        source ?: "",
                        true,
                        sourcePlateId,
                        getSourceUrl(),
                        item.likeEmoteType,
                        actId
                    )
                },
                isAnimate
            )
        } else {
            // Example: a liked post tapped once has wasLiked true, so postLike asks for !true and
            // the post becomes unliked.
            postLike(
                momentId,
                null,
                wasLiked,
                MomentLikeType.MOMENT.toString(),
                true,
                item.likeEmoteType ?: EmojiType.LOVE,
                item.likeEmoteType
            )
            MomentStatReporter.reportMomentLikeWithUpstream(
                momentId,
                source ?: "",
                !wasLiked,
                sourcePlateId,
                getSourceUrl(),
                item.likeEmoteType,
                actId
            )
        }
        // Runs for both paths after the like has been queued, with the long-press flag passed
        // through.
        CommunityEmojiHelper.checkAndShowMomentLikeHint(this, isLongPress)
    }

    private fun findCachedComment(model: WarmthListBean, target: WarmthCommentBean? = null): String? {
        // For replies the cache key ends with the parent comment id, otherwise with the comment's own id.
        val lastKey = if (target?.replyCommentId.isNullOrEmpty()) target?.id else target?.parentCommentId
        // Example: moment m1 and target c2 with no replyCommentId give "m1-c2-c2"; with a
        // replyCommentId and parent c1 they give "m1-c2-c1"; no target gives "m1-null-null".
        return commentCache["${model.id}-${target?.id}-$lastKey"]
    }

    /**
     * Maps each image to preview data, using 0 for a missing width, height or size when building
     * the resized URL; a null list gives null.
     */
    private fun List<WarmthImageBean>?.toMediaDataList(): List<NineGridView.MediaData>? {
        return this?.map {
            NineGridView.MediaData(
                it.url,
                it.width,
                it.height,
                buildResizedUrl(
                    it.url,
                    it.width ?: 0,
                    it.height ?: 0,
                    it.size ?: 0L
                ),
                it.localResUri
            )
        }
    }

    /**
     * Empty string until a post is loaded.
     */
    internal val warmthId: String
        get() = detailViewModel.detailLiveData.value?.id ?: ""

    /**
     * Full rebind run on each detailLiveData change: reveals the header views hidden in
     * onInitView, binds every section, sets the binding's expanded flag from real, then applies
     * the pending route requests.
     */
    internal fun init() {
        val model = detailViewModel.detailLiveData.value
        binding.run {
            toolbar.minimumHeight = 0
            layoutTitle.userAvatarView.visibility = View.VISIBLE
            rightLine.visibility = View.VISIBLE
            bindAvatar(model)
            bindTitleLayout(layoutTitle, model)
            updateContentVisibility(this, model)
            renderImagesOrVote(imageFlow, voteList, model)
            bindSensitiveLayer(sensitiveItem, tagText, model)
            bindLikeState(model)
            this.model = model
            setExpanded(model != null && model.real)
            executePendingBindings()
        }
        applyPendingState()
    }

    override fun getLayoutId(): Int = R.layout.community_fragment_warmth_detail

    /**
     * Routes taps inside a comment row: the like area likes it, with the post id as id and the
     * comment id as cmt, and avatar, name or replied name open a profile only for real posts.
     */
    private fun onCommentChildClick(adapter: AdapterHost<out MultiItemEntity>, view: View, pos: Int) {
        val item = adapter.datas[pos]
        val parentModel = detailViewModel.detailLiveData.value
        if (item is WarmthCommentBean) {
            when (view.id) {
                R.id.llLike -> commentLike(parentModel?.id, item.id, item.isLiked())
                R.id.ivAvatar, R.id.tvName -> {
                    if (parentModel != null && parentModel.real) {
                        openUserInfo(item.commentLogin, "5", actId)
                    }
                }
                R.id.tvRepliedName -> {
                    if (parentModel != null && parentModel.real) {
                        openUserInfo(item.replyLogin, "5", actId)
                    }
                }
            }
        }
    }

    /**
     * Tapping a comment opens a reply unless it is the viewer's own; tapping a more-replies row
     * opens the nested comments dialog with the current sort.
     */
    private fun onCommentItemClick(adapter: AdapterHost<out MultiItemEntity>, view: View, pos: Int) {
        val item = adapter.datas[pos]
        if (item is WarmthCommentBean) {
            if (UserHelper.isCurrentUser(item.commentLogin ?: "")) {
                showToast(ResourceUtils.getString(this, R.string.community_text_cannot_reply_to_yourself))
            } else {
                showWarmthSendDialog(item)
            }
        } else if (item is WarmthChildCommentMore) {
            val dialog = "/community/fragment/comments".getNavFragmentWithArgs(
                "/community/key/comments/comment" to item.parentComment,
                "/community/key/detail/act_id" to actId,
                "/community/key/detail/topic_source" to topicSource,
                "/community/key/sortby/page" to if (isPopularSort) "POPULAR" else "LATEST"
            )
            if (dialog != null) {
                if (dialog is WarmthCommentsFragment) {
                    dialog.onDismissListener = DialogInterface.OnDismissListener { onCommentDialogDismiss(it) }
                }
                dialog.show(supportFragmentManager, "WarmthCommentDialog")
                // Cleared by onCommentDialogDismiss when the dialog is a WarmthCommentsFragment.
                commentDialogOpen = true
            }
        }
    }

    /**
     * A long press on a comment opens its action dialog and reports the "8" scene stat.
     */
    private fun onCommentItemLongClick(adapter: AdapterHost<out MultiItemEntity>, view: View, pos: Int) {
        val item = adapter.datas[pos]
        if (item is WarmthCommentBean) {
            showCommentActionDialog(item)
            MomentStatReporter.reportMomentOtherActionByScene(
                warmthId,
                source ?: "0",
                "8",
                WarmContentListStatData("", sourcePlateId ?: ""),
                actId = actId
            )
        }
    }

    /**
     * Clears the fragments' callbacks before super.onDestroy, dropping the lambdas that capture
     * this activity.
     */
    override fun onDestroy() {
        popularFragment.clearListeners()
        latestFragment.clearListeners()
        super.onDestroy()
    }

    /**
     * Counts a comment sent for this post: bumps the title count, collapses toward the comments
     * for top-level comments (parent true) and hides the keyboard. Events for other posts are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthCommentSendEvent) {
        if (event.warmthId == detailViewModel.detailLiveData.value?.id) {
            commentCount++
            updateCommentsTitle()
            if (event.warmthCommentBean.parent == true) {
                handleScrollToComments(true)
            }
            KeyboardUtils.hideSoftInput(this@WarmthDetailActivity)
        }
    }

    /**
     * Logs the leave event with the join time from onResume and the current follow state;
     * topic_from, url and tab_id appear only when available.
     */
    override fun onPause() {
        super.onPause()
        val tabId = sourcePlateId
        ChannelStatistics.logEventWithParams(
            "moment_detail_leave",
            buildMap {
                put("momentId", detailViewModel.currentMomentId ?: "")
                put("jointime", joinTime.toString())
                put("leavetime", Date().time.toString())
                put("source", this@WarmthDetailActivity.source ?: "")
                put("position", sourcePosition.toString())
                put("mode", UserHelper.getUserService().getCheckBean()?.showType.toString())
                put("is_follow", if (detailViewModel.detailLiveData.value?.relation?.isFollowed == true) "1" else "0")
                put("act_id", actId ?: "")
                this@WarmthDetailActivity.getParentSource()?.let { put("topic_from", it) }
                this@WarmthDetailActivity.getSourceUrl()?.let { put("url", it) }
                if (!tabId.isNullOrBlank()) put("tab_id", tabId)
            }
        )
    }

    /**
     * Starts the visit timer, logs the view event, then consumes any pending share text that
     * onShareResult has not already taken.
     */
    override fun onResume() {
        super.onResume()
        joinTime = Date().time
        val tabId = sourcePlateId
        ChannelStatistics.logEventWithParams(
            "moment_detail_view",
            buildMap {
                put("momentId", detailViewModel.currentMomentId ?: "")
                put("source", this@WarmthDetailActivity.source ?: "")
                put("position", sourcePosition.toString())
                put("mode", UserHelper.getUserService().getCheckBean()?.showType.toString())
                put("is_follow", if (detailViewModel.detailLiveData.value?.relation?.isFollowed == true) "1" else "0")
                put("act_id", actId ?: "")
                this@WarmthDetailActivity.getParentSource()?.let { put("topic_from", it) }
                this@WarmthDetailActivity.getSourceUrl()?.let { put("url", it) }
                if (!tabId.isNullOrBlank()) put("tab_id", tabId)
            }
        )
        if (!pendingShareText.isNullOrEmpty()) {
            val text = pendingShareText
            pendingShareText = null
            if (!text.isNullOrBlank()) {
                fragmentModel.notifyShareMoment(text)
                detailViewModel.detailLiveData.value?.apply {
                    shareNum = (shareNum ?: 0L) + 1L
                    updateShareCount(this)
                }
            }
            Logger.debug("33333333333333222222222222213213", "b : ${text ?: ""}")
        }
    }

    /**
     * Applies a comment like to both tabs so the same comment shows the same state whichever tab
     * holds it.
     */
    private fun syncCommentState(targetId: String? = null, isLike: Boolean) {
        popularFragment.commentLike(targetId, isLike)
        latestFragment.commentLike(targetId, isLike)
    }

    /**
     * Single entry point for likes, where isLike is the state before the tap. After checkLogin
     * passes, the moment or comment view changes at once, and with isPost the request asks for
     * !isLike. Example: an unliked post with isLike false is marked liked with the chosen emoji,
     * then a like is posted.
     */
    internal fun postLike(
        id: String? = null,
        cmt: String? = null,
        isLike: Boolean,
        likeType: String,
        isPost: Boolean,
        likeEmojiType: EmojiType?,
        oldLikeEmojiType: EmojiType?
    ) {
        // Maps the like target to the check type: 3 for a moment, 4 for a comment, 0 otherwise.
        val type = when (likeType) {
            MomentLikeType.MOMENT.toString() -> 3
            MomentLikeType.COMMENT.toString() -> 4
            else -> 0
        }
        lifecycleScope.launch {
            if (checkLogin(type)) {
                if (likeType == MomentLikeType.MOMENT.toString()) {
                    updateLikeState(isLike, likeEmojiType)
                } else if (likeType == MomentLikeType.COMMENT.toString()) {
                    syncCommentState(cmt, isLike)
                }
                if (isPost) {
                    fragmentModel.postMomentLike(id, cmt, !isLike, likeType, likeEmojiType, oldLikeEmojiType)
                }
            }
        }
    }

    /**
     * setLike(!isLike) flips the state; an unlike clears the emoji and a like stores the new one.
     * The emoji rank is left as it is.
     */
    private fun updateLikeState(isLike: Boolean, newEmojiType: EmojiType?) {
        val model = detailViewModel.detailLiveData.value
        model?.setLike(!isLike)
        detailViewModel.detailLiveData.value?.likeEmoteType = if (isLike) null else newEmojiType
        bindWarmthModel(false)
    }

    /**
     * Hides the counter when shareNum is null or zero and shows shareStr otherwise.
     */
    private fun updateShareCount(item: WarmthListBean?) {
        binding.shareCountText.run {
            visibility = if ((item?.shareNum ?: 0L) != 0L) View.VISIBLE else View.GONE
            text = item?.shareStr
        }
    }

    /**
     * Binds the follow state into both the main binding (setPosition) and the title (setCount):
     * followed maps to 1, not followed to 2, unknown to 0. userInfo false also sets the buttons to
     * 72 dp for English or 84 dp otherwise.
     */
    internal fun bindHeader(item: WarmthListBean?, userInfo: Boolean = true) {
        binding.apply {
            if (!userInfo) {
                likeCountText.run {
                    val params = layoutParams
                    params.width = if (LocaleHelper.isEnglish()) dpToPx(72) else dpToPx(84)
                    layoutParams = params
                }
            }
            setPosition(
                when (WarmthCommonHelper.getFollowState(item, true)) {
                    true -> 1
                    false -> 2
                    else -> 0
                }
            )
            executePendingBindings()
        }
        binding.layoutTitle.let {
            if (!userInfo) {
                it.followButton.run {
                    val params = layoutParams
                    params.width = if (LocaleHelper.isEnglish()) dpToPx(72) else dpToPx(84)
                    layoutParams = params
                }
            }
            it.setCount(
                when (WarmthCommonHelper.getFollowState(item, true)) {
                    true -> 1
                    false -> 2
                    else -> 0
                }
            )
            it.setModel(item)
            it.executePendingBindings()
        }
    }

    /**
     * Any follow change broadcast elsewhere replaces the relation on the shown post and rebinds
     * the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: UserFollowEvent) {
        val model = detailViewModel.detailLiveData.value
        model?.relation = event.relationBean
        bindHeader(detailViewModel.detailLiveData.value, true)
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Null errors are ignored; an ApiException with code 50001 shows the delete dialog with its
     * message, other ApiException codes show nothing here, and other errors go to handleError.
     */
    fun onError(throwable: Throwable?) {
        throwable?.let {
            if (throwable is ApiException) {
                val apiException = throwable
                if (apiException.code == 50001) {
                    showDeleteDialog(apiException.message)
                }
            } else {
                throwable.handleError()
            }
        }
    }

    /**
     * Marks the nested comments dialog closed.
     */
    private fun onCommentDialogDismiss(dialog: DialogInterface) {
        commentDialogOpen = false
    }

    private fun onRootTouch(v: View, event: MotionEvent): Boolean {
        Log.d(getSimpleClassName(), "onObserver: ${event.metaState}")
        return false
    }

    /**
     * Opens the emoji picker with animation; returning false leaves the long click unconsumed.
     */
    private fun onLikeLongClick(v: View): Boolean {
        doLike(detailViewModel.detailLiveData.value, isLongPress = true, isAnimate = true)
        return false
    }

    /**
     * Opens the first topic of the post, or an empty id when there is none.
     */
    private fun onTopicClick(v: View) {
        val model = detailViewModel.detailLiveData.value
        val topicId = model?.topicInfo?.firstOrNull()?.id ?: ""
        openTopicContentList(
            topicId,
            null,
            null,
            TopicDetailSource.WarmthDetail.sourceKey
        )
    }

    /**
     * verticalOffset is 0 when fully expanded and grows negative while collapsing. Past the title
     * height the content group shows, and likeCountText shows only for real posts not written by
     * the viewer; otherwise both end hidden. Example: height 120 and offset -150 give 150 > 120,
     * so the collapsed branch runs.
     */
    private fun onAppBarOffsetChanged(totalHeight: Int, appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (0 - verticalOffset > totalHeight) {
            binding.likeCountText.visibility = View.GONE
            binding.contentGroup.visibility = View.VISIBLE
            binding.likeCountText.run {
                Logger.debug(
                    "11111111333333",
                    UserHelper.isCurrentUser(detailViewModel.detailLiveData.value?.id.toString()).toString()
                )
                visibility = if (
                    detailViewModel.detailLiveData.value != null
                    && detailViewModel.detailLiveData.value!!.real
                    && !UserHelper.isCurrentUser(detailViewModel.detailLiveData.value?.login.toString())
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        } else {
            binding.likeCountText.visibility = View.VISIBLE
            binding.contentGroup.visibility = View.GONE
            binding.likeCountText.visibility = View.GONE
        }
    }

    /**
     * Redraws the emoji rank only when the post has emoji types and a positive like count, then
     * rebinds the model.
     */
    private fun bindLikeState(item: WarmthListBean?) {
        if (item == null) return
        binding.apply {
            if (!item.likeEmoteTypes.isNullOrEmpty() && (item.like ?: 0L) > 0L) {
                emojiRank.setEmojis(item.likeEmoteTypes, 2)
            }
            model = item
            executePendingBindings()
        }
    }

    /**
     * Consumes the one-shot scrollCommentView flag when a tab finishes loading, so later loads do
     * not scroll again.
     */
    private fun onCommentsLoaded(list: List<MultiItemEntity>) {
        if (detailViewModel.scrollCommentView == true) {
            handleScrollToComments(detailViewModel.scrollCommentView)
            detailViewModel.scrollCommentView = false
        }
    }

}
