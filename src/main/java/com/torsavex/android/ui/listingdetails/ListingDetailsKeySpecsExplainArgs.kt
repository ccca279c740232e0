/*
 * Carries two required strings, label and description, as navigation arguments and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "label" and "description". toBundle
 * pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle, so the key strings must
 * match on both sides. Both readers throw IllegalArgumentException when a key is missing or holds
 * null, with a different message for each case. Label is checked before description.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ListingDetailsKeySpecsExplainArgs(
    val label: String,
    val description: String,
) : NavArgs {
    /**
     * Writes both values under the same keys that fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("label", this.label)
        result.putString("description", this.description)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("label", this.label)
        result.set("description", this.description)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListingDetailsKeySpecsExplainArgs {
            // Sets this class's loader on the bundle before any read, so its contents are
            // unparcelled with the app's classes.
            bundle.setClassLoader(ListingDetailsKeySpecsExplainArgs::class.java.classLoader)
            // Nullable because getString can return null; the check below narrows it to String for
            // the constructor.
            val __label : String?
            if (bundle.containsKey("label")) {
                __label = bundle.getString("label")
                if (__label == null) {
                    throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here; every other path has already thrown.
            return ListingDetailsKeySpecsExplainArgs(__label, __description)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListingDetailsKeySpecsExplainArgs {
            val __label : String?
            if (savedStateHandle.contains("label")) {
                // The typed get infers String from the declared type of __label.
                __label = savedStateHandle["label"]
                if (__label == null) {
                    throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (savedStateHandle.contains("description")) {
                __description = savedStateHandle["description"]
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys were present and non-null.
            return ListingDetailsKeySpecsExplainArgs(__label, __description)
        }
    }
}
