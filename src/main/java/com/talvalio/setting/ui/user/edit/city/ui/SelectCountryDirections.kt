/*
 * Builds the navigation action from country selection to region selection and packs both short
 * codes into its argument bundle. The outer constructor and the action class are both private, so
 * the companion factory is the only way to create these directions.
 */
package com.talvalio.setting.ui.user.edit.city.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talvalio.setting.R

class SelectCountryDirections private constructor() {
    companion object Factory {
        fun toSelectRegion(
            countryShortCode: String,
            regionShortCode: String
        ): NavDirections =
            SettingActionSelectcountryToSelectregion(countryShortCode, regionShortCode)

    }

    private data class SettingActionSelectcountryToSelectregion(
        val countryShortCode: String,
        val regionShortCode: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.settingAction_selectcountry_to_selectregion


        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys must match the names EditLocationSelectRegionViewModel reads from its
                // SavedStateHandle.
                result.putString("country_short_code", this.countryShortCode)
                result.putString("region_short_code", this.regionShortCode)
                return result
            }
    }
}
