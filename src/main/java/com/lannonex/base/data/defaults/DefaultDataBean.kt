package com.lannonex.base.data.defaults

/**
 * 默认选项数据结构，公共类
 */
data class DefaultDataBean(
    var id: String? = null,
    var title: String? = null,
    var img: Int? = null,
    var isChoose: Boolean? = false,
)
