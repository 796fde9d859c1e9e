/*
 * Pairs an event key with string parameters. Merging returns a copy in which entries from the
 * given map replace same-named keys.
 */
package bindingadapters

import kotlin.collections.plus

/**
 * 事件参数：事件 key 及其参数值
 */
data class EventParam(
        val eventKey: String,
        val values: Map<String, String>
) {
    /** 合并参数，map 为空时返回自身 */
    fun mergeValues(map: Map<String, String>?): EventParam {
        return if (map.isNullOrEmpty()) this else copy(values = values + map)
    }
}
