/*
 * Holds a physiological state label plus drawable resources for its state and date colours.
 */
package com.talvalio.home.data.bean

import androidx.annotation.DrawableRes

data class CycleStateIllustrateBean(
    var physiologicalState: String? = null,
    @DrawableRes
    var physiologicalStateColor: Int? = null,
    @DrawableRes
    var dateColor: Int? = null,
)
