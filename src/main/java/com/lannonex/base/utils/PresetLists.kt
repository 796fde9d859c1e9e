/*
 * initPresetLists creates two local three-element integer lists inside the method.
 */
package com.lannonex.base.utils

object PresetLists {
    fun initPresetLists() {
        val wakingTimeList = listOf(27, 30, 26)
        val orderList = listOf(1, 2, 3)

    }
}
