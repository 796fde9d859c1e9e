/*
 * Room database with the promotion and user-promotion tables; newInstance builds a fresh instance
 * on each call using the application context.
 */
package com.lannonex.base.data.promotion

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.example.lib_utils.AppUtils

@Database(entities = [PromotionDB::class, UserPromotionDB::class], exportSchema = true, version = 3)
abstract class PromotionDatabase : RoomDatabase() {

    abstract val promotionDao: PromotionDao
    abstract val userPromotionDao: UserPromotionDao


    companion object {
        fun newInstance(): PromotionDatabase {
            return Room.databaseBuilder(
                AppUtils.getApp(), PromotionDatabase::class.java, DB_NAME
            ).fallbackToDestructiveMigration().build()
        }

        private const val DB_NAME = "promotion_database.db"
    }

}
