/*
 * Stores values in a two-level concurrent map of section then key. Setting a key twice merges
 * nested maps instead of overwriting them. The companion merges whole instances the same way, with
 * later inputs winning except where both sides are maps.
 */
package app.metadata

import java.util.concurrent.ConcurrentHashMap

data class Metadata(
    private val store: MutableMap<String, MutableMap<String, Any>> = ConcurrentHashMap()
) {
    fun set(section: String, key: String, value: Any?) {
        // ConcurrentHashMap rejects null values, so null means delete, and the section goes too
        // once it is empty.
        if (value == null) {
            this.remove(section, key)
            return
        }
        val group = store.getOrPut(section) { ConcurrentHashMap() }
        group.putMerged(key, value)
    }

    fun setAll(section: String, value: Map<String, Any>) {
        value.forEach { (k, v) ->
            set(section, k, v)
        }
    }

    fun remove(section: String, key: String) {
        store[section]?.apply {
            remove(key)
            if (isEmpty()) {
                store.remove(section)
            }
        }
    }

    /**
     * Both map levels are copied, so later set or remove calls on either copy leave the other
     * unchanged.
     */
    fun deepCopy() =
        copy(
            store = copyStore()
        )

    private fun MutableMap<String, Any>.putMerged(
        key: String,
        value: Any
    ) {
        // Example: old {a:1,b:{c:1}} and new {b:{d:2}} give {a:1,b:{c:1,d:2}}; if either side is
        // not a map, the new value replaces the old.
        val newVal =
            this[key]?.let { old ->
                if (old is Map<*, *> && value is Map<*, *>) {
                    mergeMaps(
                        listOf(old as Map<String, Any>, value as Map<String, Any>)
                    )
                } else {
                    value
                }
            } ?: value

        this[key] = newVal
    }

    companion object Operations {

        private fun MutableMap<String, Any>.mergeEntry(
            key: String,
            other: Map<String, Any>
        ) {
            val left = get(key)
            val right = other[key]
            // A key missing from this input keeps the value already gathered; otherwise the input
            // wins unless both are maps.
            if (right != null) {
                if (left is Map<*, *> && right is Map<*, *>) {
                    this[key] = mergeMaps(
                        listOf(left as Map<String, Any>, right as Map<String, Any>)
                    )
                } else {
                    this[key] = right
                }
            } else if (left != null) {
                this[key] = left
            }
        }

        @JvmStatic
        fun mergeAll(
            vararg data: Metadata
        ): Metadata {
            // Every section becomes a fresh ConcurrentHashMap, copied or newly merged, so the cast
            // below holds and no section map is shared with an input.
            val maps = data.map { it.copyStore() }

            val out = mergeMaps(maps)
            return Metadata(out as MutableMap<String, MutableMap<String, Any>>)
        }

        fun mergeMaps(
            data: List<Map<String, Any>>
        ): Map<String, Any> {
            // Inputs apply in list order: [{x:1},{x:2,y:3}] yields {x:2,y:3}, and an empty list
            // yields an empty map.
            val allKeys = data.flatMap { it.keys }.toSet()

            val out = ConcurrentHashMap<String, Any>()
            data.forEach { map ->
                allKeys.forEach { key -> out.mergeEntry(key, map) }
            }
            return out
        }
    }

    private fun copyStore(): MutableMap<String, MutableMap<String, Any>> =
        ConcurrentHashMap(store).apply {
            store.forEach { (k, v) ->
                this[k] = ConcurrentHashMap(v)
            }
        }
}
