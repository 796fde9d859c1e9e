/*
 * Holds one ConditionFillBean in a property that can be reassigned.
 */
package com.talvalio.home.data.event

import com.lannonex.base.data.bean.ConditionFillBean

data class HomeEvent(var data: ConditionFillBean)
