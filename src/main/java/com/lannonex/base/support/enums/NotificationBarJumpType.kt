/*
 * Destinations a notification bar tap can open: calendar view or reminder tab.
 */
package com.lannonex.base.support.enums

enum class NotificationBarJumpType {
    //打开日历
    START_MAIN_FRAGMENT_CALENDAR_VIEW,

    //打开提醒tab
    STRAT_HOME_REMINDER_FRAGMENT;
}
