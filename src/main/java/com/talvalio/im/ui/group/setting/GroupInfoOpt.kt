/*
 * Modes for the group info screen: creating a group or editing one.
 */
package com.talvalio.im.ui.group.setting

enum class GroupInfoOpt {
    CREATE,
    EDIT
}
