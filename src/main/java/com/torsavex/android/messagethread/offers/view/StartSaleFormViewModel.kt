/*
 * Drives a sale-offer form inside a message thread: it loads the form for the thread ID held in
 * saved state, exposes it as a MessageThreadDetailState flow and submits the entered input. Each
 * resume tracks a screen view and reloads the form. A loaded OfferFormModel also sets the draft
 * text and the external analytics context, and a collector started in init turns that context into
 * a content-tracking event whenever its fingerprint changes. Button submits go through an
 * anonymous ButtonActionHandler that validates the form first, while other UI events go to
 * handleEventCoroutine with callbacks for going back, clearing the error dialog and opening a
 * listing. buildErrorState turns failures into states and keeps the form on screen whenever an
 * OfferFormModel is current.
 */
package com.torsavex.android.messagethread.offers.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.AppResources
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.ApiResponseAction
import com.torsavex.android.analytics.model.action.ContentAction
import com.torsavex.android.analytics.model.action.LeadFormValidationErrorAction
import com.torsavex.android.analytics.model.action.ScreenAction
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.SuccessResponse
import com.torsavex.android.api.CarsApi
import com.torsavex.android.components.ButtonActionHandler
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.messagecenter.model.OfferFormModel
import com.torsavex.android.messagethread.model.MessageThreadDetailEvent
import com.torsavex.android.messagethread.model.MessageThreadDetailState
import com.torsavex.android.model.interaction.InteractionHandler
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.VDPResolver
import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.screenmodel.ScreenModel
import com.torsavex.android.user.domain.UserAuthenticator
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Loading starts from onResume, so the instance has to be registered as an observer of a lifecycle
 * owner for the form to load by itself.
 */
class StartSaleFormViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsApi: AnalyticsApi,
    private val carsApi: CarsApi,
    private val interactionHandler: InteractionHandler,
    private val navigator: Navigator,
    private val userAuthenticator: UserAuthenticator,
    private val vdpResolver: VDPResolver,
) : ViewModel(), DefaultLifecycleObserver, KoinComponent {

    /**
     * Starts as Loading, and the load, submit and dismiss paths then set it to Success, Error or
     * back to Loading, all from coroutines on viewModelScope.
     */
    val detailState =
        MutableStateFlow<MessageThreadDetailState>(MessageThreadDetailState.Loading)
    val draftText = MutableStateFlow("")
    /**
     * Only mapScreenModelToState writes this. It is read as a snapshot when validation errors are
     * tracked and when an event is handled.
     */
    private val analyticsContext = MutableStateFlow<ExternalAnalyticsContext?>(null)
    val analyticsContextState = analyticsContext.asStateFlow()

    /**
     * Read once at construction, and a missing key throws IllegalStateException, so the view model
     * can't be created without a thread ID.
     */
    private val threadId: String =
        savedStateHandle["threadId"] ?: error("Thread ID not found")

    /**
     * Only handleSubmit does any work here; each of the other overrides only writes a debug log
     * line.
     */
    private val buttonActionHandler = object : ButtonActionHandler(
        userAuthenticator = userAuthenticator,
        navigator = navigator,
        analyticsApi = analyticsApi,
    ) {
        override suspend fun handleDisabled(action: ButtonAction.Disabled) {
            CarsLogger.d("handleDisabled not implemented")
        }

        override suspend fun handleDismiss(action: ButtonAction.Dismiss) {
            CarsLogger.d("handleDismiss not implemented")
        }

        override suspend fun handleOpenLeadForm(action: ButtonAction.OpenLeadForm) {
            CarsLogger.d("handleOpenLeadForm not implemented")
        }

        override suspend fun onUserAuthenticated() {
            CarsLogger.d("handleRefresh not implemented")
        }

        override suspend fun handleReportUser(action: ButtonAction.ReportUser) {
            CarsLogger.d("handleReportUser not implemented")
        }

        override suspend fun handleRetry(action: ButtonAction.Retry) {
            CarsLogger.d("handleRetry not implemented")
        }

        override suspend fun handleSubmit(action: ButtonAction.Submit) {
            // Example: if validateAll returns false, or the state isn't a Success holding an
            // OfferFormModel, the else branch runs and only tracks the validation error, so
            // nothing is sent.
            if (canSubmit()) {
                // Uses the analytics name when it is set and falls back to the button label
                // otherwise.
                submitForm(action.analyticsName ?: action.label)
            } else {
                val context = analyticsContextState.value
                analyticsApi.track(
                    action = LeadFormValidationErrorAction(
                        formError = buildFormItemList(),
                        screen = Screen.saleForm(),
                        screenPath = null,
                        analyticsContext = context?.let {
                            // Built only when a context has been loaded; otherwise the action
                            // carries a null analytics context.
                            AnalyticsContext().apply {
                                put("context", it.context)
                                put("fingerprint", it.fingerprint)
                            }
                        },
                    ),
                )
            }
        }
    }

    init {
        // The comparator treats contexts with the same fingerprint as equal, so reloading on every
        // resume tracks a ContentAction only when the fingerprint changes, and filterNotNull drops
        // the initial null.
        analyticsContext
            .distinctUntilChanged { old, new -> old?.fingerprint == new?.fingerprint }
            .filterNotNull()
            .map { context -> ContentAction(Screen.saleForm(), context) }
            .onEach { action ->
                CarsLogger.d("External Analytics Context: $action")
                analyticsApi.track(action)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The side effects run only for an OfferFormModel; any other ScreenModel is still wrapped as
     * Success without touching the draft text or the analytics context.
     */
    private fun mapScreenModelToState(screenModel: ScreenModel): MessageThreadDetailState {
        if (screenModel is OfferFormModel) {
            draftText.value = screenModel.messageDetailsHeader.title
            analyticsContext.value = screenModel.externalAnalyticsContext
        }
        return MessageThreadDetailState.Success(model = screenModel, false)
    }

    private suspend fun navigateToListing(
        yieldId: String,
    ) {
        // The second resolver argument is always null here, and the single result is passed on as
        // a one-element array.
        val directions = vdpResolver.resolve(
            yieldId,
            null,
        )
        navigator.navigateToDirections(
            directions = arrayOf(directions),
        )
    }

    /**
     * Returns false rather than throwing when the state isn't Success or the model isn't an
     * OfferFormModel.
     */
    private fun canSubmit(): Boolean {
        val model = (detailState.value as? MessageThreadDetailState.Success)?.model
        return (model as? OfferFormModel)?.screenUiModel?.validateAll() == true
    }

    /**
     * The elvis branch runs only when the state isn't Success or its model is null. The let block
     * ends in an if-statement, which yields Unit, so a Success holding some other model type
     * leaves the state as it is.
     */
    private suspend fun submitForm(sdkContext: String) {
        (detailState.value as? MessageThreadDetailState.Success)?.model?.let { screenModel ->
            if (screenModel is OfferFormModel) {
                val elements = screenModel.screenUiModel.getInputElements()
                // Loading is shown while the request runs. A failure below puts the form back
                // before buildErrorState, so the typed input stays.
                detailState.value = MessageThreadDetailState.Loading
                // mapCatching also catches exceptions thrown by track, so an analytics failure
                // is treated as a failed submit. getOrThrow only rethrows if buildErrorState
                // itself throws.
                detailState.value = carsApi.submitSaleForm(elements)
                    .mapCatching { responseModel ->
                        analyticsApi.track(
                            action = ApiResponseAction(
                                response = SuccessResponse.SALE_FORM_SUBMIT,
                                analyticsContext = null,
                            ),
                        )
                        MessageThreadDetailState.Success(model = responseModel, false)
                    }.recoverCatching { throwable ->
                        detailState.value = MessageThreadDetailState.Success(model = screenModel, false)
                        // detailState was just set back to the form, so getCurrentScreenModel sees
                        // an OfferFormModel and buildErrorState returns that same Success, and no
                        // error dialog is produced on this path.
                        buildErrorState("Start sale form failed to submit", throwable)
                    }.getOrThrow()
            }
        } ?: run {
            detailState.value = buildErrorState(
                message = "Invalid sale form state",
                throwable = IllegalStateException("Model is null"),
            )
        }
    }

    private fun buildFormItemList(): List<String> {
        // Takes the keys of the current errors map as the error names; a null at any step of the
        // chain gives an empty list.
        return (detailState.value as? MessageThreadDetailState.Success)?.model
            ?.let { it as? OfferFormModel }
            ?.screenUiModel?.errorsFlow?.value?.keys?.toImmutableList() ?: emptyList()
    }

    /**
     * Logs first, then picks a state from the current model. Loading (model null) gives an Error
     * with the unavailable title, Go back mapped to GoBack and Retry mapped to Refresh. A Success
     * with an OfferFormModel returns Success with that model, and the dialog data is not returned.
     * A Success with any other model gives an Error that keeps the model as lastModel, with
     * Dismiss mapped to DismissErrorDialog and no confirm button.
     */
    fun buildErrorState(
        @Suppress("SameParameterValue") message: String,
        throwable: Throwable,
    ): MessageThreadDetailState {
        CarsLogger.e(message, throwable)
        val model = getCurrentScreenModel()
        val isNull = model == null
        val alertDialogData = AlertDialogData(
            title = if (isNull) AppResources.string.error_offer_form_unavailable else AppResources.string.error_offer_form,
            null,
            dismissButtonText = if (isNull) AppResources.string.go_back else AppResources.string.dismiss,
            confirmButtonText = if (isNull) AppResources.string.retry else null,
            onDismissEvent = if (isNull) {
                MessageThreadDetailEvent.GoBack
            } else {
                MessageThreadDetailEvent.DismissErrorDialog
            },
            onConfirmEvent = MessageThreadDetailEvent.Refresh,
        )
        return if (model is OfferFormModel) {
            MessageThreadDetailState.Success(model = model, false)
        } else {
            MessageThreadDetailState.Error(
                lastModel = model,
                alertDialogData = alertDialogData,
            )
        }
    }

    /**
     * An Error state yields null even though it carries lastModel, so buildErrorState handles it
     * the same way as Loading.
     */
    private fun getCurrentScreenModel(): ScreenModel? {
        return when (val state = detailState.value) {
            is MessageThreadDetailState.Success -> (detailState.value as MessageThreadDetailState.Success).model
            is MessageThreadDetailState.Error,
            MessageThreadDetailState.Loading,
            -> null
        }
    }
    /**
     * Passed to the event handler as resetError. From Error it restores lastModel and throws
     * IllegalStateException if there is none; Loading is left unchanged.
     */
    private fun dismissErrorDialog() {
        when (val currentState = detailState.value) {
            is MessageThreadDetailState.Success -> {
                detailState.value = MessageThreadDetailState.Success(model = currentState.model, false)
            }
            is MessageThreadDetailState.Error -> {
                detailState.value = MessageThreadDetailState.Success(
                    model = currentState.lastModel
                        ?: error("Message thread details: dismiss error dialog without last model present"),
                    false,
                )
            }
            else -> Unit
        }
    }
    // *** NAVIGATION ***
    private suspend fun refreshNavigator() {
        // Passed as the refreshNavigator callback, and it only navigates back.
        navigator.navigateBack()
    }

    // *** LOADING ***
    fun loadOfferForm() {
        // Each call launches a new request, so overlapping loads write detailState in the order
        // they finish. getOrThrow rethrows only if buildErrorState itself throws.
        viewModelScope.launch {
            detailState.value = carsApi.getOfferForm(threadId = threadId)
                .mapCatching { screenModel ->
                    mapScreenModelToState(
                        screenModel = screenModel,
                    )
                }.recoverCatching { throwable ->
                    buildErrorState(
                        message = "Offer Sale Form failed to load",
                        throwable = throwable,
                    )
                }.getOrThrow()
        }
    }

    // *** LIFECYCLE ***
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, so returning to the screen tracks another screen view and fetches
        // the form again.
        analyticsApi.track(
            action = ScreenAction(
                screen = Screen.saleForm(),
            ),
        )
        loadOfferForm()
    }

    // *** EVENTS AND HANDLING ***
    fun getDetailState(): StateFlow<MessageThreadDetailState> = detailState.asStateFlow()
    fun getDraftText(): StateFlow<String> = draftText.asStateFlow()
    fun handleEvent(event: MessageThreadDetailEvent) {
        // Each call builds new MutableStateFlow instances for showCtaError and the jump flag, so
        // whatever the handler writes to them is not seen by later events. analyticsContext is the
        // value at the moment of the call.
        viewModelScope.launch {
            handleEventCoroutine(
                event = event,
                interactionHandler = interactionHandler,
                buttonActionHandler = buttonActionHandler,
                carsApi = carsApi,
                analyticsApi = analyticsApi,
                interactionFormViewModel = null,
                threadId = threadId,
                analyticsContext = analyticsContextState.value,
                error = Throwable(),
                showCtaError = MutableStateFlow(false),
                isConversationUpdated = false,
                hasJumpedToJumpedToUnseenTarget = MutableStateFlow(false),
                refreshNavigator = ::refreshNavigator,
                resetError = ::dismissErrorDialog,
                navigateToListing = ::navigateToListing,
            )
        }
    }
}
