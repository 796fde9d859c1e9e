/*
 * Enum with a single constant, follow; it carries no fields beyond its name and ordinal.
 */
package com.lannonex.base.im.msgbean

enum class FollowSub {
    follow;
}
