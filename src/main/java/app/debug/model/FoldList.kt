/*
 * Flattens fold sections into one JSON object keyed by item title, either returned as is or
 * serialized into a DebuggerShareBean.
 */
package app.debug.model

import org.json.JSONObject

fun List<FoldListData>.toJsonObject(): JSONObject {
    val json = JSONObject()
    // All sections write into one object, so a repeated title keeps only the last content; e.g.
    // two items titled "appId" leave the later value.
    forEach { foldListData ->
        foldListData.itemList.forEach { item ->
            json.put(item.title, item.content)
        }
    }
    return json
}
fun List<FoldListData>.toDebuggerShareBean(): DebuggerShareBean {
    val json = JSONObject()
    forEach { foldListData ->
        foldListData.itemList.forEach { item ->
            json.put(item.title, item.content)
        }
    }
    return DebuggerShareBean(json.toString())
}
