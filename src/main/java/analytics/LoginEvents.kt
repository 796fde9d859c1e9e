/*
 * Defines the string event names for login and onboarding tracking as compile-time constants. Each
 * value is the lowercase snake_case form of its constant name. Most screens come as a pair of a
 * view event and a click or result event, such as LOGIN_WANT_VIEW and LOGIN_WANT_CLICK.
 */
package analytics

/**
 * Event names for login-related tracking
 */
object LoginEvents {
    /**
     * In the email login steps (password, confirmation, password setup), each step has a view
     * event and an action event.
     */
    const val LOGIN_EMAIL_PASSWORD_CLICK = "login_email_password_click"

    const val LOGIN_EMAIL_CONFIRM_VIEW = "login_email_confirm_view"

    const val LOGIN_EMAIL_CONFIRM_SURE = "login_email_confirm_sure"

    const val LOGIN_EMAIL_SET_PASSWORD_VIEW = "login_email_set_password_view"

    const val LOGIN_EMAIL_SET_PASSWORD_DONE = "login_email_set_password_done"

    const val LOGIN_LANGUAGE_VIEW = "login_language_view"

    const val LOGIN_PRIVACY_VIEW = "login_privacy_view"

    const val LOGIN_FIRSTPAGE_START_CLICK = "login_firstpage_start_click"

    const val LOGINPAGE_NOTNOW_CLICK = "loginpage_notnow_click"

    const val LOGIN_AGREE_CLICK = "login_agree_click"

    const val LOGIN_WANT_VIEW = "login_want_view"

    const val LOGIN_WANT_CLICK = "login_want_click"

    const val LOGIN_AGREE_POPUP = "login_agree_popup"

    const val LOGIN_LANGUAGE_CLICK = "login_language_click"

    const val LOGIN_SELECT_PAGE_VIEW = "login_select_page_view"

    const val LOGIN_SELECT_PAGE_CLICK = "login_select_page_click"

    /**
     * Outcome of third-party authorization, kept apart from the registration and login success
     * events below.
     */
    const val LOGIN_THIRD_AUTHORIZATION_RESULT = "login_third_authorization_result"

    const val REGISTRATION_SUCCESS = "registration_success"

    const val LOGIN_SUCCESS = "login_success"

    const val LOGIN_USE_EMAIL_POPUP = "login_use_email_popup"

    const val LOGIN_USE_EMAIL_TOAST = "login_use_email_toast"

    /**
     * Onboarding questions about last period, pregnancy week and birthday.
     */
    const val LOGIN_LAST_PERIOD_VIEW = "login_last_period_view"

    const val LOGIN_LAST_PERIOD_CLICK = "login_last_period_click"

    const val LOGIN_PREGNANCY_WEEK_VIEW = "login_pregnancy_week_view"

    const val LOGIN_PREGNANCY_WEEK_CLICK = "login_pregnancy_week_click"

    const val LOGIN_BIRTHDAY_CLICK = "login_birthday_click"

    const val LOGIN_READY_VIEW = "login_ready_view"

    const val LOGIN_WRITE_EMAIL_VIEW = "login_write_email_view"

    const val LOGIN_WRITE_EMAIL_CLICK = "login_write_email_click"

    // Email check result event
    const val LOGIN_EMAIL_CHECK_RESULT = "login_email_check_result"

    const val LOGIN_EMAIL_PASSWORD_VIEW = "login_email_password_view"
}
