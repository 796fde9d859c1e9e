package com.lannonex.base.statistics.constants

/**
 * 登录-填写邮箱页面的动作
 */
enum class LoginWriteEmailAction(val value: String) {
    // 输入或取消
    INPUT("1"),
    // 返回
    CLICK_RETURN("2"),
    // 点击next
    CLICK_NEXT("3");
}
