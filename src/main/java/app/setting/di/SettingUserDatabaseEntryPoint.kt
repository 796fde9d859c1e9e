/*
 * Lets code outside Hilt injection fetch the settings database scoped to the AuthUserComponent.
 */
package app.setting.di

import com.lannonex.base.di.AuthUserComponent
import com.talvalio.setting.db.SettingUserDatabase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * 方便其他组件获取
 */
@InstallIn(AuthUserComponent::class)
@EntryPoint
interface SettingUserDatabaseEntryPoint {

    fun getSettingUserDatabase(): SettingUserDatabase
}
