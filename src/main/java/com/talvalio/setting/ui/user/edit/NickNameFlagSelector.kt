package com.talvalio.setting.ui.user.edit

import com.lannonex.base.user.UserService

/**
 * Reduces a UserInfo to its nickname value alone, for comparison or display.
 */
object NickNameFlagSelector : (UserService.UserInfo) -> Any? {
    override fun invoke(userInfo: UserService.UserInfo): Any? {
        return userInfo.nickName
    }
}
