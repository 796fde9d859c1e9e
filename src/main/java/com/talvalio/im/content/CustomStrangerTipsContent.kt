/*
 * Carries a stranger tips chat message under the tag "chat:localStrangerTips", with basic info and
 * an attachment typed as the IMAttachData base type. JSON bytes from encode are parsed back by the
 * byte-array constructor, and writeToParcel with ParcelCreator move the object through an Android
 * Parcel. Unlike the tips and share classes, iMAttachData here exposes the stored attachment
 * instead of returning null.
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
@MessageTag(value = "chat:localStrangerTips", flag = 0)
class CustomStrangerTipsContent(
    var baseInfo: IMBasInfo? = null,
    var attachData: IMAttachData? = null,
) : MessageContent(), IMessageContent, Parcelable {

    override fun describeContents(): Int = 0

    /** 解析 [encode] 生成的字节数据 */
    constructor(bs: ByteArray?) : this() {
        // Null bytes return early with both fields null, and a parse error is logged and also
        // leaves them null.
        bs ?: return
        try {
            val textContent =
                JSONUtil.fromJson<CustomStrangerTipsContent>(String(bs), CustomStrangerTipsContent::class.java)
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

    override val iMAttachData: IMAttachData? get() {
        return attachData
    }

    override val iMBasInfo: IMBasInfo? get() {
        return baseInfo
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(baseInfo, flags)
        // writeParcelable records the concrete class name and handles null itself, so the
        // attachment's runtime subtype survives the parcel without a separate flag.
        out.writeParcelable(attachData, flags)
    }

    class ParcelCreator :
        Parcelable.Creator<CustomStrangerTipsContent> {
        override fun createFromParcel(parcel: Parcel): CustomStrangerTipsContent {

            // This reads baseInfo and then attachData, the write order. Both reads use this
            // class's class loader to resolve the recorded class names.
            return CustomStrangerTipsContent(
                parcel.readParcelable(
                    CustomStrangerTipsContent::class.java.classLoader
                ), parcel.readParcelable(CustomStrangerTipsContent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CustomStrangerTipsContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<CustomStrangerTipsContent> = ParcelCreator()
    }
}
