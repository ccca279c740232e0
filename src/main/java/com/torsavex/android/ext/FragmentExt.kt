package com.torsavex.android.ext

import android.util.TypedValue
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torsavex.android.R
import com.torsavex.android.viewability.ViewabilityFlowSource
import com.torsavex.android.viewability.ViewabilityUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

public fun Fragment.resolveThemeAttr(
    attr: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true,
): Int = requireContext().resolveThemeData(attr, typedValue, resolveRefs)

/**
 * Finds the nearest fragment, starting with this one and walking up the parent chain, that
 * provides a viewability flow.
 */
private fun Fragment.findViewableAncestor(): ViewabilityFlowSource? {
    // Starts at this fragment, so a fragment that is itself a ViewabilityFlowSource is returned.
    var parent: Fragment? = this
    while (parent != null) {
        if (parent is ViewabilityFlowSource) return parent
        parent = parent.parentFragment
    }
    // No source anywhere in the chain makes the viewability flows above return null.
    return null
}

/**
 * For every lifecycle event of this Fragment, emits after [delayMillis] whether that event was
 * ON_RESUME.
 */
public fun Fragment.onResumeCallbackFlow(delayMillis: Long = 500): Flow<Boolean> =
    callbackFlow {
        // Each event starts its own delayed send, so events close together all emit, each
        // reporting whether its own event was ON_RESUME rather than the lifecycle state when the
        // delay ends.
        val callback = LifecycleEventObserver { _, event ->
            launch {
                delay(delayMillis)
                send(event == Lifecycle.Event.ON_RESUME)
            }
        }
        lifecycle.addObserver(callback)
        awaitClose {
            // Runs when the collector cancels, so the lifecycle stops holding the observer once
            // nobody is collecting.
            lifecycle.removeObserver(callback)
        }
    }

/**
 * Only call this method from Fragments. Doesn't actually check if the ancestor chain is scrolling.
 * Starts with true, then emits whether this Fragment's view is viewable whenever the ancestor's
 * viewability flow emits.
 */
public fun Fragment.scrollingFragmentIsViewableFlow(): Flow<Boolean>? =
    findViewableAncestor()?.viewabilityFlow?.map {
        // A null view, before it is created or after it is destroyed, counts as not viewable.
        view?.let { with(ViewabilityUtils) { it.isViewable() } } == true
    }?.onStart { emit(true) }?.distinctUntilChanged()

/**
 * A flow that emits Unit when a scrolling screen should be considered viewable for recordkeeping
 * purpouses. Only call this method from Fragments. Doesn't actually check if the ancestor chain is
 * scrolling.
 */
public fun Fragment.scrollingFragmentShouldTrackViewabilityFlow(): Flow<Unit>? =
    scrollingFragmentIsViewableFlow()?.filter { it }?.onEach {
        // Wait 500 ms before checking whether the view is still viewable.
        delay(500)
    }?.filter {
        // The view is checked again after the delay, so a view that left the screen within 500 ms
        // is not tracked.
        it && view?.let { with(ViewabilityUtils) { it.isViewable() } } == true
    }?.map {}

public fun Fragment.showConfirmDialog(title: String, message: String, listener: (() -> Unit)?) {
    // requireContext() throws if the fragment is not attached.
    MaterialAlertDialogBuilder(requireContext()).setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.dialog_confirm) { _, _ ->
            listener?.invoke()
        }
        .create().show()
}

public fun Fragment.showTwoButtonDialog(
    title: String,
    message: String,
    @StringRes positiveButtonText: Int = R.string.dialog_positive,
    @StringRes negativeButtonText: Int = R.string.dialog_negative,
    listener: (() -> Unit)?,
) {
    MaterialAlertDialogBuilder(requireContext()).setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ ->
            listener?.invoke()
        }
        // The negative button only dismisses the dialog.
        .setNegativeButton(negativeButtonText) { _, _ -> }
        .create().show()
}
