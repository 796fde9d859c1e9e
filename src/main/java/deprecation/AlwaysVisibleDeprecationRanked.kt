/*
 * Fixes isVisible to true, so subclasses supply only deprecationLevel.
 */
package deprecation

abstract class AlwaysVisibleDeprecationRanked : DeprecationRanked() {
    override val isVisible: Boolean
        get() = true
}
