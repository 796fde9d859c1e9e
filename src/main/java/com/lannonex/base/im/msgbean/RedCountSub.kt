/*
 * Enum with a single constant, common; it carries no fields beyond its name and ordinal.
 */
package com.lannonex.base.im.msgbean

enum class RedCountSub {
    common;
}
