package com.torsavex.android.split.usecase

/**
 * Whether the search asks for the inventory ad entries (ISA).
 */
interface IsISAFeatureEnabled {
    suspend fun execute(): Boolean
}
