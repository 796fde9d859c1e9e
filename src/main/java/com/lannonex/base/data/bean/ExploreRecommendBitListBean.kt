/*
 * Describes one row of a multi-type list. itemType returns the mutable type field, so setting type
 * to TYPE_HEADER, or keeping the default TYPE_ITEM, decides the view type the adapter sees.
 */
package com.lannonex.base.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ExploreRecommendBitListBean : MultiItemEntity {

    override val itemType: Int
        get() {
            return type
        }

    var type: Int = TYPE_ITEM
    var id:String? = null
    var title:String? = null
    var url:String? = null
    var iconUrl : String? = null

    var recordingStateList : MutableList<ConditionBean.ChildBean>? = null


    companion object {
        // 标题
        const val TYPE_HEADER = 1
        // 正常item
        const val TYPE_ITEM = 2
    }
}
