/*
 * Wraps a list of v0_2 values, exposed as the translators property.
 */
package app.translation

import kotlin.reflect.jvm.internal.impl.types.v0_2

class TranslatorList(
    val translators: List<v0_2>
)
