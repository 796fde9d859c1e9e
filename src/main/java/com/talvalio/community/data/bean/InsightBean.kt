/*
 * Parcelable article preview with an id, a cover image URL, a title and a url, all nullable
 * strings. The Parcel constructor reads these fields in the same order that writeToParcel writes
 * them, so CREATOR can rebuild an equal instance.
 */
package com.talvalio.community.data.bean

import android.os.Parcel
import android.os.Parcelable

class InsightBean() : Parcelable {

    var id: String? = null
    var coverImgUrl: String? = null
    var title: String? = null
    var url: String? = null

    /**
     * This order must match the Parcel constructor, and writeString accepts null, so unset fields
     * pass through unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(coverImgUrl)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        coverImgUrl = parcel.readString()
        title = parcel.readString()
        url = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<InsightBean> {
        override fun createFromParcel(parcel: Parcel): InsightBean {
            return InsightBean(parcel)
        }

        override fun newArray(size: Int): Array<InsightBean?> {
            return arrayOfNulls(size)
        }
    }

}
