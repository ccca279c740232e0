/*
 * Holds the state of a lead form for contacting a seller about a listing. First name, last name,
 * email and phone live in state flows that the setters fill and that getInitialValues seeds,
 * either from the signed-in user or from saved preferences. Derived flows give the screen
 * per-field validity and listing data. validateAndSubmit checks the fields, builds a LeadInput
 * from the current state, submits it through LeadsRepository and reports a SubmitState over
 * LiveData. saveFormState writes the fields under the same preference keys that getInitialValues
 * reads back.
 */
package com.torsavex.android.ui.leads

import com.apollographql.apollo.api.Optional
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.LeadContext
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.SuccessResponse
import com.torsavex.android.ui.validators.EmailValidator
import com.torsavex.android.leads.repository.LeadsRepository
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import com.torsavex.android.listingsearch.repository.SearchLocationRepositoryImpl
import com.torsavex.android.ui.listingdetails.VehicleSellerType
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.PhoneFormatter
import analytics.event.ResponseEvent
import formatting.BundleValueFormatter
import app.graphql.input.LeadInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.listing.details.Listing
import app.location.state.SearchRadius
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import analytics.tracking.AnalyticsTracker
import java.util.Locale

/**
 * contactSeller is shown as the contact name only for private sellers. Dependencies come from Koin
 * through lazy `by inject`, but listingDetailsRepository is resolved during construction because
 * the flows below read it.
 */
class LeadFormViewModel(private val contactSeller: String) : ViewModel(), KoinComponent {
    private val analyticsTracker by inject<AnalyticsTracker>()
    val listingDetailsRepository by inject<ListingDetailsStore>()
    private val submitUseCase: LeadsSuspendAction by inject()
    private val userRepository by inject<UserRepository>()

    private val leadsRepository by inject<LeadsRepository>()
    private val preferences by inject<SharedPreferences>()
    private val analyticsApi by inject<AnalyticsListener>()
    private val listingSearchRepository by inject<SearchLocationRepositoryImpl>()
    /**
     * Each field stays null until it is seeded or set. validate and the submitted LeadInput read
     * these values directly, so they must hold the latest user input before submitting.
     */
    private var emailState = MutableStateFlow<String?>(null)
    private var phoneState = MutableStateFlow<String?>(null)
    private var firstNameState = MutableStateFlow<String?>(null)
    private var lastNameState = MutableStateFlow<String?>(null)

    // Emits true while the entered value is acceptable (valid or still empty).
    val emailErrorState =
        emailState
            .map { email ->
                EmailValidator.isValidEmail(email) || email == null || email.isBlank()
            }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Emits true when the phone is empty or passes PhoneFormatter.isTenDigits, because the phone
     * is optional. Until the first mapped value arrives it holds false, the stateIn default.
     */
    val phoneErrorState =
        phoneState
            .map { phone ->
                phone == null ||
                    phone.isBlank() ||
                    PhoneFormatter.isTenDigits(phone)
            }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * This is a cold flow, so each collector runs the formatting again. It passes null through to
     * formatPhoneNumber while no phone has been set.
     */
    val formattedPhoneFlow =
        phoneState.map { phoneNumber ->
            PhoneFormatter.formatPhoneNumber(phoneNumber)
        }
    /**
     * Falls back to "" whenever the result is not a success, for example while loading or after a
     * failure.
     */
    val sellerNameFlow =
        listingDetailsRepository
            .observeListing()
            .map { apiResult ->
                apiResult.successOrNull()?.data?.leadForm ?: ""
            }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Holds the Listing from a successful observePhotos result and null otherwise. featuresFlow,
     * sellerTypeFlow, contactNameFlow, validateAndSubmit and buildAnalyticsBundle all read it.
     */
    val listingFlow =
        listingDetailsRepository
            .observePhotos()
            .map { apiResult ->
                apiResult.successOrNull()?.data
            }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Unlike the stateIn flows, this flow and sellerTypeFlow are cold and start only when
     * collected. The list is empty while there is no listing.
     */
    val featuresFlow = listingFlow.map { listing -> listing?.findLeads() ?: emptyList() }

    val sellerTypeFlow = listingFlow.map { listing -> listing?.sellerType }

    /**
     * For a PRIVATE seller the name comes from the constructor argument. Otherwise it is the
     * dealer's name, or "" when the listing or dealer is missing. The flow holds null until the
     * first listing value is mapped.
     */
    val contactNameFlow =
        listingFlow
            .map { listing ->
                val isPrivate = listing?.sellerType == VehicleSellerType.PRIVATE

                if (isPrivate) {
                    contactSeller
                } else {
                    listing?.dealer?.name ?: ""
                }
            }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * success is true for ValidationErrors and Failure and false for Idle and Submitted. validate
     * returns Idle to mean that no field failed.
     */
    sealed class SubmitState(
        val success: Boolean,
    ) {
        object Idle : SubmitState(false)

        data class ValidationErrors(
            val fields: List<Int>,
            val errorFieldAnalyticActions: List<String>,
        ) : SubmitState(true)

        class Failure(
            val throwable: Throwable,
        ) : SubmitState(true)

        data class Submitted(
            val leadId: String,
        ) : SubmitState(false)
    }

    /**
     * The event id adds the source's screenIdentifier to a fixed prefix. verticalPosition is
     * parsed with toIntOrNull, so null or non-numeric text reaches ListingContext as null.
     */
    private fun sendSuccessAnalytics(
        verticalPosition: String?,
        bundle: Bundle,
        leadSource: LeadSource,
        leadId: String?,
        listing: Listing,
    ) {
        val eventId = "email_lead_success_${leadSource.screenIdentifier}"
        analyticsTracker.track(eventId, bundle)
        analyticsApi.track(
            ResponseEvent(
                response = SuccessResponse.LEAD_SUBMIT,
                context =
                    LeadContext(
                        leadSource,
                        ListingContext(listing, verticalPosition?.toIntOrNull()),
                        leadId,
                    ),
            ),
        )
    }

    /**
     * getInitialValues reads these exact keys, so renaming one here loses saved input. In
     * SharedPreferences, a null value removes the key. apply() writes in the background.
     */
    fun saveFormState() {
        preferences.edit().run {
            putString("lead.form.firstName", firstNameState.value)
            putString("lead.form.lastName", lastNameState.value)
            putString("lead.form.emailAddress", emailState.value)
            putString("form.phone.phoneNumber", phoneState.value)
            apply()
        }
    }

    /**
     * The when has no else branch, so a new LeadSource value will not compile until it is mapped
     * here. All search-results sources give "android_SRP".
     */
    private fun getAnalyticsSource(leadSource: LeadSource): String =
        "android_${
            when (leadSource) {
                LeadSource.SRP, LeadSource.SRP_PREMIER, LeadSource.SRP_ISA, LeadSource.SRP_DEALER_INVENTORY -> "SRP"
                LeadSource.FINANCING_APPLICATION -> "Financing"
                LeadSource.VDP -> "VDP"
                LeadSource.SAVED -> "Saved"
            }
        }"

    /**
     * Each setter replaces a state flow's value, which makes the matching error flow recompute at
     * once.
     */
    fun setEmail(email: String) {
        emailState.value = email
    }

    fun setFirstName(firstName: String) {
        firstNameState.value = firstName
    }

    fun setLastName(lastName: String) {
        lastNameState.value = lastName
    }

    fun setPhone(phone: String?) {
        phoneState.value = phone
    }

    /**
     * Checks run in a fixed order: first name, last name, email, phone, comments. fields and
     * errorFieldAnalyticActions therefore stay parallel. For example, a blank first name with
     * empty comments gives [first name error, comments error] and ["firstName", "comments"].
     */
    fun validate(comments: String?): SubmitState {
        val errorFields: MutableList<Int> = mutableListOf()
        val errorFieldAnalyticActions: MutableList<String> = mutableListOf()

        // These locals shadow the properties, which is why the email check further down reaches
        // the flow through `this.`.
        val firstNameState = firstNameState.value
        if (firstNameState.isNullOrBlank()) {
            errorFields.add(R.string.validation_first_name_error)
            errorFieldAnalyticActions.add("firstName")
        }

        val lastNameState = lastNameState.value
        if (lastNameState.isNullOrBlank()) {
            errorFields.add(R.string.validation_last_name_error)
            errorFieldAnalyticActions.add("lastName")
        }

        val emailState = emailState.value
        // A missing email and a malformed one add the same message and the same action, so the
        // user sees one email error in either case.
        if (emailState.isNullOrBlank()) {
            errorFieldAnalyticActions.add("email")
            errorFields.add(R.string.validation_invalid_email_error)
        } else if (!EmailValidator.isValidEmail(this.emailState.value!!.toString())) {
            errorFieldAnalyticActions.add("email")
            errorFields.add(R.string.validation_invalid_email_error)
        }

        val phoneNumber = phoneState.value
        // The phone is checked only when something was entered, so leaving it empty is allowed.
        if (!phoneNumber.isNullOrBlank() && !PhoneFormatter.isTenDigits(phoneNumber)) {
            errorFieldAnalyticActions.add("phone")
            errorFields.add(R.string.validation_invalid_phone_error)
        }

        val commentState = comments
        // Comments are required, and whitespace alone counts as missing.
        if (commentState.isNullOrBlank()) {
            errorFieldAnalyticActions.add("comments")
            errorFields.add(R.string.validation_comments_error)
        }

        return if (errorFields.isNotEmpty()) {
            SubmitState.ValidationErrors(errorFields, errorFieldAnalyticActions)
        } else {
            SubmitState.Idle
        }
    }

    /**
     * The liveData block runs once it is observed. It emits either ValidationErrors, or Submitted
     * or Failure after the network call, and never Idle.
     */
    fun validateAndSubmit(
        leadSource: LeadSource,
        verticalPosition: String?,
        comments: String?,
    ): LiveData<SubmitState> =
        liveData<SubmitState> {
            // When no listing has loaded yet, the block ends without emitting anything.
            val listing = listingFlow.value ?: return@liveData
            val state = validate(comments)
            if (state is SubmitState.ValidationErrors) {
                emit(state)
                return@liveData
            }

            val tripKey = Optional.presentIfNotNull(userRepository.getTripKey())
            val deviceSignature = submitUseCase.perform()
            val input =
                LeadInput(
                    auxiliaryData = Optional.presentIfNotNull(deviceSignature),
                    comments = Optional.presentIfNotNull(comments),
                    dealerId = Optional.presentIfNotNull(listing.dealer?.dealerId),
                    email = Optional.presentIfNotNull(emailState.value),
                    firstName = Optional.presentIfNotNull(firstNameState.value),
                    lastName = Optional.presentIfNotNull(lastNameState.value),
                    listingId = Optional.Present(listing.listingId.toString()),
                    phone =
                        Optional.presentIfNotNull(
                            phoneState.value
                                ?.let { PhoneFormatter.stripNonDigits(it) },
                        ),
                    platform = Optional.presentIfNotNull("cars_android_app"),
                    postalCode =
                        Optional.presentIfNotNull(
                            (listingSearchRepository.searchArea.value as? SearchRadius.Coordinates)
                                ?.searchCoordinates
                                ?.zipCode,
                        ),
                    sellerId = Optional.presentIfNotNull(listing.seller?.id),
                    subject = Optional.presentIfNotNull(getAnalyticsSource(leadSource)),
                    tripId = tripKey,
                )

            val result = leadsRepository.submit(input)
            result
                .onSuccess {
                    // On success the steps run in order: tracking, then the identified-user lookup
                    // by email, then emitting Submitted with the returned lead id.
                    sendSuccessAnalytics(verticalPosition, buildAnalyticsBundle(), leadSource, it, listing)
                    leadsRepository.findOrCreateIdentifiedUserForUnauthenticatedBuyer(Optional.presentIfNotNull(emailState.value))
                    emit(SubmitState.Submitted(it))
                }.onFailure { throwable ->
                    emit(SubmitState.Failure(throwable))
                }
        }

    /**
     * Returns an empty Bundle when no listing is loaded. Locale.ROOT keeps the stock type's
     * lowercase form the same on every device locale, and a missing price is sent as 0.0.
     */
    private fun buildAnalyticsBundle(): Bundle {
        val listing = listingFlow.value ?: return Bundle()
        return Bundle().apply {
            putString("make", listing.make?.run { BundleValueFormatter.format(this) })
            putString("model", listing.model?.run { BundleValueFormatter.format(this) })
            putString("body_style", listing.bodyStyle?.run { BundleValueFormatter.format(this) })
            putString("stock_type", listing.stockType?.rawValue?.lowercase(Locale.ROOT))
            putString("year", listing.modelYear)
            putString("currency", "USD")
            putDouble("value", listing.listPrice?.toDouble() ?: 0.0)
        }
    }

    /**
     * Holds non-null strings for prefilling the form's text fields.
     */
    data class InitialValues(
        val firstName: String,
        val lastName: String,
        val phone: String,
        val email: String,
    )

    /**
     * Overwrites all four state flows, so calling it after the user has typed replaces their
     * edits. A signed-in user's profile wins over saved preferences. Saved blank values become
     * null, and nulls are returned as "".
     */
    fun getInitialValues(): InitialValues {
        if (userRepository.currentUser.isAuthenticated()) {
            firstNameState.value = userRepository.currentUser.firstName
            lastNameState.value = userRepository.currentUser.lastName
            phoneState.value = userRepository.currentUser.phoneNumber
            emailState.value = userRepository.currentUser.email
        } else {
            preferences.apply {
                firstNameState.value =
                    getString("lead.form.firstName", null)?.takeIf { it.isNotBlank() }
                lastNameState.value =
                    getString("lead.form.lastName", null)?.takeIf { it.isNotBlank() }
                phoneState.value =
                    getString("form.phone.phoneNumber", null)?.takeIf { it.isNotBlank() }
                emailState.value =
                    getString("lead.form.emailAddress", null)?.takeIf { it.isNotBlank() }
            }
        }

        return InitialValues(
            firstName = firstNameState.value ?: "",
            lastName = lastNameState.value ?: "",
            phone = phoneState.value ?: "",
            email = emailState.value ?: "",
        )
    }

    companion object
}
