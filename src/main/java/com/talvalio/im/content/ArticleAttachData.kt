package com.talvalio.im.content

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * 附件数据
 */
@Keep
@Parcelize
class ArticleAttachData(
    val id: String? = null,
    val coverImgUrl: String? = null,
    val title: String? = null,
    /**
     * 详情 url
     */
    val url: String? = null,
) : Parcelable
