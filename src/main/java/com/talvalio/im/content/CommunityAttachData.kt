package com.talvalio.im.content

import android.os.Parcelable
import androidx.annotation.Keep
import com.lannonex.base.data.bean.IBaseMessageProtoBean
import kotlinx.parcelize.Parcelize
import t6.FeatureFlags

@Keep
@Parcelize
class CommunityAttachData(val sub: String? = null, val pointPushId:String? = null, val pointType:String? = null,val type: Int? = null, val content: CommunityAttachContent? = null):
    Parcelable,
    IBaseMessageProtoBean {
    override fun getActionURL(): String {
        return content?.actionURL ?:""
    }

    override fun getBodyType(): Int {
        // A missing type is reported as 0. The nullable string fields elsewhere fall back to empty
        // strings.
        return type?:0
    }

    override fun getDisplayContent(): String {
        return FeatureFlags.buildDisplayContent(content?.userInfo?.nickname ?:"",sub)
    }

    override fun getImageUrl(): String {
        return content?.userInfo?.headURL ?:""
    }

    override fun getPointPushID(): String? {
        return pointPushId
    }

    override fun getPointType1(): String? {
        return pointType
    }

    override fun getSubType(): String {
        return sub ?:""
    }
}
