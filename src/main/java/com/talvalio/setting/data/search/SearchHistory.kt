/*
 * Room entity for one saved search keyword; the unique keyWord index means inserting an existing
 * word with REPLACE overwrites that row, including lastUseTime, which defaults to construction
 * time.
 */
package com.talvalio.setting.data.search

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = UserSearchHistoryDao.TAB_NAME, indices = [Index(value = ["keyWord"], unique = true)])
data class SearchHistory(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    @ColumnInfo(name = "keyWord")
    val keyWord: String? = null,
    @ColumnInfo(name = "lastUseTime")
    val lastUseTime: Long = System.currentTimeMillis()
)
