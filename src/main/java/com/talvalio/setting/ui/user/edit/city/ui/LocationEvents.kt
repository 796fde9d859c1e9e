/*
 * Builds analytics event parameters for the location screen. Every event shares one event name and
 * differs only in its action value.
 */
package com.talvalio.setting.ui.user.edit.city.ui

import bindingadapters.EventParam
import kotlin.jvm.JvmStatic

object LocationEvents {
    fun createPermissionRequestEvent(): EventParam {
        return createEvent("1")
    }

    fun createPermissionGrantedEvent(): EventParam {
        return createEvent("2")
    }

    fun createPermissionDeniedEvent(): EventParam {
        return createEvent("3")
    }

    /**
     * JvmStatic lets Java callers use this without going through the object instance.
     */
    @JvmStatic
    fun createBackClickEvent(): EventParam {
        return createEvent("4")
    }

    @JvmStatic
    fun createSaveClickEvent(): EventParam {
        return createEvent("5")
    }

    @JvmStatic
    fun createEvent(action: String): EventParam {
        return EventParam(
            "me_location_operate", mapOf(
                "action" to action
            )
        )
    }

}
