/*
 * Wraps a nullable JSON string that carries debugger data for sharing.
 */
package app.debug.model

data class DebuggerShareBean(
    val jsonData: String?
)
