/*
 * Contract for a host that resets its components and receives dispatched ComponentAction values.
 */
package com.lannonex.base.interfaces

import com.lannonex.base.model.ComponentAction

interface ComponentHost {

    fun resetComponents()

    fun dispatchAction(action: ComponentAction)
}
