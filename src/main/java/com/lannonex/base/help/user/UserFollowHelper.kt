/*
 * Hands out one shared WarmthFillInformationHelper, built on first request by a lazy that is
 * synchronized by default; getHelper and getHelperSafe both return that same instance, and the
 * private constructor keeps the class from being created outside.
 */
package com.lannonex.base.help.user

import com.lannonex.base.help.WarmthFillInformationHelper

class UserFollowHelper private constructor() {

    suspend fun warmUp() {
    }

    companion object {
        private val helperLazy: Lazy<WarmthFillInformationHelper> = lazy {
            WarmthFillInformationHelper.getInstance()
        }

        private fun getHelperInstance(): WarmthFillInformationHelper = helperLazy.value

        fun getHelperSafe(): WarmthFillInformationHelper {
            return getHelperInstance()
        }

        fun getHelper(): WarmthFillInformationHelper {
            return getHelperInstance()
        }

    }
}
