package com.talvalio.home.data.bean

import androidx.annotation.DrawableRes

/**
 * @Description 周期图例
 */
data class CycleIllustrateBean(
    var text: String? = null,
    @DrawableRes
    var color: Int? = null,
)
