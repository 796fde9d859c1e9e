package com.lannonex.base.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

interface ContentByModeItem : MultiItemEntity {
    /**
     * View-type codes that implementers such as ContentByModeItemBean return from getItemType().
     */
    companion object{
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}
