package com.talvalio.setting.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.lib_utils.AppUtils
import com.lannonex.base.user.UserHelper
import com.talvalio.setting.data.search.SearchHistory
import com.talvalio.setting.data.search.UserSearchHistoryDao

/**
 * Changing SearchHistory's columns requires raising this version.
 */
@Database(entities = [SearchHistory::class], version = 1, exportSchema = false)
abstract class SettingUserDatabase : RoomDatabase() {

    abstract fun userSearchHistoryDao(): UserSearchHistoryDao

    companion object {
        // Each user gets a separate database file
        fun buildDatabase(): SettingUserDatabase {
            // The file name is read from the current user's login (UserHelper.getDisplayName returns
            // the user id) at build time, so login "42" opens setting_user_db_42.
            return Room.databaseBuilder(
                AppUtils.getApplication(),
                SettingUserDatabase::class.java,
                "setting_user_db_${UserHelper.getDisplayName()}"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
