/*
 * Share popup parameters, with private setters that make each field read-only outside the class.
 */
package com.lannonex.base.data.bean

class HandleAppOpenSharePopupBean {

    // 图片
    var imageUrl: String? = null
        private set

    // 链接地址
    var url: String? = null
        private set

    // 内容
    var content: String? = null
        private set

    // 回调方法名字
    var callBackName: String? = null
        private set
}
