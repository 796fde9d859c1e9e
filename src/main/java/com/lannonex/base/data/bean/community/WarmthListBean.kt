/*
 * A serializable feed-post model whose fields hold counters, author data, content parts and flags,
 * with Gson field names for the like emote fields. Computed properties turn those fields into
 * display strings, counts, icons and a VideoModel for playback. itemType picks a view type from
 * momentType and otherwise falls back to an image layout chosen once and cached in
 * imageFlowLayoutType. The top-level getReal decides whether realityUserInfo replaces userInfo for
 * name and avatar. setLike, addComment and deleteComment keep the local counters in step with user
 * actions.
 */
@file:JvmName("WarmthListBeanFunctions")

package com.lannonex.base.data.bean.community

import android.content.Context
import android.net.Uri
import android.text.Spanned
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import app.util.formatCompactNumber
import app.util.formatMega
import app.util.formatTenThousand
import com.example.lib_utils.AppUtils
import com.google.gson.annotations.SerializedName
import com.lannonex.base.R
import com.lannonex.base.data.EmojiType
import com.lannonex.base.data.bean.MaterialInfo
import com.lannonex.base.data.bean.OptionsBean
import com.lannonex.base.help.community.CommunityEmojiHelper
import com.lannonex.base.help.community.WarmthCommonHelper
import com.lannonex.base.help.video.VideoHelper
import com.lannonex.base.net.netdector.NetworkUtils
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.user.UserBean
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.RelationBean
import com.lannonex.base.utils.ResourceUriUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.TimeFormatter
import com.lannonex.base.view.ImageFlowLayoutManager
import com.tencent.liteav.demo.vodcommon.entity.VideoModel
import java.io.Serializable
import app.date.DateUtils

open class WarmthListBean : Serializable, WarmthListItem {
    /**
     * Transient, so the built span is left out of Java serialization and, under Gson's default
     * settings, out of JSON.
     */
    @Transient
    var contentSpan: CharSequence? = null
    var id: String? = null
    var videoModel: VideoModel? = null
    var comment: Long? = null
    var like: Long? = null
    var createTime: Long? = null
    var lastModifiedBy: String? = null
    var momentType: String? = null
    var shareNum: Long? = null
    var userInfo: UserBean? = null
    var relation: RelationBean? = null
    var realityUserInfo: UserBean? = null
    var deleted: Boolean? = null


    var contentPoolIds: MutableList<String>? = null

    var isPublic: Boolean? = null

    /**
     * Only an explicit false counts as private; null reads as public, the same as getPublic.
     */
    val publishText: String
        get() = ResourceUtils.getString(this, if (isPublic == false) R.string.base_text_private else R.string.base_text_public)

    val publishIcon: String
        get() = ResourceUtils.getString(this, if (isPublic == false) R.string.base_icon_look else R.string.base_icon_look_open)

    var top: Boolean? = false
    /**
     * Takes top's value at construction, which is false; later changes to top do not reach it.
     */
    var liked: Boolean? = top
    var commentList: List<WarmthCommentBean>? = null
    var options: List<OptionsBean>? = null

    var isOpenContextMore = false

    //设置某个动态置顶
    var headMoment = false

    var sensitiveType: Int? = null

    var login: String? = null

    //是否是重磅热议帖子
    var hotPost = false


    fun getPublic(): Boolean {
        // Null visibility is treated as public.
        return isPublic ?: true
    }

    fun voteImg(context: Context): Uri? {
        // Only vote posts (itemType 2) get the vote icon URI; every other type gets null.
        return if (itemType == 2) {
            ResourceUriUtils.getResourceUri(context, R.drawable.base_ic_vote)
        } else {
            null
        }

    }

    //获取该动态所有投票人数
    val optionAllNumber: Long
        get() {
            // Null votes count as 0, so votes 3, null and 5 give 8; a null options list gives 0.
            var allNumber = 0L
            options?.let {
                for (item in it) {
                    allNumber += item.votes ?: 0L
                }
            }
            return allNumber
        }


    fun setCommentLists(commentList: List<WarmthCommentBean>) {
        this.commentList = commentList
    }


    fun setOptionsList(options: List<OptionsBean>) {
        this.options = options
    }


    fun deleteComment() {
        // Never drops below 0: null or 0 stays 0, and 5 becomes 4.
        comment = if (comment == null || comment == 0L) 0 else comment!! - 1
    }

    fun addComment() {
        // A null count is treated as 0, so the first added comment gives 1.
        comment = if (comment == null || comment == 0L) 1 else comment!! + 1
    }

    fun setLike(like: Boolean, realOp: Boolean = true) {
        // With realOp false only the liked flag is synced and the like count is left alone.
        if (realOp) {
            var likeCount = this.like ?: 0L

            //帖子被重复设置成点赞或取消点赞 不会做处理
            when {
                // The count moves only on a real change of state, and a null liked counts as not
                // liked: like 10 with liked false and setLike(true) gives 11, and a second
                // setLike(true) leaves 11.
                liked != true && like -> {
                    likeCount++
                }
                liked == true && !like -> {
                    likeCount--
                }
            }
            // Clamped so a stale count cannot go negative.
            this.like = likeCount.coerceAtLeast(0L)
        }
        liked = like
    }

    fun isLiked(): Boolean {
        return liked ?: false
    }

    fun getCommentPlurals(comment: Long): String {
        val c = comment.toInt()
        // The plural form is picked from the Int count, then the plain number in the text is
        // swapped for its compact form, so 1500 becomes the formatCompactNumber output of 1500.
        return ResourceUtils.getQuantityString(this, R.plurals.base_number_comment, c, c)
            .replace(comment.toString(), comment.formatCompactNumber())

    }

    fun getCommentPluralsForDialog(comment: Long): String {
        val c = comment.toInt()
        // Same swap as getCommentPlurals, but using the base_number_comment2 plural resource.
        return ResourceUtils.getQuantityString(this, R.plurals.base_number_comment2, c, c)
            .replace(comment.toString(), comment.formatCompactNumber())
    }

    fun isPass(): Boolean {
        // A post with no audit status counts as passed.
        return auditStatus == null ||auditStatus.equals("PASS")
    }

    fun setSensitivePlay(): Boolean {

        // The current user's own post with a nonzero sensitiveType is always playable; a null
        // login is checked as an empty string.
        if (UserHelper.isCurrentUser(login ?: "") && this.sensitiveToBinary != null && this.sensitiveType != null && this.sensitiveType != 0) {
            return true
        }
        // A blocked post plays only after isClickView has been set; a post that is not blocked
        // always plays.
        return if (WarmthCommonHelper.isSensitiveBlocked(this)) {
            isClickView
        } else {
            true
        }
    }

    val sensitiveToBinary: String?
        get() = Integer.toBinaryString(this.sensitiveType ?: 0)

    /**
     * Read by setSensitivePlay to unlock blocked content once it is set to true.
     */
    var isClickView = false

    //是否是敏感指定视频
    var sensitived: Boolean? = null

    //审核状态
    var auditStatus: String? = null

    var isPublished: Boolean = true

    var isSended: Boolean = true

    var text: MutableList<WarmthTextBean>? = null
    var linkList: MutableList<WarmthUrlBean>? = null
    var imageList: List<WarmthImageBean>? = null
    var svideo: WarmthVideoBean? = null
    var coverImg: WarmthImageBean? = null

    var voteCount: Long? = null
    var playCount: Long? = null

    var topicInfo: MutableList<TopicDetail>? = null
    var keyword: String? = null
    var communityType: String? = null

    //勋章
    var latestMedalImg: MaterialInfo? = null

    //头像框
    var headFrameImg: MaterialInfo? = null

    val shareStr: String
        get() {
            // Private posts show no share count at all.
            if (isPublic == false) {
                return ""
            }
            return shareNum.formatNum()
        }

    private fun Long?.formatNum(): String {
        // Null gives "0"; values below 1000, negatives included, print as they are; 1000 to 999999
        // use formatTenThousand; 1000000 and up use formatMega.
        if (this == null) return "0"
        return when (this) {
            in Long.MIN_VALUE..999L -> {
                this.toString()
            }

            in 1000L..999999L -> {
                this.formatTenThousand()
            }

            in 1000000L..Long.MAX_VALUE -> {
                this.formatMega()
            }

            else -> "0"
        }
    }

    val sharePlurals: String
        get() {
            // A null share count is treated as 0, then the plural text gets the same
            // compact-number swap as the comment plurals.
            val s = shareNum ?: 0L
            val c = s.toInt()
            return ResourceUtils.getQuantityString(this, R.plurals.base_number_share, c, c)
                .replace(s.toString(), s.formatCompactNumber())

        }

    private fun getImageFlowType(): Int {
        // The first ImageFlowLayoutManager constant whose accept matches the image list is cached,
        // so later changes to imageList have no effect until imageFlowLayoutType is reset to null.
        if (imageFlowLayoutType == null) {

            // A null image list is matched as an empty list.
            val l = imageList ?: mutableListOf()

            for (f in ImageFlowLayoutManager.values()) {
                if (f.accept(l)) {
                    imageFlowLayoutType = f
                    break
                }
            }
        }


        // Returns the cached constant's hashCode, or 0 when no constant accepted the list.
        return imageFlowLayoutType?.hashCode() ?: 0
    }

    val nickname: String?
        get() {
            // When getReal is true, realityUserInfo is used and the same flag is passed to
            // nameForDisplay.
            val model = if (getReal(this)) realityUserInfo else userInfo
            return model?.nameForDisplay(getReal(this))
        }

    val headImg: String?
        get() {
            // Picks the user model and flag the same way as nickname, using headForDisplay.
            val model = if (getReal(this)) realityUserInfo else userInfo
            return model?.headForDisplay(getReal(this))
        }

    val likeStr: String
        get() {
            return like.formatNum()
        }

    val commentStr: String
        get() {
            return comment.formatNum()
        }

    val textStr: String
        get() {
            var res = ""
            // Joins the non-empty text parts in order with no separator.
            text?.forEach {
                if (!it.text.isNullOrEmpty()) {
                    res += it.text
                }
            }

            return res
        }

    val img: String?
        get() {
            // Vote posts have no thumbnail; other posts use the first image's URL, or null when
            // there are no images.
            return if (itemType == 2) {
                null
            } else {
                imageList?.getOrNull(0)?.url
            }
        }

    val time: String?
        get() {
            // Gives a relative time, or an empty string when createTime is missing.
            val dCreateTime = createTime?.let { DateUtils.toDate(it) }
            return if (dCreateTime != null) TimeFormatter.formatRelative(dCreateTime) else ""
        }

    val fullTime: String?
        get() {
            val createTime = this.createTime?.let { DateUtils.toDate(it) }
            // Gives an absolute date and time, or an empty string when createTime is missing.
            return if (createTime != null) DateUtils.formatYmdHm(createTime) else ""
        }

    fun getShowTime(isAll: Boolean?): String? {
        // A null isAll is treated as false, so the relative form is used.
        return if (isAll == true) fullTime else time
    }

    var imageFlowLayoutType: ImageFlowLayoutManager? = null

    /**
     * VOTE maps to 2, SVIDEO to 100, VIDEO_DETAIL to 101 and SECRET_BOX_HEAD_TEXT_TYPE to 99; any
     * other type falls back to the cached image layout value.
     */
    override val itemType: Int get() = when (momentType) {
        MomentType.VOTE.toString() -> {
            2
        }
        MomentType.SVIDEO.toString() -> {
            100
        }
        MomentType.VIDEO_DETAIL.toString() -> {
            101
        }
        MomentType.SECRET_BOX_HEAD_TEXT_TYPE.toString() -> {
            99
        }
        else -> {
            getImageFlowType()
        }
    }

    val topicInfoText: String
        get() {

            // Only the first topic is shown, prefixed with "#".
            return if (topicInfo.isNullOrEmpty()) "" else "#" + topicInfo!![0].name

        }


    /**
     * Builds a new model on every access with playAction fixed at 2 and no width or height; any
     * stored videoModel is not used here.
     */
    val videoDetailModel: VideoModel
        get() {
            val videoModel = VideoModel()
            videoModel.videoURL = svideo?.url
            videoModel.isEnableDownload = true
            videoModel.isPublics = isPublic
            videoModel.duration = svideo?.duration?.toInt() ?: 0
            videoModel.coverPictureUrl = coverImg?.url
            videoModel.playAction = 2
            videoModel.isSensitivePlay = setSensitivePlay()
            return videoModel
        }

    fun getVideoModels(): VideoModel {


        // A videoModel that is already stored is returned as it is, with no fields refreshed.
        return if (this.videoModel != null) {
            this.videoModel!!
        } else {
            val videoModel = VideoModel()
            videoModel.videoURL = svideo?.url
            videoModel.isEnableDownload = true
            videoModel.isPublics = isPublic
            videoModel.duration = svideo?.duration?.toInt() ?: 0
            videoModel.coverPictureUrl = coverImg?.url
            videoModel.videoHeight = svideo?.height ?: 0
            videoModel.videoWidth = svideo?.width ?: 0
            videoModel.isSensitivePlay = setSensitivePlay()
            // Network status 2 gives 2 on Wi-Fi and 1 otherwise, status 3 gives 1, and any other
            // status gives 2.
            val playAction = when (VideoHelper.instance.getNetworkStatus()) {
                2 -> {
                    if (NetworkUtils.isWifiConnected(AppUtils.getApp())) {
                        2
                    } else {
                        1
                    }
                }

                3 -> {
                    1
                }

                else -> {
                    2
                }
            }

            videoModel.playAction = playAction
            return videoModel
        }

    }

    fun popularPostSpannable(): Spanned {
        // 昵称和正文按纯文本转义后再拼入 HTML
        val text = String.format(
            "\u202b <b>%s : </b> %s",
            nickname?.let { TextUtils.htmlEncode(it) },
            TextUtils.htmlEncode(textStr)
        )
        // Legacy mode parses the b tags, so the nickname and its colon show in bold.
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return spanned
    }

    // 点赞表情
    @SerializedName("likeEmoteType")
    var likeEmoteType: EmojiType? = null

    @DrawableRes
    fun getLikeEmoteResId(): Int {
        // A liked post with an emote asks the helper for its drawable, with the default like icon
        // as fallback; otherwise VIDEO_DETAIL posts get the white icon and all others get the
        // default icon.
        return if (likeEmoteType != null && this.isLiked()) CommunityEmojiHelper.getEmojiDrawable(likeEmoteType!!, R.drawable.base_ic_community_like, momentType)
        else if (momentType == "VIDEO_DETAIL") R.drawable.base_ic_community_like_white else R.drawable.base_ic_community_like
    }

    @SerializedName("likeEmoteTypes")
    var likeEmoteTypes: List<EmojiType>? = null


}

//是否视为真人
fun getReal(bean: WarmthListBean): Boolean = when (bean.momentType) {
    // Only USER_VOICE and DYNAMICS_BUILD_RESCUE posts are treated this way.
    MomentType.USER_VOICE.toString(), MomentType.DYNAMICS_BUILD_RESCUE.toString()
    -> true
    else -> false
}

/** [getReal] as the callers that read it on the bean call it. */
@JvmName("isReal")
fun WarmthListBean.getReal(): Boolean = getReal(this)
