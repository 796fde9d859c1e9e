package com.talvalio.setting.ui.user.edit

import com.lannonex.base.user.UserBean
import com.lannonex.base.user.UserService

/**
 * Reduces a UserInfo to its Talvalio ID alone, for comparison or display.
 */
object TalvalioIdFlagSelector : (UserService.UserInfo) -> Any? {
    override fun invoke(userInfo: UserService.UserInfo): Any? {
        return (userInfo as? UserBean)?.talvalioId
    }
}
