/*
 * An insights article entry in which every field defaults to null, so any subset can be supplied.
 */
package com.talvalio.home.data.bean

data class HomeInsightsArticleBean(
    val id: String? = null,
    val title: String? = null,
    val coverImgUrl: String? = null,
    val url: String? = null,
    val shareNum: Long? = null,
    val commentNum: Long? = null,
    val readNum: Long? = null,
)
