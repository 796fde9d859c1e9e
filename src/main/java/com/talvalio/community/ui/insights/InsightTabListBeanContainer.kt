/*
 * Wraps a list of insight tab beans so the whole list can be passed as one Parcelable. The list is
 * written as a typed list and read back through the bean's CREATOR.
 */
package com.talvalio.community.ui.insights

import android.os.Parcel
import android.os.Parcelable
import com.talvalio.community.data.bean.InsightTabListBean

data class InsightTabListBeanContainer(
    var beanList: List<InsightTabListBean>? = null
) : Parcelable {

    /**
     * Calls the default constructor, which leaves beanList null, and then fills it from the
     * parcel. A null list that was written reads back as null.
     */
    constructor(parcel: Parcel) : this(
    ) {
        beanList = parcel.createTypedArrayList(InsightTabListBean)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(beanList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsightTabListBeanContainer> {
        override fun createFromParcel(parcel: Parcel): InsightTabListBeanContainer {
            return InsightTabListBeanContainer(parcel)
        }

        override fun newArray(size: Int): Array<InsightTabListBeanContainer?> {
            return arrayOfNulls(size)
        }
    }
}
