/*
 * Carries a server tips chat message under the tag "chat:tips", holding basic info and an optional
 * group-style attachment. It travels two ways: encode turns the whole object into JSON bytes that
 * the byte-array constructor parses back, and writeToParcel pairs with ParcelCreator to pass it
 * through an Android Parcel. The parcel layout is baseInfo, then an int flag, then the attachment
 * only when the flag is 1, so writer and reader must change together. iMAttachData returns null
 * here, so code reading through IMessageContent sees only baseInfo.
 */
package com.talvalio.im.content

import android.os.Parcel
import android.os.Parcelable

import com.lannonex.base.im.content.IMAttachData
import com.lannonex.base.im.content.IMBasInfo
import com.lannonex.base.im.content.IMessageContent
import com.lannonex.base.utils.JSONUtil
import com.lannonex.core.utils.Logger

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

/**
 * 自定义消息类
 *
 *
 * 自定义的消息类，需要创建一个继承 MessageContent 的消息类
 *
 * @see MessageContent
 *
 */
@MessageTag(value = "chat:tips", flag = 3)
class CustomServerTipsContent(
    var baseInfo: IMBasInfo? = null,
    var attachData: IMMultiAttachData? = null,
) : MessageContent(), IMessageContent, Parcelable {

    override fun describeContents(): Int = 0

    /** 解析 [encode] 生成的字节数据 */
    constructor(bs: ByteArray?) : this() {
        bs ?: return
        // Any parse failure is only logged, and the object then keeps both fields null instead of
        // throwing.
        try {
            val textContent = JSONUtil.fromJson<CustomServerTipsContent>(String(bs), CustomServerTipsContent::class.java)
            // A constructor cannot replace this, so the fields are copied from the temporary
            // parsed instance.
            textContent?.let {
                baseInfo = textContent.baseInfo
                attachData = textContent.attachData
            }
        } catch (e: Exception) {
            Logger.info("CustomTextContent", e.toString())
        }
    }


    override fun encode(): ByteArray {
        return JSONUtil.toJson(this).toByteArray()
    }

    override val iMBasInfo: IMBasInfo? get() {
        return baseInfo
    }

    override val iMAttachData: IMAttachData? get() {
        return null
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeParcelable(baseInfo, flags)
        if (attachData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The fields are written inline with no class name, so the reader must call
            // IMMultiAttachData.CREATOR directly rather than readParcelable.
            attachData!!.writeToParcel(out, flags)
        }
    }

    class ParcelCreator :
        Parcelable.Creator<CustomServerTipsContent> {
        override fun createFromParcel(parcel: Parcel): CustomServerTipsContent {

            return CustomServerTipsContent(
                parcel.readParcelable(
                    CustomServerTipsContent::class.java.classLoader
                ), if (parcel.readInt() == 0) null else IMMultiAttachData.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CustomServerTipsContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<CustomServerTipsContent> = ParcelCreator()
    }
}
