package com.lannonex.talvalio.data.model

import android.graphics.drawable.Drawable

/**
 * Tab 条目样式
 */
data class MainTabBean(
    //动画路径
    val animationPath: String?,
    //未选中drawable
    val unSelectedDrawable: Drawable?,
    //选中drawable
    val selectedDrawable: Drawable?,
)
