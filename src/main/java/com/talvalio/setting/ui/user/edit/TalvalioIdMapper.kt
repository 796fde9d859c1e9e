package com.talvalio.setting.ui.user.edit

import com.lannonex.base.user.UserBean
import androidx.arch.core.util.Function
import com.lannonex.base.user.UserService
import com.talvalio.setting.R

/**
 * Pairs the Talvalio ID label with the user's current ID for one profile row.
 */
class TalvalioIdMapper : Function<UserService.UserInfo, EditProfileItemUiState> {
    override fun apply(input: UserService.UserInfo): EditProfileItemUiState {
        return EditProfileItemUiState(R.string.setting_text_talvalio_id, (input as? UserBean)?.talvalioId)
    }
}
