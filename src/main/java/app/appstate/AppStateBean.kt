/*
 * Holds a label's text and the show type compared against the user's current selection.
 */
package app.appstate

data class AppStateBean(
    var s: String,
    var cycleShowType: Int
)
