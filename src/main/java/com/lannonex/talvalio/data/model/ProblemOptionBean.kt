package com.lannonex.talvalio.data.model

import com.lannonex.base.data.bean.ContentI18nBean

/**
 * 问题选项
 */
data class ProblemOptionBean(
    var id: String,
    var contentI18n: ContentI18nBean,
    var isSelect: Boolean? = false,
)
