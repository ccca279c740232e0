/*
 * The view model drives an offer message form screen. On lifecycle create it tracks a screen view
 * and loads the form for the saved listing and thread IDs through CarsApi, publishing the result
 * as a MessageThreadDetailState through read-only flows. UI events arrive through handleEvent,
 * which routes them to navigation, reload, close tracking or the button handler. A submit button
 * is checked against the loaded OfferFormModel's validation before submitForm posts its input
 * elements. Load and submit failures both go through buildErrorState, which keeps a loaded offer
 * form on screen instead of replacing it with an error state.
 */
package com.torsavex.android.messagethread.offers.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.torsavex.android.AppResources
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.ApiResponseAction
import com.torsavex.android.analytics.model.action.LeadFormValidationErrorAction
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
import com.torsavex.android.messagethread.model.MessageThreadDetailEvent
import com.torsavex.android.messagethread.model.MessageThreadDetailState
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.VDPResolver
import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.screenmodel.ScreenModel
import com.torsavex.android.screenmodel.ScreenUiModel
import com.torsavex.android.user.domain.UserAuthenticator
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Nothing in the constructor loads data: the first load starts only when onCreate is delivered to
 * this observer, and later loads come only from a Refresh event.
 */
class OfferMessageFormViewModel(
    savedStateHandle: SavedStateHandle,
    val analyticsApi: AnalyticsApi,
    val carsApi: CarsApi,
    val leadRepository: LeadsRepository,
    val navigator: Navigator,
    val userAuthenticator: UserAuthenticator,
    val vdpResolver: VDPResolver,
) : ViewModel(), DefaultLifecycleObserver, KoinComponent {
  /**
   * Starts as Loading and is written only by loadThread and submitForm; the state getter hands
   * observers a read-only view of it.
   */
  val detailState = MutableStateFlow<MessageThreadDetailState>(MessageThreadDetailState.Loading)
  val messageText = MutableStateFlow("")
  /**
   * Set only in handleLoadedScreen, and only when the loaded model is an OfferFormModel.
   */
  private val selectedItem = MutableStateFlow<ExternalAnalyticsContext?>(null)
  val selectedItemState: StateFlow<ExternalAnalyticsContext?> = selectedItem.asStateFlow()
  /**
   * May be null; it is passed unchanged to getOfferForm.
   */
  val listingId: String? = savedStateHandle.get<String>("listingId")
  /**
   * Creating the view model fails with IllegalStateException when the saved state has no thread
   * ID.
   */
  val threadId: String = savedStateHandle.get<String>("threadId")
    ?: throw IllegalStateException("Thread ID not found")

  val state: StateFlow<MessageThreadDetailState>
    get() = detailState.asStateFlow()

  val messageTextState: StateFlow<String>
    get() = messageText.asStateFlow()

  /**
   * Recomputed from detailState on every read, so it is non-null only while the state is Success
   * and becomes null as soon as Loading or Error is set.
   */
  private val screenModel: ScreenModel?
    get() {
      val value = detailState.value
      return when (value) {
        is MessageThreadDetailState.Success -> value.model
        is MessageThreadDetailState.Loading -> null
        is MessageThreadDetailState.Error -> null
      }
    }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
  }

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
    analyticsApi.track(ScreenAction(Screen.offerMessageForm()))
    viewModelScope.launch {
      loadThread()
    }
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

  /**
   * Of the handlers overridden here, only handleSubmit acts; the others just log.
   */
  val buttonActionHandler: ButtonActionHandler = object : ButtonActionHandler(userAuthenticator, navigator, analyticsApi) {
    override suspend fun handleReportUser(action: ButtonAction.ReportUser) {
      CarsLogger.d("handleReportUser not implemented")
    }

    override suspend fun handleSubmit(action: ButtonAction.Submit) {
      // When validation fails, no request is sent, and the keys of the form's current error map
      // are tracked as a validation error.
      if (isSubmitAllowed()) {
        submitForm(action.analyticsName ?: action.label)
      } else {
        analyticsApi.track(
          LeadFormValidationErrorAction(
            formError = getFormFieldKeys(),
            screen = Screen.offerMessageForm(),
            screenPath = null,
            analyticsContext = null,
          ),
        )
      }
    }

    override suspend fun handleDismiss(action: ButtonAction.Dismiss) {
      CarsLogger.d("handleDismiss not implemented")
    }

    override suspend fun onUserAuthenticated() {
      CarsLogger.d("handleRefresh not implemented")
    }

    override suspend fun handleDisabled(action: ButtonAction.Disabled) {
      CarsLogger.d("handleDisabled not implemented")
    }

    override suspend fun handleRetry(action: ButtonAction.Retry) {
      CarsLogger.d("handleRetry not implemented")
    }

    override suspend fun handleOpenLeadForm(action: ButtonAction.OpenLeadForm) {
      CarsLogger.d("handleOpenLeadForm not implemented")
    }
  }

  /**
   * Returns the field keys of the form's error map, or an empty list when the state is not
   * Success, the model is not an OfferFormModel, or any link in the chain is null.
   */
  fun getFormFieldKeys(): List<String> {
    val offerModel = (detailState.value as? MessageThreadDetailState.Success)?.model as? OfferFormModel
    val keys = offerModel?.screenUiModel?.errorsFlow?.value?.keys
    return keys?.toImmutableList() ?: emptyList()
  }

  fun trackFormClose() {
    val success = detailState.value as? MessageThreadDetailState.Success
    // The close is tracked only when a loaded model is a ScreenUiModel; in any other state nothing
    // is sent.
    if (success?.model is ScreenUiModel) {
      analyticsApi.track(
        UserInteraction(
          Screen.offerMessageForm(),
          listOf(Element.MESSAGE_OFFER_FORM_CLOSE),
        ),
      )
    }
  }

  /**
   * Each event runs in its own coroutine on viewModelScope, so two quick events can run at the
   * same time; event types not matched below do nothing.
   */
  fun handleEvent(event: MessageThreadDetailEvent) {
    viewModelScope.launch {
      when (event) {
        is MessageThreadDetailEvent.ViewListing -> {
          navigateToListing(event.listingId)
        }
        is MessageThreadDetailEvent.GoBack -> {
          navigateBack()
        }
        is MessageThreadDetailEvent.Refresh -> {
          loadThread()
        }
        is MessageThreadDetailEvent.ButtonEvent -> {
          buttonActionHandler.onButtonAction(
            Screen.offerMessageForm(),
            event.action,
          )
        }
        is MessageThreadDetailEvent.CloseOfferMessageForm -> {
          trackFormClose()
        }
        is MessageThreadDetailEvent.OfferMessageSuccess -> {
          navigateAfterOffer(event.listingId, event.threadId)
        }
        else -> Unit
      }
    }
  }

  /**
   * For an OfferFormModel, seeds the message text from the element title and stores the analytics
   * context before wrapping the model; other models are wrapped without seeding.
   */
  fun handleLoadedScreen(screenModel: ScreenModel): MessageThreadDetailState {
    if (screenModel is OfferFormModel) {
      this.messageText.value = screenModel.screenUiModel.elementProperties.title
      this.selectedItem.value = screenModel.externalAnalyticsContext
    }

    return MessageThreadDetailState.Success(screenModel, false)
  }

  /**
   * Both a failed fetch and a failure inside handleLoadedScreen go through buildErrorState. The
   * recovery keeps whatever model the getter returns at that moment, which is only non-null while
   * the state is Success.
   */
  suspend fun loadThread() {
    // Because handleLoadedScreen runs inside mapCatching, an exception it throws becomes a failure
    // as well; getOrThrow can then throw only if buildErrorState itself fails.
    val newState: MessageThreadDetailState = carsApi.getOfferForm(listingId, threadId)
      .mapCatching { model -> handleLoadedScreen(model) }
      .recoverCatching { e ->
        buildErrorState("Offer form failed to load", e)
      }
      .getOrThrow()
    detailState.value = newState
  }

  /**
   * Logs the failure, then picks the dialog by whether a model is currently loaded. For example,
   * when the first load fails while the state is Loading, the dialog gets load_error_title,
   * go_back, retry and the GoBack event; with a loaded model it gets error_title, dismiss, no
   * retry and DismissErrorDialog. Refresh is passed in both cases.
   */
  fun buildErrorState(message: String, throwable: Throwable): MessageThreadDetailState {
    CarsLogger.e(message, throwable)
    val isBlockingError = screenModel == null
    val dialog = AlertDialogData(
      if (isBlockingError) AppResources.string.load_error_title else AppResources.string.error_title,
      null,
      if (isBlockingError) AppResources.string.go_back else AppResources.string.dismiss,
      if (isBlockingError) AppResources.string.retry else null,
      if (isBlockingError) MessageThreadDetailEvent.GoBack else MessageThreadDetailEvent.DismissErrorDialog,
      MessageThreadDetailEvent.Refresh,
    )

    // When the current model is an offer form, it returns Success with that model again, so no
    // dialog is produced.
    if (screenModel is OfferFormModel) {
      // DO NOT wipe the view with an error - keep the form visible
      return MessageThreadDetailState.Success(screenModel!!, false)
    } else {
      return MessageThreadDetailState.Error(
        lastModel = screenModel,
        alertDialogData = dialog,
      )
    }
  }

  /**
   * Validation runs through the form's validateAll; with no loaded offer form, submitting is never
   * allowed.
   */
  fun isSubmitAllowed(): Boolean {
    val offerModel = (detailState.value as? MessageThreadDetailState.Success)?.model as? OfferFormModel
    return offerModel?.screenUiModel?.validateAll() ?: false
  }

  suspend fun navigateToListing(listingId: String) {
    // Resolves the listing screen for the ID with a null second argument, then navigates to that
    // destination.
    val destination = vdpResolver.resolve(listingId, null)
    navigator.navigateToDirections(destination)
  }

  suspend fun navigateAfterOffer(listingId: String?, threadId: String) {
    navigator.navigateBack()
  }

  private suspend fun navigateBack() {
    navigator.navigateBack()
  }

  /**
   * Works only from a Success state. A null model produces an error state, and a model that is not
   * an OfferFormModel leaves the state unchanged.
   */
  suspend fun submitForm(targetContext: String) {
    val currentState = (detailState.value as? MessageThreadDetailState.Success)
    val model = currentState?.model
    if (model == null) {
      this.detailState.value = buildErrorState("Invalid offer message form state", IllegalStateException("Model is null"))
      return
    }
    if (model is OfferFormModel) {
      val modelInputElements = model.screenUiModel.getInputElements()
      // The field whose key is "email" is optional; its value, or an absent Optional, is passed to
      // the lead repository after a successful submit.
      val emailFieldValue = modelInputElements.find { it.key == "email" }
      // Setting Loading makes the screenModel getter return null for the duration of the request.
      this.detailState.value = MessageThreadDetailState.Loading
      val newState: MessageThreadDetailState = carsApi.submitOfferForm(modelInputElements)
        .mapCatching { messageThreadFormScreenModel ->
          analyticsApi.track(ApiResponseAction(SuccessResponse.OFFER_FORM_SUBMIT, null))
          // This call runs inside mapCatching, so if it throws, the whole submit is treated as
          // failed and handled by the recovery below.
          leadRepository.findOrCreateIdentifiedUserForUnauthenticatedBuyer(Optional.presentIfNotNull(emailFieldValue?.value))
          MessageThreadDetailState.Success(messageThreadFormScreenModel, false)
        }
        .recoverCatching { e ->
          currentState?.let { this.detailState.value = it }
          buildErrorState("Offer lead form failed to submit", e)
        }
        .getOrThrow()
      // On success the screen shows the model returned by the submit call; on failure it shows
      // whatever buildErrorState chose.
      this.detailState.value = newState
    }
  }
}
