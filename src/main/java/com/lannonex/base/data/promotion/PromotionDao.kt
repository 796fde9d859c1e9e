/*
 * Room queries for tb_promotion; an insert replaces any row that has the same id.
 */
package com.lannonex.base.data.promotion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PromotionDao {

    /**
     * Both bounds are strict, so a promotion is left out at exactly its start or end time; results
     * come highest weight first.
     */
    @Query("SELECT * FROM tb_promotion WHERE channel= :channel AND show_start_time < :time AND show_end_time > :time ORDER BY weight DESC")
    fun getPromotionListByTime(channel: Int, time: Long): List<PromotionDB>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(promotionDB: List<PromotionDB>)

    @Query("DELETE FROM tb_promotion")
    fun deleteAll()

}
