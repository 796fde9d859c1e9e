/*
 * Holds one home banner or list entry, and reports its type field as the item type that
 * WarmthListItem callers read. The two plural helpers build a localized count string from a
 * plurals resource. They then swap the plain count digits in that text for the compact form
 * returned by formatCompactNumber.
 */
package com.talvalio.home.data.bean

import app.util.formatCompactNumber
import com.lannonex.base.R
import com.lannonex.base.data.bean.NameI18nBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem

class HomeBannerBean : WarmthListBean(), WarmthListItem {

    var type: Int = 0
    var activityType: Int? = null
    var i18nTitle : NameI18nBean? = null
    var title: String? = null
    var coverImgUrl: String? = null
    var url: String? = null
    var score:Double? = null
    var readNum:Long? = null
    var commentNum:Long? = null
    var momentCount:Long? = null
    var name:String? = null
    var targetId:String? = null
    var momentUserCount:Long? = null
    var classificationId: String? = null
    var haveImage: Boolean? = null
    companion object {
        const val MENSTRUAL_RECORDS_TYPE = 1
        const val ACTIVITY_H5_LINK = 5
    }

    /**
     * This is computed from type on each read, so reassigning type changes how the item is
     * classified.
     */
    override val itemType: Int
        get() {
        return type
    }

    /**
     * 复数文案中的原始数字替换为简写格式
     */
    fun getPostPlurals(): String {
        // A null count becomes 0, so the text is still built, for zero.
        val count = momentCount ?: 0L
        // The count is narrowed to Int both to choose the plural form and to fill the format
        // argument; the replace then swaps every occurrence of the plain Long digits for the
        // compact form.
        return com.lannonex.base.utils.ResourceUtils.getQuantityString(
            this,
            R.plurals.base_post_count,
            count.toInt(),
            count.toInt()
        ).replace(
            count.toString(),
            count.formatCompactNumber()
        )
    }

    /**
     * 复数文案中的原始数字替换为简写格式
     */
    fun getReadPlurals(): String {
        // Same steps as getPostPlurals, but for readNum and the view-count plurals.
        val count = readNum ?: 0L
        return com.lannonex.base.utils.ResourceUtils.getQuantityString(
            this,
            R.plurals.base_number_view,
            count.toInt(),
            count.toInt()
        ).replace(
            count.toString(),
            count.formatCompactNumber()
        )
    }

    /**
     * Unlike the plural helpers, this passes momentUserCount through unchanged, null included, so
     * null handling is left to formatCompactNumber.
     */
    fun formatPeople(): String {
        return momentUserCount.formatCompactNumber()
    }
}
