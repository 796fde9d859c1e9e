package com.talvalio.setting.ui.user.edit

import com.lannonex.base.user.UserService

/**
 * Reduces a UserInfo to its sign value alone, for comparison or display.
 */
object SignFlagSelector : (UserService.UserInfo) -> Any? {
    override fun invoke(userInfo: UserService.UserInfo): Any? {
        return userInfo.sign
    }
}
