/*
 * Holds the optional attachment fields that server tips messages parcel inline, and converts them
 * to and from an Android Parcel. writeToParcel and ParcelCreator must keep one fixed field order.
 * A presence flag is written ahead of the nullable Int because Parcel has no nullable int.
 */
package com.talvalio.im.content

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lannonex.base.data.bean.NameI18nBean

@Keep
class IMMultiAttachData(
    val content: NameI18nBean? = null,
    val name: String? = null,
    val avatar: String? = null,
    val groupId: String? = null,
    val memberCount: Int? = null,
    val inviteId: String? = null,
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(content, flags)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(groupId)
        // 0 表示 memberCount 为空，否则写入 1 后再写入数值
        val memberCount = memberCount
        // For example, a memberCount of 12 writes 1 and then 12, while null writes only 0.
        if (memberCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberCount)
        }
        parcel.writeString(inviteId)
    }

    class ParcelCreator : Parcelable.Creator<IMMultiAttachData> {
        override fun createFromParcel(parcel: Parcel): IMMultiAttachData {
            return IMMultiAttachData(
                parcel.readParcelable(IMMultiAttachData::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<IMMultiAttachData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMMultiAttachData> = ParcelCreator()
    }
}
