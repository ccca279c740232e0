/*
 * Shows a bottom sheet with a call title and a formatted phone number. Tapping the number requests
 * CALL_PHONE, records analytics, and then either launches the call intent or shows a no-permission
 * message before the sheet closes itself. The navigation arguments supply the call and the lead
 * source screen used by every event. They also supply an analytics context, which is filtered once
 * in onCreateView and then shared by the modal-view event in onStart and by the click and
 * permission events. The permission request and the delayed dismiss both run in the view lifecycle
 * scope, so they are tied to the view.
 */
package com.torsavex.android.ui.phone

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import analytics.event.ModalScreenEvent
import analytics.event.PermissionEvent
import analytics.event.ScreenActionEvent
import com.torsavex.android.activityresult.getResult
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticscontext.SellerContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Modal
import com.torsavex.android.analytics.model.analyticsid.Permission
import com.torsavex.android.databinding.PhoneCallFragmentBinding
import com.torsavex.android.ext.startActivitySafely
import com.torsavex.android.util.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class PhoneCallFragment : BottomSheetDialogFragment() {
    private val navArgs by navArgs<PhoneCallFragmentArgs>()
    private var binding by autoCleared<PhoneCallFragmentBinding>()

    private val analytics: AnalyticsListener = get()
    /**
     * Null until onCreateView assigns it; the click listener reads it when a click happens, so it
     * sees the filtered value.
     */
    private var analyticsContext: AnalyticsContext? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PhoneCallFragmentBinding.inflate(inflater).also {
            binding = it
            binding.title.text = navArgs.phoneCall.title
            binding.phoneNumber.apply {
                text = navArgs.phoneCall.getFormattedPhoneNumber()
                setOnClickListener {
                    analytics.track(
                        ScreenActionEvent(
                            screen = navArgs.leadSource.screen,
                            listOf(Modal.PHONE_NUMBER, Element.CALL),
                            context = analyticsContext
                        )
                    )

                    val permission = Manifest.permission.CALL_PHONE
                    // Captured before the request so the permission event can report the earlier
                    // state; for example, a permission granted on an earlier visit gives
                    // previousValue true even though no dialog appears.
                    val priorPermissions = ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

                    viewLifecycleOwner.lifecycleScope.launch {
                        // The chain runs on a Result: mapCatching turns a denial into a failure
                        // through require. As a result, onSuccess runs only when the permission is
                        // granted, while onFailure covers denials and also exceptions thrown by
                        // the request or by tracking.
                        getResult(
                            ActivityResultContracts.RequestPermission(),
                            permission
                        )
                            .mapCatching { granted ->
                                analytics.track(
                                    PermissionEvent(
                                        permission = Permission.CALL_PHONE,
                                        granted = granted,
                                        screen = navArgs.leadSource.screen,
                                        listOf(Modal.PHONE_NUMBER),
                                        context = analyticsContext,
                                        previousValue = priorPermissions
                                    )
                                )
                                require(granted) { "$permission not granted" }
                            }
                            .onSuccess {
                                requireContext().startActivitySafely(navArgs.phoneCall.intent)
                                // Closes the sheet straight after the call activity is started, so
                                // it does not stay open behind the dialer.
                                dismiss()
                            }
                            .onFailure {
                                // On a denial the title and number are hidden and noPermissions is
                                // shown until the delayed dismiss below.
                                binding.title.isGone = true
                                binding.phoneNumber.isGone = true
                                binding.noPermissions.isVisible = true

                                // The delay keeps the no-permission message on screen for
                                // CALL_DELAY_MILLIS, 1500 ms, before the sheet closes.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    delay(CALL_DELAY_MILLIS)
                                    dismiss()
                                }
                            }
                    }
                }
            }
            // Hidden at first; only the failure path makes it visible.
            binding.noPermissions.isGone = true

            // Only listing and seller contexts are kept; any other type, or null, leaves every
            // event from this sheet without a context. This runs before the view is returned, so
            // no click can read the field earlier.
            analyticsContext = navArgs.analyticsContext.takeIf { it is ListingContext || it is SellerContext }
        }.root

    /**
     * Tracks a modal screen event each time the sheet starts, which can happen more than once for
     * the same view, for example after returning from the dialer.
     */
    override fun onStart() {
        super.onStart()

        analytics.track(
            ModalScreenEvent(
                screen = navArgs.leadSource.screen,
                analyticsId = Modal.PHONE_NUMBER,
                context = analyticsContext
            )
        )
    }

    private companion object {
        /**
         * Converting milliseconds to milliseconds leaves the value unchanged at 1500.
         */
        val CALL_DELAY_MILLIS = TimeUnit.MILLISECONDS.toMillis(1500)
    }
}
