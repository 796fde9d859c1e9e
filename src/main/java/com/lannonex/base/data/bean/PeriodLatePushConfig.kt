/*
 * Holds a day, a push link and a localized title, and makes them Parcelable so the object can be
 * put in Intents or Bundles. writeToParcel and the Parcel constructor must handle the three fields
 * in the same order.
 */
package com.lannonex.base.data.bean

import android.os.Parcel
import android.os.Parcelable

import org.jetbrains.annotations.Nullable

class PeriodLatePushConfig() : Parcelable {

    @Nullable
    var day: Int? = null

    @Nullable
    var pushUrl: String? = null

    @Nullable
    var titleI18n: ContentI18nBean? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Boxed values are written so that null survives the trip. The Parcel constructor reads
        // them back in exactly this order, so reordering either side mixes up the fields.
        parcel.writeValue(day)
        parcel.writeValue(pushUrl)
        parcel.writeValue(titleI18n)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // Each as? cast leaves the field null when the stored value is null or of another type.
        day = parcel.readValue(Int::class.java.classLoader) as? Int
        pushUrl = parcel.readValue(String::class.java.classLoader) as? String
        titleI18n = parcel.readValue(ContentI18nBean::class.java.classLoader) as? ContentI18nBean
    }

    /**
     * The name CREATOR is what the Android framework looks up to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PeriodLatePushConfig> {
        override fun createFromParcel(parcel: Parcel): PeriodLatePushConfig {
            return PeriodLatePushConfig(parcel)
        }

        override fun newArray(size: Int): Array<PeriodLatePushConfig?> {
            return arrayOfNulls(size)
        }
    }
}
