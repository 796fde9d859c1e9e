/*
 * Carries a text chat message under the tag "chat:text", with basic info, an attachment and a
 * diagnostic log string. The byte-array constructor parses JSON produced by encode and fills log
 * with either the raw decoded text or the parse error message. The Parcel path writes baseInfo,
 * attachData and log in that order, and ParcelCreator reads them back in the same order.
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

@MessageTag(value = "chat:text", flag = 3)
class CustomTextContent(
    var baseInfo: IMBasInfo? = null,
    var attachData: IMAttachData? = null,
    var log: String? = null,
) : MessageContent(), IMessageContent, Parcelable {

    override fun describeContents(): Int = 0

    /** 解析 [encode] 生成的字节数据，原始内容或异常信息记入 [log] */
    constructor(bs: ByteArray?) : this() {
        bs ?: return
        try {
            val textContent = JSONUtil.fromJson<CustomTextContent>(String(bs), CustomTextContent::class.java)
            textContent?.let {
                baseInfo = textContent.baseInfo
                attachData = textContent.attachData
            }
            // This is set even when parsing returned null, so log holds the raw input whenever no
            // exception was thrown. For the bytes {"x":1}, log is that same text.
            log = String(bs)
        } catch (e: Exception) {
            // e.message can be null, so log may stay null after a failure.
            log = e.message
            Logger.info("CustomTextContent", e.toString())
        }
    }


    override fun encode(): ByteArray {
        return JSONUtil.toJson(this).toByteArray()
    }

    override val iMAttachData: IMAttachData? get() {
        return attachData
    }

    override val iMBasInfo: IMBasInfo? get() {
        return baseInfo
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeParcelable(baseInfo, flags)
        out.writeParcelable(attachData, flags)
        // log travels with the parcel, so a copy received elsewhere keeps the diagnostic text.
        out.writeString(log)
    }

    class ParcelCreator : Parcelable.Creator<CustomTextContent> {
        override fun createFromParcel(parcel: Parcel): CustomTextContent {

            return CustomTextContent(
                parcel.readParcelable(CustomTextContent::class.java.classLoader),
                parcel.readParcelable(CustomTextContent::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomTextContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<CustomTextContent> = ParcelCreator()
    }
}
