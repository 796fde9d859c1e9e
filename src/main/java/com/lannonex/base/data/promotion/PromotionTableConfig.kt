/*
 * Holds the Room table names for promotions and per-user promotion records.
 */
package com.lannonex.base.data.promotion

object PromotionTableConfig {
    const val TB_PROMOTION = "tb_promotion"

    const val TB_USER_PROMOTION = "tb_user_promotion"
}
