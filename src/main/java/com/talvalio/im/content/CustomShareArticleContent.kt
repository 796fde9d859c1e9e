/*
 * Carries a shared-article chat message under the tag "chat:articleShare", with basic info and an
 * optional ArticleAttachData. encode writes the object as JSON bytes, and the byte-array
 * constructor reads them back by copying fields from a parsed temporary instance. writeToParcel
 * and ParcelCreator move it through an Android Parcel that holds baseInfo, an int presence flag,
 * and the attachment only when the flag is 1. Through IMessageContent, iMAttachData is always
 * null, so the article data is reached only through the attachData property.
 */
package com.talvalio.im.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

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
@MessageTag(value = "chat:articleShare", flag = 3)
class CustomShareArticleContent(
    var baseInfo: IMBasInfo? = null,
    var attachData: ArticleAttachData? = null,
) : MessageContent(), IMessageContent, Parcelable {

    override fun describeContents(): Int = 0

    /** 解析 [encode] 生成的字节数据 */
    constructor(bs: ByteArray?) : this() {
        // Null input leaves both fields null.
        bs ?: return
        try {
            val textContent =
                JSONUtil.fromJson<CustomShareArticleContent>(String(bs), CustomShareArticleContent::class.java)
            textContent?.let {
                baseInfo = textContent.baseInfo
                attachData = textContent.attachData
            }
        } catch (e: Exception) {
            // Malformed JSON is logged and swallowed, which leaves an empty content object; it
            // logs under the same tag as the text content class.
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
            attachData!!.writeToParcel(out, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<CustomShareArticleContent> {
        override fun createFromParcel(parcel: Parcel): CustomShareArticleContent {

            return CustomShareArticleContent(
                parcel.readParcelable(CustomShareArticleContent::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcelableCreator<ArticleAttachData>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CustomShareArticleContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<CustomShareArticleContent> = ParcelCreator()
    }
}
