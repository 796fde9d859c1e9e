/*
 * Bundles article sharing details; every field defaults to null when omitted.
 */
package com.lannonex.base.model.event

class ShareArticleToFriendEvent(
    val targetId: String? = null,
    val groupId: String? = null,
    val id: String? = null,
    val coverImgUrl: String? = null,
    val title: String? = null,
    val url: String? = null
)
