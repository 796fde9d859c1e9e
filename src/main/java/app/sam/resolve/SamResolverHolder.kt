/*
 * Keeps the resolvers it is given and a cache taken from the storage manager when the holder is
 * created.
 */
package app.sam.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.storage.b_2
import kotlin.reflect.jvm.internal.impl.storage.m_2
import kotlin.reflect.jvm.internal.impl.types.j0_2

class SamResolverHolder(storageManager: m_2, val samWithReceiverResolvers: Iterable<Any?>) : SamResolverSource {
    val resolverCache: b_2<d_2, j0_2> = storageManager.g()
}
