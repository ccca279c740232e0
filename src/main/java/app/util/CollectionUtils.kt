package app.util

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.e_2

object CollectionUtils {
    // Adds collection to existing, reusing existing only when it is a LinkedHashSet
    @JvmStatic
    fun mergeCollections(existing: Collection<Any>?, collection: Collection<Any>): Collection<Any>? {
        if (collection.isEmpty()) return existing
        if (existing == null) return collection
        // Only a LinkedHashSet is changed in place, and every holder of it sees the additions.
        if (existing is LinkedHashSet<Any>) {
            existing.addAll(collection)
            return existing
        }
        // The copy drops duplicates and keeps order: [a, b] plus [b, c] gives {a, b, c}.
        return LinkedHashSet(existing).apply { addAll(collection) }
    }

    // Keeps the non-null scopes other than MemberScope.a_2.b
    @JvmStatic
    fun filterScopes(scopes: Iterable<MemberScope?>): e_2<MemberScope> {
        return e_2<MemberScope>().apply {
            for (scope in scopes) {
                // Compares by identity, not equals.
                if (scope != null && scope !== MemberScope.a_2.b) {
                    add(scope)
                }
            }
        }
    }
}
