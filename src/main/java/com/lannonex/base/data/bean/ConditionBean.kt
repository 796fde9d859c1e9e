/*
 * Groups selectable condition options into parcelable beans: a period-note section plus symptom
 * and mood lists, all made of ChildBean items. Writing runs top-down: ConditionBean writes its
 * PeriodNoteBean as a nested parcelable, then the two lists through writeTypedList, and each
 * ChildBean writes its own fields. Reading follows the same path through each CREATOR. Every read
 * sequence must match its write sequence exactly, because a Parcel carries no field names.
 */
package com.lannonex.base.data.bean

import android.os.Parcel
import android.os.Parcelable

class ConditionBean() : Parcelable {

    /**
     * period_note : {}
     * symptoms : []
     * moods : []
     */
    var periodNote: PeriodNoteBean? = null
    var symptoms: List<ChildBean>? = null
    var moods: List<ChildBean>? = null

    /**
     * bleeding : []
     * mucus : []
     * energy : []
     * pills : []
     * love : []
     * pregnancyTest : []
     */
    class PeriodNoteBean() : Parcelable {
        var bleeding: List<ChildBean>? = null
        var mucus: List<ChildBean>? = null
        var energy: List<ChildBean>? = null
        var pills: List<ChildBean>? = null
        var love: List<ChildBean>? = null
        var pregnancyTest: List<ChildBean>? = null

        /**
         * Each createTypedArrayList call consumes the length-prefixed block written by the
         * matching writeTypedList, in order from bleeding to pregnancyTest. A null list is written
         * with length -1 and reads back as null.
         */
        constructor(parcel: Parcel) : this() {
            bleeding = parcel.createTypedArrayList(ChildBean)
            mucus = parcel.createTypedArrayList(ChildBean)
            energy = parcel.createTypedArrayList(ChildBean)
            pills = parcel.createTypedArrayList(ChildBean)
            love = parcel.createTypedArrayList(ChildBean)
            pregnancyTest = parcel.createTypedArrayList(ChildBean)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedList(bleeding)
            parcel.writeTypedList(mucus)
            parcel.writeTypedList(energy)
            parcel.writeTypedList(pills)
            parcel.writeTypedList(love)
            parcel.writeTypedList(pregnancyTest)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PeriodNoteBean> {
            override fun createFromParcel(parcel: Parcel): PeriodNoteBean {
                return PeriodNoteBean(parcel)
            }

            override fun newArray(size: Int): Array<PeriodNoteBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * id : ""
     * nameI18n :
     * iconImgUrl : ""
     * conditionType :
     */
    class ChildBean() : Parcelable {
        var id: String? = null
        var nameI18n: NameI18nBean? = null
        var iconImgUrl: String? = null
        var conditionType: ConditionType? = null
        var isChoose: Boolean? = false//是否被选中
        var modeList: List<Int>? = null//月经模式内容

        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            nameI18n = parcel.readParcelable(NameI18nBean::class.java.classLoader)
            iconImgUrl = parcel.readString()
            conditionType = parcel.readParcelable(ConditionType::class.java.classLoader)
            // The safe cast keeps a null selection flag null rather than failing.
            isChoose = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            // readArrayList returns an untyped list, and the unchecked cast assumes its elements
            // are the Integers stored by writeList; a list written as null reads back as null.
            modeList = parcel.readArrayList(Int::class.java.classLoader) as? List<Int>
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeParcelable(nameI18n, flags)
            parcel.writeString(iconImgUrl)
            parcel.writeParcelable(conditionType, flags)
            parcel.writeValue(isChoose)
            parcel.writeList(modeList)

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Passed as the creator to the createTypedArrayList calls, so each list element is rebuilt
         * through ChildBean(parcel).
         */
        companion object CREATOR : Parcelable.Creator<ChildBean> {
            override fun createFromParcel(parcel: Parcel): ChildBean {
                return ChildBean(parcel)
            }

            override fun newArray(size: Int): Array<ChildBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Reads periodNote first because writeToParcel writes it first. writeParcelable records the
     * class name, so readParcelable needs a class loader that can load PeriodNoteBean.
     */
    constructor(parcel: Parcel) : this() {
        periodNote = parcel.readParcelable(PeriodNoteBean::class.java.classLoader)
        symptoms = parcel.createTypedArrayList(ChildBean)
        moods = parcel.createTypedArrayList(ChildBean)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(periodNote, flags)
        parcel.writeTypedList(symptoms)
        parcel.writeTypedList(moods)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionBean> {
        override fun createFromParcel(parcel: Parcel): ConditionBean {
            return ConditionBean(parcel)
        }

        override fun newArray(size: Int): Array<ConditionBean?> {
            return arrayOfNulls(size)
        }
    }
}
