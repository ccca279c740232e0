/*
 * Fetches a suggested search from the API no more than once per expiry window, keeping that window
 * as epoch milliseconds in SharedPreferences. The reply becomes a SearchFilterParcel with a stock
 * type and a single make/model taxonomy. An unexpired window, a failed API call, and a missing or
 * unknown field all come back as a failed Result rather than as a thrown exception.
 */
package com.torsavex.android.listingsearch.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.listingsearch.api.SuggestedSearchApi
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.legacy.TaxonomyParcel
import java.text.SimpleDateFormat
import java.util.Locale

class SuggestedSearchRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val suggestedSearchApi: SuggestedSearchApi,
) : SuggestedSearchRepository {
    /**
     * With no expiry stored the read gives 0, so the first call goes on to the API.
     */
    override suspend fun getSuggestion(): Result<SearchFilterParcel> =
        runCatching {
            // If the expiration has not passed, we should not request new
            // suggestions and we should otherwise fail.
            sharedPreferences
                .getLong(SUGGESTED_SEARCH_EXPIRATION_TIME_MILLIS_KEY, 0)
                .also { expirationTimeMillis ->
                    check(expirationTimeMillis < System.currentTimeMillis()) {
                        "current suggestion has not expired"
                    }
                }

            // getOrThrow rethrows the API failure inside runCatching, so it surfaces as the
            // returned failure.
            suggestedSearchApi
                .getSuggestedSearch()
                .getOrThrow()
                .let { recentSearch ->
                    // We do not expect to receive a suggestion without expiration or stockType.
                    val expirationTimeMillis =
                        DATE_FORMAT
                            .parse(
                                recentSearch.expiration
                                    ?: error("expiration cannot be null"),
                            )?.time
                            ?: error("parsed expiration date cannot be null")
                    // For example "NEW CARS" becomes "new cars" and then "New cars", which maps to
                    // StockType.NEW; only the first character is upper-cased, so the rest must
                    // match a map key exactly.
                    @Suppress("DEPRECATION")
                    val stockTypeLabel =
                        recentSearch.stockType
                            ?.lowercase()
                            ?.capitalize()
                            ?: error("stockType cannot be null")
                    val stockType =
                        STOCK_TYPES_BY_LABEL[stockTypeLabel]
                            ?: error(
                                "$stockTypeLabel is not an accepted stockType value",
                            )
                    // Plain let, not ?.let, so a missing make or model leaves a null field; the
                    // list always holds exactly one taxonomy.
                    val taxonomies =
                        listOf(
                            recentSearch.make?.slug.let { make ->
                                recentSearch.model?.slug.let { model ->
                                    TaxonomyParcel(
                                        make = make,
                                        model = model,
                                    )
                                }
                            },
                        )

                    // The expiry is saved only after every field has parsed, so a rejected
                    // suggestion leaves the old expiry and the next call asks again.
                    sharedPreferences.edit {
                        putLong(
                            SUGGESTED_SEARCH_EXPIRATION_TIME_MILLIS_KEY,
                            expirationTimeMillis,
                        )
                    }

                    // Only the stock type and taxonomies are filled in from the suggestion.
                    SearchFilterParcel(
                        stockType = stockType,
                        taxonomies = taxonomies,
                    )
                }
        }

    private companion object Companion {
        private const val SUGGESTED_SEARCH_EXPIRATION_TIME_MILLIS_KEY =
            "suggested.search.expiration.time.millis"

        private val STOCK_TYPES_BY_LABEL =
            mapOf(
                "New & used cars" to StockType.ALL,
                "New cars" to StockType.NEW,
                "Used cars" to StockType.USED,
                "New & certified cars" to StockType.NEW_CPO,
                "Certified cars" to StockType.CPO,
            )

        /**
         * No time zone is set, so expiration strings are read in the device's default zone;
         * Locale.US keeps digit parsing the same on every device.
         */
        private val DATE_FORMAT =
            SimpleDateFormat(
                "MM/dd/yyyy HH:mm:ss",
                Locale.US,
            )
    }
}
