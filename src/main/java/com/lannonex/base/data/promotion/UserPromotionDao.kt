/*
 * Room DAO for per-user promotion rows, each keyed by the pair of user token and promotion id,
 * used to read and write show and close counters.
 */
package com.lannonex.base.data.promotion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserPromotionDao {

    /**
     * REPLACE overwrites any row with the same token and id pair, so insert also works as an
     * upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userPromotionDB: UserPromotionDB)

    /**
     * Room matches rows by primary key, so this changes nothing when the row does not exist yet.
     */
    @Update
    fun update(userPromotionDB: UserPromotionDB)

    /**
     * Returns null when the user has no record for this promotion, which callers treat as never
     * shown or closed.
     */
    @Query("SELECT * FROM tb_user_promotion WHERE user_token=:userToken AND promotion_id=:promotionId")
    fun getUserPromotionDB(userToken: String, promotionId: String): UserPromotionDB?

}
