/*
 * Pairs a required moment bean with optional target, group id and group info.
 */
package com.lannonex.base.model.event

import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.im.net.ChatGroupInfo

class ShareMomentToFriendEvent(
    val targetId: String? = null,
    val groupId: String? = null,
    val bean: WarmthListBean,
    val groupInfo: ChatGroupInfo?
)
