/*
 * Carries a shared-moment chat message under the tag "chat:momentShare", where the attachment is a
 * plain String rather than an object. encode serializes the object to JSON bytes, and the
 * byte-array constructor parses them back into baseInfo and attachData. writeToParcel and
 * ParcelCreator handle Parcel transport, writing baseInfo followed by the attachment string and
 * reading them back in that same order. iMAttachData is always null, so the string is reached only
 * through the attachData property.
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
@MessageTag(value = "chat:momentShare", flag = 3)
class CustomShareMomentContent(
    var baseInfo: IMBasInfo? = null,
    var attachData: String? = null,
) : MessageContent(), IMessageContent, Parcelable {

    override fun describeContents(): Int = 0

    /** 解析 [encode] 生成的字节数据 */
    constructor(bs: ByteArray?) : this() {
        // Null input yields an object with both fields null, and parse errors below are logged and
        // likewise leave them null.
        bs ?: return
        try {
            val textContent = JSONUtil.fromJson<CustomShareMomentContent>(String(bs), CustomShareMomentContent::class.java)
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
        // writeString accepts null, so no presence flag is needed, unlike the object attachments
        // written with an int flag.
        out.writeString(attachData)

    }

    class ParcelCreator :
        Parcelable.Creator<CustomShareMomentContent> {
        override fun createFromParcel(parcel: Parcel): CustomShareMomentContent {

            return CustomShareMomentContent(
                parcel.readParcelable(
                    CustomShareMomentContent::class.java.classLoader
                ), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomShareMomentContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<CustomShareMomentContent> = ParcelCreator()
    }
}
