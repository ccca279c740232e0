/*
 * Declares a stream of the current title and a way to offer titles with a priority.
 */
package com.torsavex.android

import kotlinx.coroutines.flow.Flow

interface HomeScreenTitleRepository {
    val title: Flow<String>

    fun addTitle(title: String, priority: TitlePriority): Boolean

    enum class TitlePriority { LOW, MED, HIGH }
}
