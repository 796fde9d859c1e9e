package com.lannonex.base.adapter

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lannonex.base.R

/**
 * desc   : 分段数据
 */
data class SectionHeader(
    /**
     * 标题资源ID
     */
    @StringRes
    val titleRes:Int = 0 ,
    /**
     * 标题描述
     */
    val titleString:CharSequence? = null ,
    @ColorRes
    val colorRes:Int = R.color.base_color_040404 ,
    /**
     * 文字大小
     */
    val textSize:Float = 16f
)
