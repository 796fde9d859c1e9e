/*
 * Room queries for the search-history table; recent3 returns a Flow that re-emits the three
 * latest-used keywords whenever Room sees the table change.
 */
package com.talvalio.setting.data.search

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface UserSearchHistoryDao {

    /**
     * With the unique keyWord index, REPLACE turns a repeated keyword into delete-then-insert, so
     * the returned row id can differ from the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: SearchHistory): Long?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(history: SearchHistory)

    @Delete
    fun delete(history: SearchHistory)

    @Query("SELECT * FROM $TAB_NAME")
    fun getAllHistory(): List<SearchHistory>?

    @Query("SELECT * FROM $TAB_NAME ORDER BY lastUseTime DESC LIMIT 3")
    fun recent3(): Flow<List<SearchHistory>>

    companion object {
        const val TAB_NAME: String = "setting_user_search_history"
    }
}
