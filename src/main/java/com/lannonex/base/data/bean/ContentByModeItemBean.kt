/*
 * Mutable entry for a multi-type list adapter; itemType simply reports the type field, which
 * starts as TYPE_ITEM, so header rows must set TYPE_HEADER.
 */
package com.lannonex.base.data.bean

class ContentByModeItemBean : ContentByModeItem {
    var newTimestamp: Long? = null
    var imageUrl: String? = null
    var url: String? = null
    var title: String? = null
    var id: String? = null
    var showNew: Boolean? = false
    var type: Int = ContentByModeItem.TYPE_ITEM
    var recordingStateList: MutableList<ConditionBean.ChildBean>? = null

    override val itemType: Int get() = type
}
