/*
 * Drives an offer form opened from listing details. On lifecycle creation it records a screen view
 * and fetches the form for the listing id held in saved state. It exposes the outcome as a
 * StateFlow of OfferFormState plus a separate title string. UI events arrive through handleEvent,
 * which runs each one on viewModelScope and routes button actions to an inner ButtonActionHandler,
 * whose submit path validates inputs, posts them and records analytics. Load and submit failures
 * both pass through createErrorState, which logs the throwable and reads the current state to
 * choose the dialog.
 */
package com.torsavex.android.ui.listingdetails.offers.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.action.ApiResponseAction
import com.torsavex.android.analytics.model.action.ScreenAction
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.SuccessResponse
import com.torsavex.android.api.CarsApi
import com.torsavex.android.components.ButtonActionHandler
import com.torsavex.android.leads.repository.LeadsRepository
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.messagecenter.model.OfferFormModel
import com.torsavex.android.messagethread.offers.model.OfferFormEvent
import com.torsavex.android.messagethread.offers.model.OfferFormState
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.screenmodel.ScreenModel
import com.torsavex.android.screenmodel.ScreenUiModel
import com.torsavex.android.user.domain.UserAuthenticator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * It must be registered as a lifecycle observer for onCreate to run; until then state stays
 * Loading and nothing is fetched.
 */
class ListingDetailsOfferLeadFormViewModel(
    savedStateHandle: SavedStateHandle,
    val analyticsApi: AnalyticsApi,
    val carsApi: CarsApi,
    val leadRepository: LeadsRepository,
    val navigator: Navigator,
    val userAuthenticator: UserAuthenticator
) : ViewModel(), DefaultLifecycleObserver, KoinComponent {

    /**
     * Starts as Loading and is replaced whole by every load, submit and error path;
     * getCurrentScreenModel reads it back to decide what to show on failure.
     */
    private val mutableState = MutableStateFlow<OfferFormState>(OfferFormState.Loading)
    /**
     * Holds the form title; it stays empty until a loaded model is a ScreenUiModel and is not
     * cleared on error.
     */
    private val mutableMessage = MutableStateFlow("")
    /**
     * Read once at construction; a missing key throws, so the ViewModel cannot be created without
     * a listing id.
     */
    private val listingId = savedStateHandle.get<String>("listingId") ?: throw IllegalStateException("Listing ID not found")

    val state: StateFlow<OfferFormState>
        get() = mutableState.asStateFlow()
    val message: StateFlow<String>
        get() = mutableMessage.asStateFlow()

    /**
     * Each call tracks the screen again and starts a fresh load.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        analyticsApi.track(ScreenAction(Screen.listingDetailsMakeOffer()))
        viewModelScope.launch { loadOfferForm() }
    }

    /**
     * Events not matched below, including dismissing the error dialog, do nothing here. Close only
     * records analytics and does not navigate.
     */
    fun handleEvent(event: OfferFormEvent) {
        viewModelScope.launch {
            when (event) {
                is OfferFormEvent.Close -> trackCloseInteraction()
                is OfferFormEvent.GoBack -> navigateBack()
                is OfferFormEvent.Loading -> loadOfferForm()
                is OfferFormEvent.ButtonEvent -> {
                    buttonActionHandler.onButtonAction(Screen.listingDetailsMakeOffer(), event.action)
                }
                else -> Unit
            }
        }
    }

    /**
     * The API result is mapped with mapCatching, so an exception thrown while building the success
     * state also ends up in the error branch.
     */
    private suspend fun loadOfferForm() {
        val data = carsApi.getOfferLeadForm(listingId = listingId)

        mutableState.value = data
            .mapCatching(::toSuccessState)
            .getOrElse { throwable ->
                createErrorState(
                    message = "Offer lead form failed to load",
                    throwable = throwable
                )
            }
    }

    fun toSuccessState(screenModel: ScreenModel): OfferFormState {
        if (screenModel is ScreenUiModel) {
            mutableMessage.value = screenModel.elementProperties.title
        }
        return OfferFormState.Success(screenModel)
    }

    /**
     * It inspects the current state, so it must run before mutableState is overwritten; a held
     * Success model counts as a form already shown.
     */
    fun createErrorState(message: String, throwable: Throwable): OfferFormState {
        CarsLogger.logException(message, throwable)
        val model = getCurrentScreenModel()
        val isFormLoaded = model != null

        // With a form loaded, the dialog has one button that just dismisses it. With nothing
        // loaded, dismiss goes back and confirm retries through the Loading event.
        val dialogData = AlertDialogData(
            title = if (isFormLoaded) R.string.offer_form_error_title else R.string.offer_form_load_error_title,
            message = null,
            dismissButtonText = if (isFormLoaded) R.string.offer_form_error_positive else R.string.offer_form_load_error_positive,
            confirmButtonText = if (isFormLoaded) null else R.string.offer_form_load_error_negative,
            onDismissEvent = if (isFormLoaded) OfferFormEvent.DismissErrorDialog else OfferFormEvent.GoBack,
            onConfirmEvent = OfferFormEvent.Loading
        )

        // An OfferFormModel keeps the screen in Success without the dialog; any other model, or
        // null, produces Error carrying the dialog data.
        return when (model) {
            is OfferFormModel -> OfferFormState.Success(model)
            else -> OfferFormState.Error(model, dialogData)
        }
    }

    /**
     * Only Success carries a model; Error and Loading yield null, so isFormLoaded is false for
     * them.
     */
    private fun getCurrentScreenModel(): ScreenModel? = when (val state = mutableState.value) {
        is OfferFormState.Success -> state.model
        is OfferFormState.Error,
        is OfferFormState.Loading -> null
    }

    /**
     * Tracks only when a ScreenUiModel is shown, so closing during loading or an error records
     * nothing.
     */
    private fun trackCloseInteraction() {
        val state = (mutableState.value as? OfferFormState.Success)
        if (state?.model is ScreenUiModel) {
            analyticsApi.track(
                UserInteraction(
                    screen = Screen.listingDetailsMakeOffer(),
                    screenPath = listOf(Element.LISTING_DETAILS_MAKE_OFFER_CLOSE)
                )
            )
        }
    }

    private suspend fun navigateBack() {
        navigator.navigateBack()
    }

    private suspend fun submitForm(targetContext: String?) {
        val state = (mutableState.value as? OfferFormState.Success)
        // With no ScreenUiModel shown there is nothing to submit, so the state becomes an error
        // instead.
        val model = (state?.model as? ScreenUiModel) ?: run {
            mutableState.value = createErrorState(
                message = "Invalid offer form state",
                throwable = IllegalStateException("Model is null")
            )
            return
        }

        val elements = model.getInputElements()

        // On failed validation the same model is emitted again as Success and no request is sent.
        if (!model.validateAll()) {
            mutableState.value = OfferFormState.Success(model)
            return
        }

        mutableState.value = OfferFormState.Loading

        // Looked up before submitting so that the typed email, if an element has the key "email",
        // can be passed to the leads repository after success.
        val emailText = elements.find { it.key == "email" }
        mutableState.value = carsApi.submitOfferLeadForm(inputElements = elements)
            .mapCatching { screenModel ->
                analyticsApi.track(
                    ApiResponseAction(
                        response = SuccessResponse.OFFER_FORM_SUBMIT,
                        analyticsContext = AnalyticsContext().apply { maybePut("pageContext", targetContext) }
                    )
                )

                // Runs inside mapCatching, so if it throws, the submit is reported through
                // createErrorState even though the API call itself succeeded.
                leadRepository.findOrCreateIdentifiedUserForUnauthenticatedBuyer(Optional.presentIfNotNull(emailText?.value))
                OfferFormState.Success(screenModel)
            }
            .getOrElse { throwable ->
                createErrorState(
                    message = "Offer lead form failed to submit",
                    throwable = throwable
                )
            }
    }

    /**
     * Declared last but initialized during construction, so it exists before handleEvent can run.
     * Only handleSubmit does work here; the other overrides just log a message.
     */
    private val buttonActionHandler = object : ButtonActionHandler(
        userAuthenticator, navigator, analyticsApi
    ) {
        override suspend fun handleSubmit(action: ButtonAction.Submit) {
            submitForm(targetContext = action.analyticsName)
        }

        override suspend fun handleReportUser(action: ButtonAction.ReportUser) {
            CarsLogger.logMessage("handleReportUser not implemented")
        }

        override suspend fun handleDismiss(action: ButtonAction.Dismiss) {
            CarsLogger.logMessage("handleDismiss not implemented")
        }

        override suspend fun handleOpenLeadForm(action: ButtonAction.OpenLeadForm) {
            CarsLogger.logMessage("handleOpenLeadForm not implemented")
        }

        override suspend fun handleRetry(action: ButtonAction.Retry) {
            CarsLogger.logMessage("handleRetry not implemented")
        }

        override suspend fun onUserAuthenticated() {
            CarsLogger.logMessage("handleRefresh not implemented")
        }

        override suspend fun handleDisabled(action: ButtonAction.Disabled) {
            CarsLogger.logMessage("handleDisabled not implemented")
        }
    }
}
