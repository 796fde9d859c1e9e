/*
 * Provides the settings user database and its search-history DAO to the AuthUserComponent, with
 * one instance of each per AuthUserScope.
 */
package app.setting.di

import com.lannonex.base.di.AuthUserComponent
import com.lannonex.base.di.AuthUserScope
import com.talvalio.setting.data.search.UserSearchHistoryDao
import com.talvalio.setting.db.SettingUserDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

@Module
@InstallIn(AuthUserComponent::class)
class SettingDatabaseModule {

    @AuthUserScope
    @Provides
    fun provideSettingUserDatabase(): SettingUserDatabase {
        return SettingUserDatabase.buildDatabase()
    }

    /**
     * The DAO comes from the scoped database instance provided above, so both share that one
     * database.
     */
    @AuthUserScope
    @Provides
    fun provideUserSearchHistoryDao(db: SettingUserDatabase): UserSearchHistoryDao {
        return db.userSearchHistoryDao()
    }

}
