/*
 * Carries five required string arguments for a navigation destination and rebuilds them from a
 * Bundle. fromBundle checks the keys in declaration order and throws IllegalArgumentException at
 * the first key that is absent or holds null, so any object it returns has all five strings set.
 * Direct construction skips these checks but still needs non-null values from Kotlin.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListingDetailsRecurrentKeySpecsExplainArgs(
    val expectedRangeLabel: String,
    val expectedRangeDescription: String,
    val batteryRangeScoreLabel: String,
    val batteryRangeScoreDescription: String,
    val batteryRangeScoreRating: String,
) : NavArgs {
    companion object {
        /**
         * Exposes fromBundle as a static method to Java callers as well.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle):
            ListingDetailsRecurrentKeySpecsExplainArgs {
            // The class loader is set before any read, because Bundle uses it when it unpacks its
            // contents.
            bundle.classLoader = ListingDetailsRecurrentKeySpecsExplainArgs::class.java.classLoader
            // Each block calls containsKey first because getString returns null both for a missing
            // key and for a stored null. That way a bundle lacking expectedRangeLabel fails with
            // the "missing" message, while one holding expectedRangeLabel = null fails with the
            // "non-null" message.
            val __expectedRangeLabel : String?
            if (bundle.containsKey("expectedRangeLabel")) {
                __expectedRangeLabel = bundle.getString("expectedRangeLabel")
                if (__expectedRangeLabel == null) {
                    throw IllegalArgumentException("Argument \"expectedRangeLabel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expectedRangeLabel\" is missing and does not have an android:defaultValue")
            }
            val __expectedRangeDescription : String?
            if (bundle.containsKey("expectedRangeDescription")) {
                __expectedRangeDescription = bundle.getString("expectedRangeDescription")
                if (__expectedRangeDescription == null) {
                    throw IllegalArgumentException("Argument \"expectedRangeDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expectedRangeDescription\" is missing and does not have an android:defaultValue")
            }
            val __batteryRangeScoreLabel : String?
            if (bundle.containsKey("batteryRangeScoreLabel")) {
                __batteryRangeScoreLabel = bundle.getString("batteryRangeScoreLabel")
                if (__batteryRangeScoreLabel == null) {
                    throw IllegalArgumentException("Argument \"batteryRangeScoreLabel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"batteryRangeScoreLabel\" is missing and does not have an android:defaultValue")
            }
            val __batteryRangeScoreDescription : String?
            if (bundle.containsKey("batteryRangeScoreDescription")) {
                __batteryRangeScoreDescription = bundle.getString("batteryRangeScoreDescription")
                if (__batteryRangeScoreDescription == null) {
                    throw IllegalArgumentException("Argument \"batteryRangeScoreDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"batteryRangeScoreDescription\" is missing and does not have an android:defaultValue")
            }
            val __batteryRangeScoreRating : String?
            if (bundle.containsKey("batteryRangeScoreRating")) {
                __batteryRangeScoreRating = bundle.getString("batteryRangeScoreRating")
                if (__batteryRangeScoreRating == null) {
                    throw IllegalArgumentException("Argument \"batteryRangeScoreRating\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"batteryRangeScoreRating\" is missing and does not have an android:defaultValue")
            }
            // The arguments are positional and all are Strings, so putting two of them in the
            // wrong order would compile and silently swap the fields.
            return ListingDetailsRecurrentKeySpecsExplainArgs(__expectedRangeLabel,
                    __expectedRangeDescription, __batteryRangeScoreLabel,
                    __batteryRangeScoreDescription, __batteryRangeScoreRating)
        }
    }
}
