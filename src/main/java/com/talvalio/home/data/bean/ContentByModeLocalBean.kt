/*
 * List item for the merged feed: score and type drive ordering and itemType, while the other
 * nullable fields hold counts, names, images and link data for moments, topics, essays and
 * activities. The two helpers build localized plural labels whose plain number is swapped for a
 * compact form.
 */
package com.talvalio.home.data.bean

import com.lannonex.base.R
import com.lannonex.base.data.bean.NameI18nBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.utils.ResourceUtils
import app.util.formatCompactNumber

class ContentByModeLocalBean : WarmthListBean(), WarmthListItem {
    var score: Double? = null

    /**
     * Set by ContentByModeBean to one of the PREGNANCY constants; the default 0 equals
     * PREGNANCY_ESSAY_TYPE.
     */
    var type: Int = 0

    // 动态
    var momentCount: Long? = null
    var haveImage: Boolean? = null
    var momentUserCount: Long? = null
    var commentNum: Long? = null
    var coverImgUrl: String? = null

    // 话题/文章
    var classificationId: String? = null
    var name: String? = null

    // 话题
    var readNum: Long? = null

    // 活动
    var title: String? = null
    var i18nTitle: NameI18nBean? = null
    var targetId: String? = null
    var activityType: Int? = null// 活动类型：1=话题；2=文章；3=动态；4=个人主页；5=H5链接
    var url: String? = null// H5链接

    companion object {
        const val PREGNANCY_ESSAY_TYPE = 0 // 孕期文章
        const val PREGNANCY_DYNAMIC_TYPE = 1 // 孕期动态
        const val PREGNANCY_TOPIC_TYPE = 2 // 孕期话题
        const val PREGNANCY_ACTIVITY_TYPE = 3 // 孕期活动

        const val ACTIVITY_TOPIC_TYPE = 1// 活动类型话题
        const val ACTIVITY_ARTICLE_TYPE = 2// 活动类型文章
        const val ACTIVITY_DYNAMIC_TYPE = 3// 活动类型动态
        const val ACTIVITY_PERSONAL_TYPE = 4// 活动类型个人主页
        const val ACTIVITY_H5_LINK = 5// 活动类型H5链接
    }


    fun formatPeople() = momentUserCount.formatCompactNumber()

    override val itemType: Int get() = type

    /**
     * A null readNum counts as 0. The plural is chosen from the count as an Int, and its digits in
     * the result are replaced by the compact format, which only matches when that text contains
     * the count's plain decimal form.
     */
    fun getReadPlurals(): String {
        val count = readNum ?: 0L
        return ResourceUtils.getQuantityString(this, R.plurals.base_number_view, count.toInt(), count.toInt())
            .replace(count.toString(), count.formatCompactNumber())
    }

    fun getPostPlurals(): String {
        val count = momentCount ?: 0L
        return ResourceUtils.getQuantityString(this, R.plurals.base_post_count, count.toInt(), count.toInt())
            .replace(count.toString(), count.formatCompactNumber())
    }

}
