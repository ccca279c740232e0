/*
 * Holds the three required navigation arguments of the criteria fragment and rebuilds them from
 * either a Bundle or a SavedStateHandle. Both factories read the same keys in the same order:
 * selectedSearchFilterWrapper, listingMode, then searchContext. For each key they require that the
 * key is present, that the declared type is Parcelable or Serializable, and that the value is not
 * null. They throw on the first failure, so no partly built instance is returned, and every field
 * of a returned instance is non-null.
 */
package com.torsavex.android.listingsearch.filters.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.ui.srp.ListingResultsMode
import java.io.Serializable

/**
 * Being a data class, two instances compare equal when their three fields do.
 */
data class CriteriaFragmentArgs(
    val selectedSearchFilterWrapper: SelectedSearchFilterSafeArgsWrapper,
    val listingMode: ListingResultsMode,
    val searchContext: SearchContext,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CriteriaFragmentArgs {
            // Sets the class loader before any read so the Bundle can unmarshal the app's own
            // Parcelable classes; without it, reading these values could fail with a
            // class-not-found error.
            bundle.setClassLoader(CriteriaFragmentArgs::class.java.classLoader)
            // Declared nullable because Bundle.get can return null; the null check below rules
            // that out before construction.
            val __selectedSearchFilterWrapper : SelectedSearchFilterSafeArgsWrapper?
            if (bundle.containsKey("selectedSearchFilterWrapper")) {
                // Values are read through the untyped Bundle.get only for Parcelable or
                // Serializable types; for a type that is neither, the code throws
                // UnsupportedOperationException instead of casting.
                if (Parcelable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java)) {
                    // The cast to a nullable type lets an explicit null through to the next check,
                    // while a stored value of some other type throws ClassCastException here.
                    __selectedSearchFilterWrapper =
                            bundle.get("selectedSearchFilterWrapper") as SelectedSearchFilterSafeArgsWrapper?
                    if (__selectedSearchFilterWrapper == null) {
                        // A key that is present but maps to null is told apart from a missing key
                        // and gets its own message.
                        throw IllegalArgumentException("Argument \"selectedSearchFilterWrapper\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SelectedSearchFilterSafeArgsWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // With no default to fall back on, a missing key fails the whole lookup.
                throw IllegalArgumentException("Required argument \"selectedSearchFilterWrapper\" is missing and does not have an android:defaultValue")
            }
            // listingMode goes through the same three checks: the key is present, the type is
            // Parcelable or Serializable, and the value is non-null.
            val __listingMode : ListingResultsMode?
            if (bundle.containsKey("listingMode")) {
                if (Parcelable::class.java.isAssignableFrom(ListingResultsMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(ListingResultsMode::class.java)) {
                    __listingMode = bundle.get("listingMode") as ListingResultsMode?
                    if (__listingMode == null) {
                        throw IllegalArgumentException("Argument \"listingMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ListingResultsMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingMode\" is missing and does not have an android:defaultValue")
            }
            // searchContext gets the same checks, last in order.
            val __searchContext : SearchContext?
            if (bundle.containsKey("searchContext")) {
                if (Parcelable::class.java.isAssignableFrom(SearchContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchContext::class.java)) {
                    __searchContext = bundle.get("searchContext") as SearchContext?
                    if (__searchContext == null) {
                        throw IllegalArgumentException("Argument \"searchContext\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SearchContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchContext\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three values have passed; the arguments follow the declared
            // field order.
            return CriteriaFragmentArgs(__selectedSearchFilterWrapper, __listingMode, __searchContext)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle. It sets no class loader and reads each value
         * with the typed get, and its error messages match except that they drop the trailing
         * period.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CriteriaFragmentArgs {
            val __selectedSearchFilterWrapper : SelectedSearchFilterSafeArgsWrapper?
            if (savedStateHandle.contains("selectedSearchFilterWrapper")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java)) {
                    // The typed get returns the stored value as the requested type, and a stored
                    // null is caught on the next line.
                    __selectedSearchFilterWrapper =
                            savedStateHandle.get<SelectedSearchFilterSafeArgsWrapper?>("selectedSearchFilterWrapper")
                    // contains reports the key even when its stored value is null, so the null
                    // case needs this separate check.
                    if (__selectedSearchFilterWrapper == null) {
                        throw IllegalArgumentException("Argument \"selectedSearchFilterWrapper\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SelectedSearchFilterSafeArgsWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedSearchFilterWrapper\" is missing and does not have an android:defaultValue")
            }
            val __listingMode : ListingResultsMode?
            if (savedStateHandle.contains("listingMode")) {
                if (Parcelable::class.java.isAssignableFrom(ListingResultsMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(ListingResultsMode::class.java)) {
                    __listingMode = savedStateHandle.get<ListingResultsMode?>("listingMode")
                    if (__listingMode == null) {
                        throw IllegalArgumentException("Argument \"listingMode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ListingResultsMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingMode\" is missing and does not have an android:defaultValue")
            }
            val __searchContext : SearchContext?
            if (savedStateHandle.contains("searchContext")) {
                if (Parcelable::class.java.isAssignableFrom(SearchContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchContext::class.java)) {
                    __searchContext = savedStateHandle.get<SearchContext?>("searchContext")
                    if (__searchContext == null) {
                        throw IllegalArgumentException("Argument \"searchContext\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SearchContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchContext\" is missing and does not have an android:defaultValue")
            }
            return CriteriaFragmentArgs(__selectedSearchFilterWrapper, __listingMode, __searchContext)
        }
    }
}
