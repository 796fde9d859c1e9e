/*
 * Pairs four custom message types with distinct integer typeKeys; declaration order differs from
 * key order, so ordinal never equals typeKey.
 */
package com.lannonex.base.im.msgbean

enum class ServerCustomMsgType(val typeKey: Int) {
    Warmth(1000),
    RedCount(5000),
    FQARedCount(1500),
    FOLLOW(2000);
}
