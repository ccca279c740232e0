package com.torsavex.android.util

/**
 * Intended as a wrapper around a persistent type to save `Sets` of `Strings`.
 * Subclasses should aim to update persisted memory when [add] is called.
 * Any updates made to the [Set] returned by [getAll]
 * should not be persisted unless [add] is called
 */
interface StringSetRepository {
    /**
     * Only add persists. Edits made through the set from getAll stay in memory.
     */
    fun add(member: String)

    fun getAll(): Set<String>
}
