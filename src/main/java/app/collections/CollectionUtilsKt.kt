package app.collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.e_2

// Joins both collections; a LinkedHashSet passed as target is extended in place
fun <T> merge(target: Collection<T>?, collection: Collection<T>): Collection<T>? {
    // An empty collection returns target as it is, which may be null.
    if (collection.isEmpty()) {
        return target
    }
    // When target is null the argument itself is returned, not a copy, and any duplicates in
    // it are kept.
    return if (target == null) {
        collection
    } else if (target is LinkedHashSet) {
        target.addAll(collection)
        target
    } else {
        val set = LinkedHashSet<T>(target)
        set.addAll(collection)
        set
    }
}

// Keeps the non-null scopes other than MemberScope.b_2.b
fun filterScopes(scopes: Iterable<MemberScope?>): e_2<MemberScope> {
    val filteredScopes = e_2<MemberScope>()
    for (scope in scopes) {
        // Compared by identity, so only that exact instance is dropped.
        if (scope != null && scope !== MemberScope.b_2.b) {
            filteredScopes.add(scope)
        }
    }
    return filteredScopes
}
