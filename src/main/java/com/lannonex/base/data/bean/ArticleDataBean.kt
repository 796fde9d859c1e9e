/*
 * Holds one article's data as an Android Parcelable so it can travel in an Intent or Bundle.
 * CREATOR builds instances through the Parcel constructor, and that constructor must read the
 * fields in exactly the order writeToParcel writes them, since a Parcel stores values without
 * names.
 */
package com.lannonex.base.data.bean

import android.os.Parcel
import android.os.Parcelable

open class ArticleDataBean() : Parcelable {

    //资讯id
    var id: String? = null

    //分类id
    var classificationId: String? = null

    //封面图片
    var coverImgUrl: String? = null

    //i18n的标题
    var i18nTitle: ContentI18nBean? = null

    //链接
    var url: String? = null

    //创建时间
    var createdDate: String? = null

    //分类名称
    var classificationNameI18n: ContentI18nBean? = null

    //分享数
    var shareNum: Int? = 0

    //评论数
    var commentNum: Int? = 0

    //阅读数
    var readNum: Int? = 0

    //类型
    val type: String? = null

    //多国语言的内容
    var i18nContent: Map<String, String>? = null

    //标题
    val title: String? = null
    //内容
    val content: String? = null

    //分类的icon
    val classificationIcon: String? = null

    /**
     * Rebuilds an article from a parcel; the reads mirror writeToParcel one for one, so any added
     * field must go into both methods at the same position.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        classificationId = parcel.readString()
        coverImgUrl = parcel.readString()
        i18nTitle = parcel.readParcelable(ContentI18nBean::class.java.classLoader)
        url = parcel.readString()
        createdDate = parcel.readString()
        classificationNameI18n = parcel.readParcelable(ContentI18nBean::class.java.classLoader)
        // readValue returns null when null was written, and the safe cast keeps that null instead
        // of throwing.
        shareNum = parcel.readValue(Int::class.java.classLoader) as? Int
        commentNum = parcel.readValue(Int::class.java.classLoader) as? Int
        readNum = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(classificationId)
        parcel.writeString(coverImgUrl)
        parcel.writeParcelable(i18nTitle, flags)
        parcel.writeString(url)
        parcel.writeString(createdDate)
        parcel.writeParcelable(classificationNameI18n, flags)
        // writeValue tags each Int with its type, which lets a null count survive the round trip
        // where writeInt could not.
        parcel.writeValue(shareNum)
        parcel.writeValue(commentNum)
        parcel.writeValue(readNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it as the static field on the class.
     */
    companion object CREATOR : Parcelable.Creator<ArticleDataBean> {
        override fun createFromParcel(parcel: Parcel): ArticleDataBean {
            return ArticleDataBean(parcel)
        }

        override fun newArray(size: Int): Array<ArticleDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
