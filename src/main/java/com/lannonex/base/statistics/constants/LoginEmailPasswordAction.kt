/*
 * String codes for actions on the email password screen.
 */
package com.lannonex.base.statistics.constants

enum class LoginEmailPasswordAction(val value: String) {
    // 输入密码或取消
    INPUT("1"),
    // 返回
    CLICK_RETURN("2"),
    // 点击登录
    CLICK_LOGIN("3"),
    // 点击忘记密码
    CLICK_FORGET("4");
}
