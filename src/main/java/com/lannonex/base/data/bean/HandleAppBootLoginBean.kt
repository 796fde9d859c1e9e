/*
 * Carries the parameters of a login request made at launch. Every property has a private setter,
 * so other code can read these values but cannot assign them.
 */
package com.lannonex.base.data.bean

class HandleAppBootLoginBean {
    //当前页面入口类型
    var source: String? = null
        private set
    //弹窗内容（富文本类型）
    var content: String? = null
        private set

    //业务类型（区分不同的业务）
    var sceneType: String? = null
        private set

    var params: String? = null
        private set

    //是否需要人脸识别（true:需要人脸识别 false:不需要人脸识别）
    var isRealName: Boolean? = null
        private set

    //注册成功后要执行的回调方法名字
    var callbackName: String? = null
        private set

    //是否隐藏匿名开关 0不隐藏  1隐藏
    var hiddenAnonymous : Int = 0
        private set
    //活动Id
    var act_id : String ? = null
        private set
}
