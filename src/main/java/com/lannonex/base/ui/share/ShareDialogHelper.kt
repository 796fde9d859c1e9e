/*
 * Builds the community-post and article share dialogs. Each show function picks the extra actions,
 * opens ShareDialog with a ShareResponse built from the bean, and then wires the dialog's
 * callbacks to the caller's optional lambdas. An own private post skips the share sheet and goes
 * straight to the authorization dialog, which the sheet's Authorization entry also opens.
 */
package com.lannonex.base.ui.share

import androidx.fragment.app.FragmentManager
import com.lannonex.base.data.bean.HandleAppShareArticleBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.ui.dialog.authorization.AuthorizationDialog
import com.lannonex.base.user.UserHelper

/**
 * 社区分享
 */
object ShareDialogHelper {
    /**
     * Fixed order of the channel row; both show functions pass this same list, so reordering it
     * changes both dialogs.
     */
    fun getShareChannels(): List<ShareChannel> {
        return listOf(
            ShareChannel.IM,
            ShareChannel.WhatApp,
            ShareChannel.Instagram,
            ShareChannel.Facebook,
            ShareChannel.Messenger,
            ShareChannel.MMS,
            ShareChannel.CopyLink,
            ShareChannel.Others,
        )
    }

    /**
     * 显示社区分享
     */
    fun showCommunityShare(
        fragmentManager: FragmentManager,
        data: WarmthListBean,
        //isUserPage:否为用户帖子，否则为社区
        isUserPage: Boolean? = null,
        isHidden: Boolean? = null,
        onSystemShare: ((ShareResponse) -> Unit)? = null,
        onReport: ((Boolean) -> Unit)? = null,
        onHideThisPost: (() -> Unit)? = null,
        onDelete: (() -> Unit)? = null,
        onPinPost: ((Boolean) -> Unit)? = null,
        onShareSuccess: ((String, ShareChannel) -> Unit)? = null,
        onAuthorizationSuccess: ((String, Boolean, Boolean) -> Unit)? = null
    ) {
        // Only an own post whose isPublic is exactly false bypasses the share sheet; a null
        // isPublic still reaches the sheet.
        if (UserHelper.isCurrentUser(data.login) && data.isPublic == false) {
            showAuthorization(fragmentManager, data, onDelete, onAuthorizationSuccess)
        } else {
            val more = mutableListOf<ShareMoreChannel>()
            // Another user's post gets copy, hide unless isHidden is true, and report; with
            // isHidden null the list is CopyText, HideThisPost, Report.
            if (!UserHelper.isCurrentUser(data.login)) {
                more.add(ShareMoreChannel.CopyText)
                if (isHidden != true) {
                    more.add(ShareMoreChannel.HideThisPost)
                }
                more.add(ShareMoreChannel.Report)
            } else {
                // Pin entries appear only when isUserPage is true; for example, an own post with
                // top true gives UnPinPost, Authorization, CopyText, Delete.
                if (isUserPage == true) {
                    if (data.top == true) {
                        more.add(ShareMoreChannel.UnPinPost)
                    } else {
                        more.add(ShareMoreChannel.PinPost)
                    }
                }
                more.add(ShareMoreChannel.Authorization)
                more.add(ShareMoreChannel.CopyText)
                more.add(ShareMoreChannel.Delete)
            }

            val dialog = ShareDialog.show(
                fragmentManager,
                createCommunityResponse(data),
                ShareDialogHelper.getShareChannels(),
                more,
                data
            )

            dialog.othersCallback = {
                onSystemShare?.invoke(
                    createCommunityResponse(data)
                )
            }
            // Passes true unless isUserPage is true, so a null isUserPage is reported as the
            // community case.
            dialog.reportCallback = {
                onReport?.invoke(isUserPage != true)
            }
            dialog.hidePostCallback = {
                onHideThisPost?.invoke()
            }
            dialog.deleteCallback = { onDelete?.invoke() }
            dialog.pinCallback = {
                onPinPost?.invoke(it)
            }

            // A chosen channel reports the post id, empty when id is null, together with the
            // channel, and then closes the dialog.
            dialog.channelCallback = {
                onShareSuccess?.invoke(data.id ?: "", it)
                dialog.dismiss()
            }

            // Takes the same route as the private-post branch, so both end in showAuthorization
            // with the caller's onDelete and onAuthorizationSuccess.
            dialog.authorizationCallback = {
                showAuthorization(fragmentManager, data, onDelete, onAuthorizationSuccess)
            }
        }
    }

    private fun showAuthorization(
        manager: FragmentManager,
        bean: WarmthListBean,
        onDelete: (() -> Unit)? = null,
        onAuthorizationSuccess: ((String, Boolean, Boolean) -> Unit)? = null
    ) {
        showAuthorizationDialog(manager, bean, callback = { isPublic, isPinned ->
            onAuthorizationSuccess?.invoke(bean.id ?: "", isPublic, isPinned)
        }, onDelete = {
            onDelete?.invoke()
        })
    }

    private fun showAuthorizationDialog(
        manager: FragmentManager,
        bean: WarmthListBean,
        callback: (Boolean, Boolean) -> Unit,
        onDelete: () -> Unit
    ) {
        // The dialog starts from isPublic, or true when it is null; its result supplies only
        // visibility, while the pinned flag forwarded is the bean's existing top, or false when it
        // is null.
        val authorizationDialog = AuthorizationDialog(bean.id ?: "",
            bean.isPublic ?: true,
            callback = {
                callback.invoke(it, bean.top ?: false)
            },
            onDelete = {
                onDelete.invoke()
            })
        authorizationDialog.show(
            manager, "showAuthorizationDialog"
        )
    }


    /**
     * Article variant: CopyText is the only extra action and there is no report, hide, pin or
     * authorization wiring; choosing a channel reports just the channel and dismisses.
     */
    fun showEssayShare(
        fragmentManager: FragmentManager,
        data: HandleAppShareArticleBean,
        currentUrl: String,
        onSystemShare: ((ShareResponse) -> Unit)? = null,
        onShareSuccess: ((ShareChannel) -> Unit)? = null,
    ) {
        val more = mutableListOf<ShareMoreChannel>()
        more.add(ShareMoreChannel.CopyText)

        val dialog = ShareDialog.show(
            fragmentManager,
            createArticleResponse(data, currentUrl),
            ShareDialogHelper.getShareChannels(),
            more,
            null,
            data
        )
        dialog.othersCallback = {
            onSystemShare?.invoke(createArticleResponse(data, currentUrl))
        }
        dialog.channelCallback = {
            onShareSuccess?.invoke(it)
            dialog.dismiss()
        }
    }

    private fun createCommunityResponse(data: WarmthListBean): ShareResponse {
        val response = ShareResponse()
        response.id = data.id
        // A momentType of SVIDEO or VIDEO_DETAIL gets the short-video share page; any other type,
        // null included, gets the posts page, and both carry the id and the current app language.
        response.url =
            if (data.momentType != "SVIDEO" && data.momentType != "VIDEO_DETAIL") {
                "https://h5.sharehub.example/to-h5/share/posts?id=${data.id}&language=${LocaleHelper.getAppLanguage()}&share=true"
            } else {
                "https://h5.sharehub.example/to-h5/share/posts/svideo?id=${data.id}&language=${LocaleHelper.getAppLanguage()}&share=true"
            }
        // Uses the first image only; this is null when the list is null or empty.
        response.imageUrl = data.imageList?.getOrNull(0)?.url
        response.description = response.getDescriptionText(data)
        response.copyText = data.textStr
        return response
    }

    /**
     * The shared link is the article's url, while copyText holds currentUrl, so copying and
     * sharing may give different addresses.
     */
    private fun createArticleResponse(
        data: HandleAppShareArticleBean,
        currentUrl: String
    ): ShareResponse {
        val response = ShareResponse()
        response.url = data.url
        response.description = response.getDescriptionArticleText(data.title ?: "")
        response.copyText = currentUrl
        return response
    }
}
