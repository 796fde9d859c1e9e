/*
 * Supplies the NavDirections for one fixed navigation action; the private constructor leaves the
 * companion factory as its only entry point.
 */
package com.talvalio.setting.ui.user.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talvalio.setting.R

class UserProfileNavDirections private constructor() {
    companion object {
        /**
         * Each call returns a new action with no arguments.
         */
        fun toAvatarEditAction(): NavDirections =
            ActionOnlyNavDirections(R.id.settingAction_userprofilenameeditfragment_to_userprofileavatareditfragment)
    }
}
