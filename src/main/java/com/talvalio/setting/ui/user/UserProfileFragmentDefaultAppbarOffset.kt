package com.talvalio.setting.ui.user

import com.lannonex.core.ktx.dpToPx

/**
 * 默认的 AppBar 偏移量
 */
val UserProfileFragment.defaultAppbarOffset: Int
    get() = (-187).dpToPx()
