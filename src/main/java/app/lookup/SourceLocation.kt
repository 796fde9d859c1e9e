/*
 * Pairs a file path with a Position inside that file; HasLocation exposes this type.
 */
package app.lookup

import kotlin.reflect.jvm.internal.impl.incremental.components.Position

interface SourceLocation {
    val filePath: String
    val position: Position
}
