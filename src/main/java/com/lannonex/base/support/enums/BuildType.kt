/*
 * Maps build kinds to numeric ids; parse turns an exact constant name into a value or null.
 */
package com.lannonex.base.support.enums

enum class BuildType(val id: Long) {
    /**
     * 开发
     */
    DEBUG(0),

    /**
     * 测试
     */
    TEST(1),

    /**
     * 正式
     */
    RELEASE(2),

    /**
     * 其他
     */
    OTHER(-1);

    companion object {

        fun parse(s: String?): BuildType? {
            if (s == null) return null
            return try {
                // valueOf is case-sensitive, so "debug" returns null.
                valueOf(s)
            } catch (e: Exception) {
                null
            }
        }

    }

}
