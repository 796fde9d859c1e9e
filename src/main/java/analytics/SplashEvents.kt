package analytics

/**
 * Event names for splash-related tracking
 */
object SplashEvents {
    /**
     * First screen rendering */
    const val SPLASH_SCREEN_VIEW: String = "splash_screen_view"

    /**
     * First screen click
     */
    const val SPLASH_SCREEN_CLICK: String = "splash_screen_click"

    /**
     * Activity popup window
     */
    const val ACTIVITY_POPUP_SHOW: String = "activity_popup_show"

    /**
     * Activity popup window click
     */
    const val ACTIVITY_POPUP_CLICK: String = "activity_popup_click"
}
