/*
 * Holds a minimum and maximum integer with a jump URL and title, and implements Parcelable by
 * hand. writeToParcel writes the four fields in a fixed order, the parcel constructor reads them
 * back in that same order, and CREATOR rebuilds instances through that constructor.
 */
package com.lannonex.base.data.bean

import android.os.Parcel
import android.os.Parcelable

class PeriodLateJumpConfig() : Parcelable {

    var min: Int? = null
    var max: Int? = null
    var jumpUrl: String? = null
    var title: String? = null

    /**
     * writeValue tags each value with its type, so a null field is read back as null. Reordering
     * reads or writes here without matching the other side would mix up the fields.
     */
    constructor(parcel: Parcel) : this() {
        min = parcel.readValue(Int::class.java.classLoader) as? Int
        max = parcel.readValue(Int::class.java.classLoader) as? Int
        jumpUrl = parcel.readValue(String::class.java.classLoader) as? String
        title = parcel.readValue(String::class.java.classLoader) as? String
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(min)
        parcel.writeValue(max)
        parcel.writeValue(jumpUrl)
        parcel.writeValue(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodLateJumpConfig> {
        override fun createFromParcel(parcel: Parcel): PeriodLateJumpConfig {
            return PeriodLateJumpConfig(parcel)
        }

        override fun newArray(size: Int): Array<PeriodLateJumpConfig?> {
            return arrayOfNulls(size)
        }
    }
}
