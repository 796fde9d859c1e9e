/*
 * Parcelable category option holding an id, a name, a nullable communityType and an isChoose
 * selection flag. The Parcel constructor reads the fields in the same order that writeToParcel
 * writes them. CREATOR rebuilds instances through that constructor.
 */
package com.talvalio.community.data.bean

import android.os.Parcel
import android.os.Parcelable

class CategoryChooseBean() : Parcelable {
    var id: String? = null
    var name: String? = null
    var communityType: Int? = null
    var isChoose = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeValue(communityType)
        parcel.writeByte(if (isChoose) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        // readValue pairs with writeValue so a null communityType survives the round trip, and the
        // safe cast yields null for any non-Int value.
        communityType = parcel.readValue(Int::class.java.classLoader) as? Int
        isChoose = parcel.readByte() != 0.toByte()
    }

    companion object CREATOR : Parcelable.Creator<CategoryChooseBean> {
        override fun createFromParcel(parcel: Parcel): CategoryChooseBean {
            return CategoryChooseBean(parcel)
        }

        override fun newArray(size: Int): Array<CategoryChooseBean?> {
            return arrayOfNulls(size)
        }
    }


}
