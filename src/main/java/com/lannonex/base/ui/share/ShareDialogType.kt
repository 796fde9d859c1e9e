/*
 * Lists three share dialog variants, each paired with a fixed string value.
 */
package com.lannonex.base.ui.share

enum class ShareDialogType(val value: String) {

    Community("community"),
    MyCommunity("myCommunity"),
    HEALTH("health")
}
