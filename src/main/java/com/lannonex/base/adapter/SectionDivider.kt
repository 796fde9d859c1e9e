package com.lannonex.base.adapter

import androidx.annotation.ColorRes
import com.lannonex.base.R

/**
 * desc   : 分割线
 */

data class SectionDivider(
    /**
     * 分割线颜色
     */
    @ColorRes
    val dividerColorRes: Int = R.color.base_color_000000_03,
    /**
     * 高度
     */
    val height: Float = 10f,
    /**
     * 距离段落顶部高度
     */
    val topSpace:Float = 0f ,
    /**
     * 距离段落底部高度
     */
    val bottomSpace:Float = 0f
)
