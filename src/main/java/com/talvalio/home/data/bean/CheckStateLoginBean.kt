/*
 * Parcelable holder for a nullable last-show time and show count; both are written with writeValue
 * and read back in the same order, so a null survives the round trip.
 */
package com.talvalio.home.data.bean

import android.os.Parcel
import android.os.Parcelable

data class CheckStateLoginBean(
    var lastShowTime: Long? = null,// 最后一次展示的时间
    var showNumber: Int? = null,// 展示次数
):Parcelable {
    /**
     * Starts from the all-null defaults; a missing or differently typed value stays null through
     * the safe casts.
     */
    constructor(parcel: Parcel) : this() {
        lastShowTime = parcel.readValue(Long::class.java.classLoader) as? Long
        showNumber = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(lastShowTime)
        parcel.writeValue(showNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckStateLoginBean> {
        override fun createFromParcel(parcel: Parcel): CheckStateLoginBean {
            return CheckStateLoginBean(parcel)
        }

        override fun newArray(size: Int): Array<CheckStateLoginBean?> {
            return arrayOfNulls(size)
        }
    }

}
