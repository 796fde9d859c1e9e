/*
 * Holds one text in Chinese, English and Arabic, picks a language by locale, and implements
 * Parcelable by hand so instances can cross Android components.
 */
package com.lannonex.base.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.lannonex.base.support.LocaleHelper

class ContentI18nBean() : Parcelable {
    var zh: String? = null
    var en: String? = null
    var ar: String? = null

    /**
     * zh is never returned: Arabic locales get ar, every other locale gets en, and either may be
     * null.
     */
    val text get() = if(LocaleHelper.isArabic())ar else en

    /**
     * Reads must follow writeToParcel's order, zh, en, ar, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        zh = parcel.readString()
        en = parcel.readString()
        ar = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zh)
        parcel.writeString(en)
        parcel.writeString(ar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentI18nBean> {
        override fun createFromParcel(parcel: Parcel): ContentI18nBean {
            return ContentI18nBean(parcel)
        }

        override fun newArray(size: Int): Array<ContentI18nBean?> {
            return arrayOfNulls(size)
        }
    }
}
