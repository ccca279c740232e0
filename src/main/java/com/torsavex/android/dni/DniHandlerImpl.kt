/*
 * Resolves a phone number for a listing and then tries to dial it. handleDni first awaits
 * dniOrFallback, which gets the trip key and VehicleDetailsApi from the Koin global context and
 * asks for a dynamic number. It then awaits callDealer, which takes the current MainActivity from
 * a Koin-registered Flow, requests CALL_PHONE, records analytics and a tracing span status, and
 * starts the call intent. An empty number or a refused permission is reported through a long toast
 * shown by the replaceable toastHandler.
 */
package com.torsavex.android.dni

import android.Manifest
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.activityresult.permissions.requestPermissions
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.firebase.FirebaseAnalyticsInterface
import com.torsavex.android.analytics.model.action.ApiResponseAction
import com.torsavex.android.analytics.model.analyticsid.ApiResult
import com.torsavex.android.ext.startActivitySafely
import com.torsavex.android.permissions.model.PhoneCall
import com.torsavex.android.tracing.TracerHelper
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.vehicledetails.VehicleDetailsApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * toastHandler defaults to makeToast, so tests can pass a lambda and record toasts instead of
 * showing them.
 */
class DniHandlerImpl(
    val toastHandler: (Context, Int) -> Unit = Companion::makeToast,
    val analyticsApi: AnalyticsApi,
    val firebaseAnalyticsInterface: FirebaseAnalyticsInterface,
) : DniHandler {
    override suspend fun handleDni(
        listingId: String,
        fallbackNumber: String,
        dniCorrelationData: String,
    ) {
        // The number lookup finishes before any permission prompt. An empty fallback reaches
        // callDealer as an empty string and only produces the Z5 toast.
        callDealer(dniOrFallback(listingId, fallbackNumber, dniCorrelationData))
    }

    private suspend fun callDealer(phoneNumber: String) {
        // first() suspends until the Flow emits. A null emission is cast to null, and then every
        // activity use below is skipped.
        val activity: MainActivity? =
            GlobalContext.get().get<Flow<*>>(named(MainActivity::class.java.simpleName)).first() as MainActivity?
        if (phoneNumber.isNotEmpty()) {
            val phoneCall = PhoneCall("Dealer", phoneNumber, "")
            val result = arrayOf(Manifest.permission.CALL_PHONE).requestPermissions()
            // A failed permission request skips both branches, so no call, toast or span status
            // follows.
            if (result.isSuccess) {
                val permissions = result.getOrThrow()
                when {
                    // Only CALL_PHONE is requested, so "all" means that single permission was
                    // granted.
                    permissions.values.all { it.permissionGranted } -> {
                        firebaseAnalyticsInterface.track("ecommerce_purchase", null)
                        trackCallStatus("loaded")
                        activity?.let { a ->
                            a.startActivitySafely(phoneCall.intent)
                        }
                    }

                    else -> {
                        trackCallStatus("error")
                        showToast(activity, R.string.d4)
                    }
                }
            }
        } else {
            showToast(activity, R.string.Z5)
        }
    }

    /** Returns the dealer's dynamic number, or [fallbackNumber] if it can't be fetched. */
    suspend fun dniOrFallback(
        listingId: String,
        fallbackNumber: String,
        dniCorrelationData: String,
    ): String {
        val accountId = GlobalContext.get().get<UserRepository>().getTripKey()
        val api: VehicleDetailsApi = GlobalContext.get().get<VehicleDetailsApi>()
        // Any failure, whether a missing trip ID, an API error or a null number, yields
        // fallbackNumber instead of propagating.
        return runCatching {
            // Analytics is tracked as soon as the API call succeeds, before the number itself is
            // checked. A null number is therefore still counted but falls back.
            api.fetchDealerDynamicNumber(requireNotNull(accountId), listingId, dniCorrelationData).getOrThrow()
                .let { accountPhoneNumber ->
                    analyticsApi.track(
                        ApiResponseAction(
                            ApiResult.FETCH_DEALER_DYNAMIC_PHONE_NUMBER,
                            null,
                        )
                    )
                    requireNotNull(accountPhoneNumber?.phoneNumber) { "Dynamic number is null" }
                }
        }.getOrElse { fallbackNumber }
    }

    fun trackCallStatus(status: String) {
        // Closes the tap-to-call span with the given status, either "loaded" or "error".
        GlobalContext.get().get<TracerHelper>().finishSpan("mobileapps.searchPageResultsView.tapCallSeller", status)
    }

    @VisibleForTesting
    fun showToast(
        context: Context?,
        @StringRes message: Int,
    ) {
        // A null context shows nothing.
        context?.run { toastHandler.invoke(this, message) }
    }

    companion object {
        private fun makeToast(
            context: Context,
            @StringRes messageRes: Int,
        ) = Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show()
    }
}
