/*
 * Maps an integer onto the title or jump URL of the first config whose inclusive min..max range
 * contains it, and carries the config list between Android components as a Parcelable. getText and
 * getUrl walk the same list in order, so the list's order decides which entry wins when ranges
 * overlap.
 */
package com.talvalio.calendar.data.bean

import android.os.Parcel
import android.os.Parcelable

import com.lannonex.base.data.bean.PeriodLateJumpConfig
import com.lannonex.core.utils.Logger

class PeriodDelayInfoBean() : Parcelable {
    var jumpInfoList: List<PeriodLateJumpConfig>? = null

    /**
     * Returns an empty string when the list is null, nothing matches or the matching title is
     * null. For entries [1..3 "A"] and [4..7 "B"], value 5 returns "B" and value 8 returns "".
     */
    fun getText(value: Int): String {
        val list = jumpInfoList
        if (list != null) {
            // Lookup stops at the first entry without a complete range
            for (config in list) {
                if (config.max == null || config.min == null) {
                    break
                }
                if ((config.min!! <= value) && (value <= config.max!!)) {
                    Logger.debug("1111113333", "${config.min},$value,${config.max},${config.title}")
                    return config.title ?: ""
                }
            }
        }
        return ""
    }

    /**
     * Uses the same scan as getText but returns null when nothing matches. A matching entry may
     * also return a null jumpUrl.
     */
    fun getUrl(value: Int): String? {
        val list = jumpInfoList
        if (list != null) {
            // Lookup stops at the first entry without a complete range
            for (config in list) {
                if (config.max == null || config.min == null) {
                    break
                }
                Logger.debug("111111333322", "${config.min},$value,${config.max},${config.jumpUrl}")
                if ((config.min!! <= value) && (value <= config.max!!)) {
                    Logger.debug("111111333322", "${config.min},$value,${config.max},${config.jumpUrl}")
                    return config.jumpUrl
                }
            }
        }
        return null
    }

    /**
     * Reads the list in the typed-list form that writeToParcel writes, so a null list comes back
     * as null.
     */
    constructor(parcel: Parcel) : this() {
        jumpInfoList = parcel.createTypedArrayList(PeriodLateJumpConfig.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(jumpInfoList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodDelayInfoBean> {
        override fun createFromParcel(parcel: Parcel): PeriodDelayInfoBean {
            return PeriodDelayInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<PeriodDelayInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
