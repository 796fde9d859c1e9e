/*
 * Wraps a report menu item with a nullable selection flag defaulting to false.
 */
package com.lannonex.base.model.report

import com.lannonex.base.data.bean.ReportMenuItem

data class WarmthReportBean(var str: ReportMenuItem, var isClick: Boolean? = false)
