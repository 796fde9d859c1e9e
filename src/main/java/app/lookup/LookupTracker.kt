/*
 * Defines a sink for name lookups, keyed by file, position, scope and name, with a built-in
 * variant that does nothing.
 */
package app.lookup

import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

/**
 * Tracks names looked up from resolution scopes.
 */
interface LookupTracker {
    val isEnabled: Boolean

    fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)

    /**
     * isEnabled is always false here, and record ignores every argument it receives.
     */
    object NoOpLookupTracker : LookupTracker {
        override val isEnabled: Boolean
            get() = false

        override fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String) {
        }
    }
}
