/*
 * Keeps offered titles in a TreeSet ordered by priority and publishes the highest-priority one
 * through a StateFlow. The constructor seeds the set with the default title at LOW priority.
 */
package com.torsavex.android

import com.torsavex.android.HomeScreenTitleRepository.TitlePriority
import java.util.TreeSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class TitleRepositoryImpl(defaultTitle: String) : HomeScreenTitleRepository {

    private val titles = TreeSet<TitleData>()
    private val mutableTitle = MutableStateFlow(defaultTitle)
    private val titleFlow: Flow<String> = mutableTitle

    init {
        // Because LOW is already taken by the default, a later addTitle with LOW priority returns
        // false.
        addTitle(defaultTitle, TitlePriority.LOW)
    }

    override fun addTitle(title: String, priority: TitlePriority): Boolean {
        // TreeSet equality follows compareTo, which looks only at priority. Adding "A" at MED and
        // then "B" at MED returns false for "B", and the title stays "A".
        val didAdd = titles.add(TitleData(title, priority))
        if (didAdd) {
            mutableTitle.value = titles.first().title
        }
        return didAdd
    }

    override val title: Flow<String>
        get() = titleFlow

    internal data class TitleData(
        val title: String,
        val priority: TitlePriority,
    ) : Comparable<TitleData> {
        // Higher priority sorts first
        override fun compareTo(other: TitleData): Int {
            // The comparison is reversed. For this=HIGH and other=LOW it gives
            // LOW.compareTo(HIGH), which is negative, so first() is the highest priority.
            return other.priority.compareTo(priority)
        }
    }
}
