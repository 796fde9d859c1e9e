/*
 * Pairs an AnalysisBean with a HasAuthorityBean that may be null.
 */
package com.talvalio.home.data.bean

data class AnalysisAuthorityBean(
    val analysisBean: AnalysisBean,
    val hasAuthorityBean: HasAuthorityBean?,
)
