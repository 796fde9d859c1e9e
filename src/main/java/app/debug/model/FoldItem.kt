/*
 * Holds one row of a foldable debug list: title and content text, its InfoSection (BASIC_INFO by
 * default), and optional network status and debugger info.
 */
package app.debug.model

import network.debug.InfoSection
import network.debug.NetworkDebugModels.NetworkDebuggerInfo
import network.debug.NetworkDebugModels.NetworkStatus

data class FoldItem(
    val title: String = "",
    val content: String = "",
    val type: InfoSection = InfoSection.BASIC_INFO,
    val networkStatus: NetworkStatus? = null,
    val debuggerInfo: NetworkDebuggerInfo? = null,
    var isInDebuggerMode: Boolean = false,
)
