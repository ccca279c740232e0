/*
 * Keeps the keyword filter as a list of selected keywords, synced both ways with the refinements
 * repository. Keyword strings from the repository are split on commas into the selection. Each
 * change to the selection is joined back with commas and written to the repository. The filter in
 * init skips repository values that equal the current selection's string, so the view model's own
 * writes do not loop back.
 */
package com.torsavex.android.ui.srp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torsavex.android.listingsearch.repository.RefinementsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent

class KeywordSearchFilterViewModel(
    val keywordSearchHint: String,
    private val refinementsRepository: RefinementsRepository,
) : ViewModel(),
    KoinComponent {
    companion object

    val mutableKeyword = MutableLiveData(keywordSearchHint)
    val keyword: LiveData<String> = mutableKeyword

    /**
     * Holds no empty strings and no duplicates, since setSelectedKeywords is its only writer.
     */
    private val selectedKeywords = MutableStateFlow<List<String>>(emptyList())
    val selectedKeywordsLive: LiveData<List<String>> = selectedKeywords.asLiveData(viewModelScope.coroutineContext)

    val mutableKeywordQuery = MutableLiveData("")
    val keywordQuery: LiveData<String> = mutableKeywordQuery

    /**
     * Example: " a , b" gives ["a", "b"], and null gives an empty list.
     */
    private fun parseKeywords(query: String?): List<String> = query?.split(',')?.map { it.trim() } ?: emptyList()

    init {
        // Only react to repository keyword changes that did not originate from the current selection
        refinementsRepository.getSearchFilterParcel()
            .map { it?.keyword }
            .filter { it != selectedKeywords.value.keywordsToQuery() }
            .onEach(::onKeywordQueryChanged)
            .launchIn(viewModelScope)

        selectedKeywords
            .map { it.keywordsToQuery() }
            .onEach(refinementsRepository::setKeywordQuery)
            .launchIn(viewModelScope)
    }

    /**
     * An empty list maps to null rather than an empty string, so clearing the selection sends null
     * to the repository.
     */
    private fun List<String>.keywordsToQuery(): String? = takeIf { it.isNotEmpty() }?.joinToString(",")

    private fun onKeywordQueryChanged(keywords: String?) {
        clearSelectedKeywords()
        setSelectedKeywords(parseKeywords(keywords))
    }

    fun clearSelectedKeywords() = setSelectedKeywords(listOf())

    fun removeKeyword(keyword: String) = setSelectedKeywords(selectedKeywords.value - keyword)

    fun setSelectedKeywords(keywords: List<String>) {
        // Example: ["a", "", "a"] becomes ["a"].
        selectedKeywords.value = keywords.filter { it.isNotEmpty() }.distinct()
    }
}
