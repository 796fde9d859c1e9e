/*
 * One article's id, cover image, title and link, each nullable.
 */
package com.talvalio.home.data.bean

data class BmiArticle(val id: String?, val coverImgUrl: String?, val title: String?, val url: String?)
