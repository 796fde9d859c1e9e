/*
 * Carries an optional article id and an optional last-modified date string.
 */
package com.talvalio.home.ui.article

data class PregnancyArticleParam(
    val articleId: String?,
    val lastModifiedDate: String?
)
