/*
 * Holds a predicted period's start and end dates, both nullable.
 */
package com.lannonex.base.data.bean

import java.util.Date

import org.jetbrains.annotations.Nullable

class PredictMenstruationBean {
    @Nullable
    var startTime: Date? = null

    @Nullable
    var endTime: Date? = null
}
