/*
 * Enumerates share targets, each with a string value; only Facebook, WhatApp and Instagram get a
 * nonzero statistical number and their own type string, and every other channel falls to the else
 * defaults.
 */
package com.lannonex.base.ui.share

/**
facebook（id=1）
whatApp（id=2）
instagram（id=3）
 */
enum class ShareChannel(val value: String) {
    Facebook("facebook"),
    Messenger("messenger"),
    WhatApp("whatApp"),
    Instagram("instagram"),

    MMS("mms"),
    CopyLink("copyLink"),
    IM("im"),

    Others("others");

    fun getStatisticalNo(): Int {
        return when (this) {
            Facebook -> 1
            WhatApp -> 2
            Instagram -> 3
            else -> 0
        }
    }

    fun getStatisticalType(): String {
        return when (this) {
            Facebook -> "facebook"
            WhatApp -> "whatApp"
            Instagram -> "instagram"
            else -> ""
        }
    }
}
