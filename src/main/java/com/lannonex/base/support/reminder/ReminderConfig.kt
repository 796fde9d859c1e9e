package com.lannonex.base.support.reminder

/**
 * The five reminder items of the first reminder settings (types 1 to 5). Callers tell an item's
 * type by comparing it with the items held here.
 */
class ReminderConfig private constructor() {

    /** One reminder item; [type] is its number, 1 to 5. */
    data class ItemConfig(val type: Int)

    val typeOneItem = ItemConfig(1)
    val typeTwoItem = ItemConfig(2)
    val typeThreeItem = ItemConfig(3)
    val typeFourItem = ItemConfig(4)
    val typeFiveItem = ItemConfig(5)

    companion object {
        val instance: ReminderConfig by lazy { ReminderConfig() }
    }
}
