/*
 * Holds compile-time constants for the reminder, analysis, insights, state record, symptom and
 * pregnancy-switch screens, along with their key strings. It also holds two small sets of integer
 * codes. Paths and keys are Strings, and the mode and action codes are Ints.
 */
package app.route

object ReminderRoutes {
    const val REMINDER_ACTIVITY: String = "/reminder/activity/reminder"
    const val ANALYSIS_ACTIVITY: String = "/analysis/activity/analysis"
    const val ANALYSIS_SHOW_IMPORT_KEY: String = "/key/activity/analysis/isShowImport"

    const val INSIGHTS_ACTIVITY: String = "/insights/activity/insights"

    //状态记录页
    const val STATE_RECORD_CUR_DATE_KEY: String = "/key/activity/stateRecord/curDate"
    const val STATE_RECORD_ACTION_KEY: String = "/key/activity/stateRecord/action"

    const val STATE_RECORD_PREGNANCY_VIEW_KEY: String =
        "/key/activity/stateRecord/isPregnancyView"
    const val STATE_RECORD_CHANGE_TARGET_STATE_KEY: String =
        "/key/activity/stateRecord/isChangeTargetState"
    const val ADD_SYMPTOMS_CHANGE_TARGET_STATE_KEY: String =
        "/key/activity/addSymptoms/isChangeTargetState"
    const val STATE_RECORD_LAST_PAGE_KEY: String = "/key/activity/stateRecord/lastPage"


    //状态记录入口行为
    const val STATE_RECORD_MODE_NONE: Int = 0
    /**
     * The state record modes defined here are 0 for none and 1 for show; no other value is
     * declared.
     */
    const val STATE_RECORD_MODE_SHOW: Int = 1

    //切换孕期入口行为
    const val SWITCH_PREGNANCY_ACTION_KEY: String = "/key/activity/switchPregnancy/action"
    /**
     * These codes use the same 0 and 1 scheme as the state record modes and are declared beside
     * SWITCH_PREGNANCY_ACTION_KEY.
     */
    const val SWITCH_PREGNANCY_NONE: Int = 0
    const val SWITCH_PREGNANCY_SHOW: Int = 1

    const val ADD_SYMPTOMS_ACTIVITY: String = "/home/activity/addSymptoms"
    const val STATE_RECORD_ACTIVITY: String = "/reminder/activity/stateRecord"

    /**
     * This path is separate from STATE_RECORD_ACTIVITY, so each of the two screens has its own
     * string.
     */
    const val STATE_RECORD_V2_ACTIVITY: String = "/reminder/activity/stateRecordV2"


    //文章web页面
    const val ARTICLE_WEB_ACTIVITY: String = "/reminder/activity/articleWeb"

    //比赛页面
    const val PRIZE_CONTEST_ACTIVITY: String = "/prizeContest/activity/prizeContest"
}
