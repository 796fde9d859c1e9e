/*
 * Article data for sharing, made Serializable so it can be passed through an Intent or Bundle.
 */
package com.lannonex.base.data.bean

import java.io.Serializable

class HandleAppShareArticleBean : Serializable {

    // 文章id
    var id: String? = null

    // 标题
    var title: String? = null

    // 图片
    var image: String? = null

    // 文章地址
    var url: String? = null
}
