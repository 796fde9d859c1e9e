/*
 * Adapts a FollowingUser type selector to untyped items; any other item type throws
 * ClassCastException at the cast.
 */
package com.talvalio.community.ui.warmth.release

import com.lannonex.base.relation.FollowingUser

internal class BoundTypeSelector(
    private val typeSelector: (FollowingUser) -> Int,
) : (Any) -> Int {
    override fun invoke(it: Any): Int {
        return typeSelector(it as FollowingUser)
    }
}
