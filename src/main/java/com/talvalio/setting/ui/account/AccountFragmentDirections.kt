/*
 * Supplies the account fragment's navigation action to the email-bind screen as argument-free
 * NavDirections, built by a companion factory.
 */
package com.talvalio.setting.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talvalio.setting.R

class AccountFragmentDirections private constructor() {

    companion object {

        fun actionToEmailBindFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.settingAction_accountfragment_to_emailbindfragment)
        }


    }
}
