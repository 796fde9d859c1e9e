/*
 * Wraps each setting-screen navigation action id in an argument-free ActionOnlyNavDirections,
 * exposed only through companion functions because the private constructor prevents creating
 * instances.
 */
package com.talvalio.setting.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talvalio.setting.R

class SettingFragmentDirections private constructor() {
    companion object {
        fun notificationsAction(): NavDirections = ActionOnlyNavDirections(R.id.settingAction_settingfragment_to_notificationsfragment)
        fun languageAction(): NavDirections = ActionOnlyNavDirections(R.id.settingAction_settingfragment_to_settinglanguagefragment)
        fun restartAction(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_restart)
    }
}
