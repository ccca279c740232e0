/*
 * Carries the two required values, refinementId and selectionMode, into the refinement options
 * selection screen. toBundle and toSavedStateHandle write them under the keys "refinementId" and
 * "selectionMode", and fromBundle and fromSavedStateHandle read those same keys back, so the four
 * key strings must stay identical. Every method checks the declared types at runtime: Parcelable
 * first, then Serializable, and otherwise it throws UnsupportedOperationException. Reading throws
 * IllegalArgumentException when a key is missing or holds null, so a round trip either gives back
 * both values or fails.
 */
package com.torsavex.android.ui.refinements

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsavex.android.listingsearch.domain.RefinementId
import java.io.Serializable

/**
 * Refinement navigation args
 */
data class RefinementOptionsSelectionFragmentArgs(
    val refinementId: RefinementId,
    val selectionMode: RefinementSelectionMode,
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The checks test the declared classes, not the runtime
     * values, so the same branch is taken for every instance. A type that implements both
     * Parcelable and Serializable is always stored with putParcelable, because that test comes
     * first.
     */
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RefinementId::class.java)) {
            result.putParcelable("refinementId", this.refinementId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefinementId::class.java)) {
            result.putSerializable("refinementId", this.refinementId as Serializable)
        } else {
            // Since the check depends only on the class, this branch throws on every call if
            // RefinementId implements neither interface, whatever the value. A Java enum takes the
            // Serializable branch above, because Enum implements Serializable.
            throw UnsupportedOperationException(RefinementId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // refinementId is written first. If selectionMode fails its check, the exception discards
        // the partly filled bundle, and the caller gets nothing.
        if (Parcelable::class.java.isAssignableFrom(RefinementSelectionMode::class.java)) {
            result.putParcelable("selectionMode", this.selectionMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefinementSelectionMode::class.java)) {
            result.putSerializable("selectionMode", this.selectionMode as Serializable)
        } else {
            throw UnsupportedOperationException(RefinementSelectionMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // On success the bundle holds exactly these two keys, in the format fromBundle expects.
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-first order as toBundle, storing values through
     * result.set.
     */
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toSavedStateHandle(): SavedStateHandle {
        // A fresh, empty handle built here. The caller gets one holding only the two entries set
        // below.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RefinementId::class.java)) {
            result.set("refinementId", this.refinementId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefinementId::class.java)) {
            result.set("refinementId", this.refinementId as Serializable)
        } else {
            throw UnsupportedOperationException(RefinementId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same order as for refinementId. A failure here leaves the already-set refinementId entry
        // in a handle that is never returned.
        if (Parcelable::class.java.isAssignableFrom(RefinementSelectionMode::class.java)) {
            result.set("selectionMode", this.selectionMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefinementSelectionMode::class.java)) {
            result.set("selectionMode", this.selectionMode as Serializable)
        } else {
            throw
                    UnsupportedOperationException(RefinementSelectionMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): RefinementOptionsSelectionFragmentArgs {
            // Sets this class's loader on the bundle, so a custom Parcelable can be rebuilt when
            // the bundle was unparcelled from elsewhere. Without it, reading such a value can fail
            // with ClassNotFoundException.
            bundle.setClassLoader(RefinementOptionsSelectionFragmentArgs::class.java.classLoader)
            // Nullable on purpose, so a stored null becomes a clear IllegalArgumentException
            // before the non-null constructor is reached.
            val __refinementId : RefinementId?
            if (bundle.containsKey("refinementId")) {
                if (Parcelable::class.java.isAssignableFrom(RefinementId::class.java)
                        || Serializable::class.java.isAssignableFrom(RefinementId::class.java)) {
                    // The deprecated bundle.get is why DEPRECATION is suppressed. The cast is
                    // checked: a key holding some other type, for example a String, throws
                    // ClassCastException here rather than IllegalArgumentException.
                    __refinementId = bundle.get("refinementId") as RefinementId?
                } else {
                    throw UnsupportedOperationException(RefinementId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reached when the key exists but was stored as null, for example
                // putParcelable("refinementId", null).
                if (__refinementId == null) {
                    throw IllegalArgumentException("Argument \"refinementId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Neither argument has a default, so callers must always supply both keys.
                throw IllegalArgumentException("Required argument \"refinementId\" is missing and does not have an android:defaultValue")
            }
            // selectionMode goes through the same steps. Because refinementId is checked first, a
            // bundle missing both keys reports only refinementId.
            val __selectionMode : RefinementSelectionMode?
            if (bundle.containsKey("selectionMode")) {
                if (Parcelable::class.java.isAssignableFrom(RefinementSelectionMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(RefinementSelectionMode::class.java)
                ) {
                    __selectionMode = bundle.get("selectionMode") as RefinementSelectionMode?
                } else {
                    throw UnsupportedOperationException(RefinementSelectionMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectionMode == null) {
                    throw IllegalArgumentException("Argument \"selectionMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectionMode\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every null path above throws.
            return RefinementOptionsSelectionFragmentArgs(__refinementId, __selectionMode)
        }

        /**
         * Mirrors fromBundle with the same keys, order and errors, but has no class-loader step.
         * It reads through get<Any?> and then casts to the declared type.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RefinementOptionsSelectionFragmentArgs {
            val __refinementId : RefinementId?
            if (savedStateHandle.contains("refinementId")) {
                if (Parcelable::class.java.isAssignableFrom(RefinementId::class.java)
                        || Serializable::class.java.isAssignableFrom(RefinementId::class.java)) {
                    __refinementId = savedStateHandle.get<Any?>("refinementId") as RefinementId?
                } else {
                    throw UnsupportedOperationException(RefinementId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__refinementId == null) {
                    throw IllegalArgumentException("Argument \"refinementId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"refinementId\" is missing and does not have an android:defaultValue")
            }
            val __selectionMode : RefinementSelectionMode?
            if (savedStateHandle.contains("selectionMode")) {
                if (Parcelable::class.java.isAssignableFrom(RefinementSelectionMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(RefinementSelectionMode::class.java)
                ) {
                    __selectionMode = savedStateHandle.get<Any?>("selectionMode") as RefinementSelectionMode?
                } else {
                    throw UnsupportedOperationException(RefinementSelectionMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectionMode == null) {
                    throw IllegalArgumentException("Argument \"selectionMode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectionMode\" is missing and does not have an android:defaultValue")
            }
            // Only reached when both keys exist with non-null values of the right types.
            return RefinementOptionsSelectionFragmentArgs(__refinementId, __selectionMode)
        }
    }
}
