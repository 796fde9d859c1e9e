/*
 * Marks internal types that expose a SourceLocation, or null when there is none.
 */
package app.lookup

internal interface HasLocation {
    val location: SourceLocation?
}
