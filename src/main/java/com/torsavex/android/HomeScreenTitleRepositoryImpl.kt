/*
 * Publishes, through a state flow seeded with the default title, whichever added title has the
 * greatest priority.
 */
package com.torsavex.android

import com.torsavex.android.HomeScreenTitleRepository.TitlePriority
import java.util.TreeSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class HomeScreenTitleRepositoryImpl(defaultTitle: String) : HomeScreenTitleRepository {

    data class TitleData(
        val title: String,
        val priority: TitlePriority
    ) : Comparable<TitleData> {
        // Higher priorities sort first.
        override fun compareTo(other: TitleData): Int = other.priority.compareTo(priority)
    }

    private val titles = TreeSet<TitleData>()

    private val titleFlow: MutableStateFlow<String> = MutableStateFlow(defaultTitle)
    override val title: Flow<String> = titleFlow

    init {
        addTitle(defaultTitle, TitlePriority.LOW)
    }

    override fun addTitle(title: String, priority: TitlePriority): Boolean {
        // TreeSet equality uses priority only, so a second title at an existing priority is
        // rejected: after init stores the default at LOW, another LOW title returns false.
        val added = titles.add(TitleData(title, priority))
        if (added) {
            titleFlow.value = titles.first().title
        }
        return added
    }
}
