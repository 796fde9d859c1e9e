/*
 * Shared binding logic for community moment items: it maps image beans to grid media, decides from
 * the viewer, the author and one decimal digit of sensitiveToBinary whether an item is blocked,
 * and binds the image and vote views to match. bindImageFlowLayout and bindVoteView both run
 * isSensitiveFlagged for the item position. A flagged item is rendered only once its isClickView
 * is true; otherwise its view stays gone.
 */
package com.lannonex.base.help.community

import android.view.View
import androidx.core.view.isGone
import com.lannonex.base.data.bean.community.WarmthImageBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.buildResizedUrl
import com.lannonex.base.view.ImageFlowLayout
import com.lannonex.base.view.nine.NineGridView
import com.lannonex.base.view.vote.VoteListView
import com.lannonex.core.utils.Logger

object WarmthCommonHelper {

    fun List<WarmthImageBean>?.toMediaDataList(): List<NineGridView.MediaData>? = this?.map {
        // A null width, height or size becomes 0 only when building the resized URL; MediaData
        // still gets the raw nullable width and height, and a null list maps to null.
        NineGridView.MediaData(it.url, it.width, it.height, buildResizedUrl(it.url, it.width ?: 0, it.height ?: 0, it.size ?: 0L), it.localResUri)
    }

    /**
     * 用于投票列表中，列表中每一个item点击时投票回调
     */
    fun bindVoteList(view: VoteListView, bean: WarmthListBean, listener: ((item: WarmthListBean, optionId: String) -> Unit)?): Boolean = view.run {
        bean.options?.let {
            updateVotes(bean.optionAllNumber, it)
        }

        setOnItemClickListener(VoteListView.OnItemClickListener { optionId ->
            listener?.invoke(bean, optionId)
        })

        // Always false, so bindVoteView leaves the vote list visible after binding it.
        false
    }

    /**
     * Delegates to UserHelper.isOpenSensitive(); a true result lifts the blocking in
     * isSensitiveBlocked and isSensitiveFlagged.
     */
    fun isLoggedIn(): Boolean = UserHelper.isOpenSensitive()

    /** 是否包含敏感信息（对外导出方法） */
    fun isSensitiveContent(bean: WarmthListBean): Boolean {
        // A null login is compared as an empty string, and a post whose login matches the current
        // user is never counted as sensitive.
        return !UserHelper.isCurrentUser(bean.login ?: "") && bean.sensitiveToBinary != null && bean.sensitiveType != 0
    }

    /** 获取关注状态（对外导出方法） */
    fun getFollowState(bean: WarmthListBean?, showFollowBtn: Boolean): Boolean? {
        if (bean?.relation == null) return null
        // Null unless the button is wanted, a nickname exists, the post is not the viewer's own
        // and no userInfo is attached; a null isFollowed then reads as not followed.
        return if (showFollowBtn && bean.nickname.isNullOrEmpty().not() && !UserHelper.isCurrentUser(bean.login ?: "") && bean.userInfo == null) {
            // 是否是已关注状态 true：已关注 false：未关注
            bean.relation?.isFollowed == true
        } else null
    }

    /** 判断动态是否显示敏感内容按钮（对外导出方法） */
    fun isSensitiveBlocked(bean: WarmthListBean?): Boolean {
        return if (bean == null) false
        else isSensitiveContent(bean) && !isLoggedIn()
    }

    /** 判断动态是否显示敏感内容内容（对外导出方法） */
    fun WarmthListBean?.isSensitiveFlagged(position: Int): Boolean {
        // position selects a decimal digit: with sensitiveToBinary 110, position 10 gives 110/10 =
        // 11 and 11 % 10 = 1, so the item is flagged, while position 1 gives 110 % 10 = 0 and it
        // is not.
        return if (this == null) false
        else isSensitiveContent(this) && this.sensitiveToBinary?.toInt()?.div(position)?.rem(10) == 1 && !isLoggedIn()
    }

    /** 绑定图片列表和投票列表中的图片(对外接口) */
    fun bindImageFlowLayout(imageFlowContainer: ImageFlowLayout, item: WarmthListBean, position: Int,
            imageClick: ((item: WarmthListBean, imagePosition: Int) -> Unit)? = null, needForceSquare: Boolean = true) {
        // Hidden first because showImages only ever makes the layout visible, so moments without
        // pictures stay gone.
        imageFlowContainer.visibility = View.GONE
        if (item.isSensitiveFlagged(position))
            if (item.isClickView) showImages(imageFlowContainer, item, imageClick, needForceSquare) else imageFlowContainer.visibility = View.GONE
        else
            showImages(imageFlowContainer, item, imageClick, needForceSquare)
    }

    /** 绑定投票列表(对外接口) */
    fun bindVoteView(voteListView: VoteListView, item: WarmthListBean, position: Int, listener: ((item: WarmthListBean, optionId: String) -> Unit)?) {
        val voteFlag = if (!item.isSensitiveFlagged(position))
            bindVoteList(voteListView, item, listener)
        else {
            if (item.isClickView) bindVoteList(voteListView, item, listener) else true
        }
        // voteFlag is true only when the item is flagged and not yet clicked, which hides the
        // list.
        voteListView.isGone = voteFlag
    }

    /**
     * Only picture moments with a non-empty image list show the layout; the click callback
     * receives the bean and the index of the tapped image.
     */
    fun showImages(layout: ImageFlowLayout, bean: WarmthListBean, imageClick: ((item: WarmthListBean, imagePosition: Int) -> Unit)? = null, needForceSquare: Boolean = true) {
        // 渲染动态中的图片
        if (bean.momentType == MomentType.PIC.toString() && !bean.imageList.isNullOrEmpty()) {
            Logger.debug("TESTKK", "图片11：${bean.id}")
            layout.visibility = View.VISIBLE
            bean.imageList?.toMediaDataList()?.let { mediaDataList ->
                layout.setMedia(mediaDataList, needForceSquare)
                layout.onImageItemClickListener = { _, _, i: Int ->
                    imageClick?.invoke(bean, i)
                }
            }
        } else if (bean.momentType == MomentType.SVIDEO.toString()) {
            val image = bean.coverImg
            image?.url
        }
    }

}
