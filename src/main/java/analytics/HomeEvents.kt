/*
 * Holds home and push-notification tracking event names as strings; mainFirstView is a plain val.
 */
package analytics

/**
 * Event names for home-related tracking
 */
object HomeEvents {
    const val PUSH_ARRIVAL = "push_arrival"

    const val PUSH_VIEW = "push_view"

    const val PUSH_CLICK = "push_click"

    const val FIRST_OPEN = "first_open"

    val mainFirstView: String = "main_first_view"
}
