/*
 * Drives the message thread detail screen. It holds the screen state in flows that the UI
 * collects, and it turns each MessageThreadEvent into a coroutine on viewModelScope that calls the
 * message center, navigation or analytics. Each load, send, report or block call returns a Result:
 * the success branch builds a new Success state, and the failure branch logs and then builds an
 * alert whose wording and actions depend on whether a model was already shown. Alongside the main
 * state, a loading flow reports the loaded thread, a send flow tracks the last message sent, and a
 * session value carries analytics context into view and action events. When registered as a
 * lifecycle observer, each start tracks the screen and triggers a refresh, and construction fails
 * if the saved state has no thread id.
 */
package com.torsavex.android.messagethread.view

import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import analytics.event.ScreenViewEvent
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.SessionProvider
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.auth.domain.UserSignInCanceledException
import com.torsavex.android.messagecenter.model.MessageSendState
import com.torsavex.android.navigation.DeepLinkHandler
import com.torsavex.android.navigation.ListingDetailsDirection
import com.torsavex.android.navigation.NavigationHandler
import com.torsavex.android.navigation.NavigationTask
import com.torsavex.android.url.UrlResolver
import com.torsavex.android.user.domain.UserDomainLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import com.torsavex.android.messagecenter.MessageCenterApi
import messagedetail.Action
import messagedetail.AlertDialogData
import messagedetail.DialogContentModel
import messagedetail.ElementFieldMap
import messages.MessageThreadDetail
import com.torsavex.android.messagecenter.model.MessageThreadModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import threadstate.LoadingState
import threadstate.MessageThreadDetailState
import threadstate.MessageThreadEvent
import threadstate.blockUserConfirmationAlert

/**
 * View model of the message thread detail screen.
 */
class MessageThreadDetailViewModel(

    private val savedStateHandle: SavedStateHandle,
    carsApi: MessageCenterApi,
    private val userAuthenticator: UserDomainLoader,
    private val navigateBackUseCase: NavigationTask,
    private val navigateUseCase: NavigationHandler,
    private val convertDeepLinkUseCase: DeepLinkHandler,
    private val openExternalUriUseCase: UrlResolver,
    private val analyticsApi: AnalyticsListener
) : ViewModel(), DefaultLifecycleObserver, KoinComponent {

    private val messageCenter = carsApi
    /**
     * Main screen state, Loading until the first refresh replaces it. Each handler writes it
     * whole, so when launched handlers overlap the last writer wins.
     */
    private val uiState = MutableStateFlow<MessageThreadDetailState>(MessageThreadDetailState.Loading)
    private val uiStateFlow = uiState.asStateFlow()
    /**
     * Stays null until a refresh succeeds. The public flow drops null, so its collectors see
     * nothing before the first loaded result.
     */
    private val loadingState = MutableStateFlow<LoadingState?>(null)
    private val loadingStateFlow = loadingState.filterNotNull()
    /**
     * Outcome of the last send: null when idle or after resetSendState, then SENDING, then SENT or
     * FAILED. Unlike the loading flow, the null value is exposed to collectors.
     */
    private val sendState = MutableStateFlow<MessageSendState?>(null)
    private val sendStateFlow = sendState.asStateFlow()

    /**
     * Id of the thread, read from the saved state.
     */
    private val threadId = checkNotNull(savedStateHandle.get<String>("threadId")) {
        "Thread ID not found"
    }
    /**
     * Session context of the listing, set by a successful refresh whose result is a
     * SessionProvider. It supplies the server context of view and action events.
     */
    private val listingState = MutableStateFlow<ExternalAnalyticsContext?>(null)

    /**
     * Tracks a ScreenViewEvent for each new session context. Two consecutive contexts with the
     * same fingerprint count as one, so repeated refreshes that return the same session track a
     * view only once. The initial null is filtered out after the comparison.
     */
    init {
        listingState
            .distinctUntilChanged { old, new -> old?.fingerprint == new?.fingerprint }
            .filterNotNull()
            .map { it.context }
            .map {
                ScreenViewEvent(
                    Screen.messageThreadDetailsScreen(),
                    emptyList(),
                    serverContext = it
                )
            }
            .onEach {
                analyticsApi.track(it)
            }
            .launchIn(viewModelScope)
    }

    fun getLoadingFlow(): Flow<LoadingState> {
        return loadingStateFlow
    }

    fun getUiStateFlow(): StateFlow<MessageThreadDetailState> {
        return uiStateFlow
    }

    fun getSendStateFlow(): StateFlow<MessageSendState?> {
        return sendStateFlow
    }

    /**
     * Puts the block-user confirmation alert over a Success state, with DismissAlert and BlockUser
     * as its events. In Loading or Error it does nothing.
     */
    private fun clearError() {
        (uiState.value as? MessageThreadDetailState.Success)?.let {
            uiState.value = it.copy(
                alert = blockUserConfirmationAlert(
                    MessageThreadEvent.DismissAlert,
                    MessageThreadEvent.BlockUser
                )
            )
        }
    }

    /**
     * From Error, returns to Success with the kept model and no alert; checkNotNull throws inside
     * the launched coroutine if that model is null. From Success, the state is rebuilt from the
     * model alone, so any alert or form falls back to the Success defaults. Loading is left
     * unchanged.
     */
    private fun dismissErrorDialog() {
        when (val state = uiState.value) {
            is MessageThreadDetailState.Error -> {
                uiState.value = MessageThreadDetailState.Success(
                    model = checkNotNull(state.model) {
                        "Message thread details: dismiss error dialog without last model present"
                    },
                    alert = null
                )
            }
            is MessageThreadDetailState.Success -> {
                uiState.value = MessageThreadDetailState.Success(
                    model = state.model
                )
            }
            else -> { /** no-op **/ }
        }
    }

    /**
     * Three cases. If no thread is shown (Loading, Error, or Success with another model), it shows
     * Loading and then fetches. If a thread is shown with an open form, it returns without
     * fetching. If a thread is shown without a form, it fetches silently and the old content stays
     * until the result arrives.
     */
    suspend fun handleRefresh() {
        val state = uiState.value as? MessageThreadDetailState.Success
        val hasModel = state?.model is MessageThreadDetail
        val hasForm = state?.formModel != null
        // A loaded thread with an open form is left as it is
        when {
            !hasModel -> {
                uiState.value = MessageThreadDetailState.Loading
            }
            hasForm -> return
        }
        val result = messageCenter.getMessageThreadDetails(threadId)
        // mapCatching also sends an exception thrown while mapping, such as one from getSession,
        // into the recovery below. getOrThrow throws only if the recovery itself fails.
        uiState.value = result
            .mapCatching { detail ->
                if (detail is SessionProvider) {
                    // Storing a new session here is what triggers the screen-view tracking set up
                    // in init.
                    listingState.value = detail.getSession()
                }
                // A thread result publishes its id with true; any other model publishes a null id
                // with false.
                loadingState.value = when (detail) {
                    is MessageThreadDetail -> LoadingState(detail.threadId, true)
                    else -> LoadingState(null, false)
                }
                MessageThreadDetailState.Success(
                    model = detail,
                    alert = null
                )
            }.recoverCatching {
                Logger.error("Message details failed to load", it)
                // This is read after the Loading write above. So lastModel is null when nothing
                // was shown before, and it is the old thread on a silent refresh, unless another
                // handler changed the state in the meantime.
                val lastModel = getLastModel()
                // Two alert shapes. With no last model: the leave-screen title, go-back and retry
                // texts, and NavigateBack as the first event. With a last model: the plain error
                // title, a dismiss text only, and DismissErrorDialog first. Refresh is the other
                // event in both shapes.
                val alert = AlertDialogData(
                    when (lastModel) {
                        null -> ResourceIdsPrimary.leaveScreenErrorTitle
                        else -> ResourceIdsPrimary.errorTitle
                    },
                    null,
                    when (lastModel) {
                        null -> ResourceIdsPrimary.goBackButtonText
                        else -> ResourceIdsPrimary.dismissButtonText
                    },
                    when (lastModel) {
                        null -> ResourceIdsPrimary.retryButtonText
                        else -> null
                    },
                    when (lastModel) {
                        null -> MessageThreadEvent.NavigateBack
                        else -> MessageThreadEvent.DismissErrorDialog
                    },
                    MessageThreadEvent.Refresh
                )
                // A previously shown thread stays on screen as Success under the alert. Any other
                // last model, including null, becomes Error. Example: a failed first load gives
                // Error(model = null) with the go-back alert.
                if (lastModel is MessageThreadDetail) {
                    MessageThreadDetailState.Success(model = lastModel, alert = alert)
                } else {
                    MessageThreadDetailState.Error(model = lastModel, alert = alert)
                }
            }.getOrThrow()
    }

    /**
     * Needs a Success state holding a MessageThreadDetail; otherwise it returns. On success the
     * form goes into formModel, which also makes later refreshes skip fetching until the form is
     * closed.
     */
    suspend fun handleReportUserMenuItem() {
        val state = uiState.value as? MessageThreadDetailState.Success ?: return
        val thread = state.model as? MessageThreadDetail ?: return
        uiState.value = messageCenter
            .reportUserForm(thread.recipientId, thread.threadId)
            .mapCatching {
                MessageThreadDetailState.Success(
                    model = thread,
                    alert = null,
                    formModel = it
                )
            }.recoverCatching {
                // The state was a Success with a thread when this method began, so getLastModel
                // normally returns that thread here.
                Logger.error("Message center failed to retrieve report user form", it)
                val lastModel = getLastModel()
                // A failed form fetch keeps the loaded thread shown, with the alert over it.
                // With a last model, the alert offers going back and a retry of
                // ReportUserMenuItemSelected. Without one, it offers only a dismiss.
                state.copy(
                    alert = AlertDialogData(
                        when (lastModel) {
                            null -> ResourceIdsPrimary.errorTitle
                            else -> ResourceIdsPrimary.leaveScreenErrorTitle
                        },
                        null,
                        when (lastModel) {
                            null -> ResourceIdsPrimary.dismissButtonText
                            else -> ResourceIdsPrimary.goBackButtonText
                        },
                        when (lastModel) {
                            null -> null
                            else -> ResourceIdsPrimary.retryButtonText
                        },
                        when (lastModel) {
                            null -> MessageThreadEvent.DismissErrorDialog
                            else -> MessageThreadEvent.NavigateBack
                        },
                        MessageThreadEvent.ReportUserMenuItemSelected
                    )
                )
            }.getOrThrow()
    }

    /**
     * The given reasons come first, then the pairs of an open ElementFieldMap form; any other form
     * type adds nothing. Example: two reasons and three form pairs send five inputs. It needs a
     * Success state with a thread, or it returns.
     */
    private suspend fun handleReportSelected(reasons: List<Pair<String, String>>) {
        val state = uiState.value as? MessageThreadDetailState.Success ?: return
        val thread = state.model as? MessageThreadDetail ?: return
        val form = state.formModel as? ElementFieldMap
        val additionalFields = form?.pairs ?: emptyList()

        uiState.value = messageCenter
            .submitReportUserForm(
                inputs = reasons + additionalFields
            )
            .mapCatching {
                // The response replaces formModel, so the screen keeps showing a form, now the one
                // returned by the submit.
                MessageThreadDetailState.Success(
                    model = thread,
                    alert = null,
                    formModel = it
                )
            }.recoverCatching {
                Logger.error("Message center failed to block user", it)
                val lastModel = getLastModel()
                // Keeps the thread and the current form, and adds the alert. Its last event,
                // SubmitReport, calls this method with an empty reasons list, so that path resends
                // only the form's own pairs.
                state.copy(
                    alert = AlertDialogData(
                        when (lastModel) {
                            null -> ResourceIdsPrimary.errorTitle
                            else -> ResourceIdsPrimary.leaveScreenErrorTitle
                        },
                        null,
                        when (lastModel) {
                            null -> ResourceIdsPrimary.dismissButtonText
                            else -> ResourceIdsPrimary.goBackButtonText
                        },
                        when (lastModel) {
                            null -> null
                            else -> ResourceIdsPrimary.retryButtonText
                        },
                        when (lastModel) {
                            null -> MessageThreadEvent.DismissErrorDialog
                            else -> MessageThreadEvent.NavigateBack
                        },
                        MessageThreadEvent.SubmitReport
                    )
                )
            }.getOrThrow()
    }

    /**
     * Blocks through the thread id. A MessageThreadModel result leaves the screen via
     * NavigateBack; any other model replaces the state as Success with no alert.
     */
    suspend fun handleBlockUser() {
        messageCenter.blockUser(threadId)
            .mapCatching { threads ->
                if (threads is MessageThreadModel) {
                    // handleEvent launches a separate coroutine, so this branch returns at once
                    // and navigation runs on its own.
                    handleEvent(MessageThreadEvent.NavigateBack)
                } else {
                    uiState.value = MessageThreadDetailState.Success(
                        model = threads,
                        alert = null
                    )
                }
            }.recoverCatching {
                Logger.error("Message details failed to block user", it)
                val lastModel = getLastModel()
                // Unlike handleRefresh, a failure here always yields Error, even when a thread was
                // shown. The alert's last event repeats BlockUser.
                uiState.value = MessageThreadDetailState.Error(
                    model = lastModel,
                    alert = AlertDialogData(
                        when (lastModel) {
                            null -> ResourceIdsPrimary.errorTitle
                            else -> ResourceIdsPrimary.leaveScreenErrorTitle
                        },
                        null,
                        when (lastModel) {
                            null -> ResourceIdsPrimary.dismissButtonText
                            else -> ResourceIdsPrimary.goBackButtonText
                        },
                        when (lastModel) {
                            null -> null
                            else -> ResourceIdsPrimary.retryButtonText
                        },
                        when (lastModel) {
                            null -> MessageThreadEvent.DismissErrorDialog
                            else -> MessageThreadEvent.NavigateBack
                        },
                        MessageThreadEvent.BlockUser
                    )
                )
            }.getOrThrow()
        // Reached after either branch unless the recovery throws. It clears the confirmation alert
        // that clearError set while the state is still Success. After a failure the state is
        // Error, so DismissAlert leaves the new alert showing.
        handleEvent(MessageThreadEvent.DismissAlert)
    }

    /**
     * Does not navigate. It drops any form or alert by rebuilding Success from the model alone,
     * then refreshes. With the form gone, a shown thread is fetched again without the Loading
     * screen. Other states go straight to the refresh.
     */
    fun handleNavigateBack() {
        when (val state = uiState.value) {
            is MessageThreadDetailState.Success -> {
                uiState.value = MessageThreadDetailState.Success(
                    model = state.model
                )
            }
            else -> { /** no-op **/ }
        }
        handleEvent(MessageThreadEvent.Refresh)
    }

    private suspend fun navigateBack() {
        navigateBackUseCase.execute()
    }

    /**
     * The shown model in Success, the kept model in Error (possibly null), and null while Loading.
     */
    private fun getLastModel(): DialogContentModel? {
        return when (uiState.value) {
            is MessageThreadDetailState.Success -> (uiState.value as MessageThreadDetailState.Success).model
            is MessageThreadDetailState.Error -> (uiState.value as MessageThreadDetailState.Error).model
            is MessageThreadDetailState.Loading -> null
        }
    }

    /**
     * The SEND action is tracked before sending, with a null server context when no session has
     * been loaded. The outcome goes to sendState as well as uiState.
     */
    suspend fun handleSendMessage(message: String) {
        analyticsApi.track(
            ScreenActionEvent(
                analyticsId = Element.SEND,
                screen = Screen.messageThreadDetailsScreen(),
                serverContext = listingState.value?.context
            )
        )
        sendState.update { MessageSendState.SENDING }
        uiState.value = messageCenter
            .sendMessage(
                message = message,
                threadId = threadId
            )
            .mapCatching { detail ->
                val thread = detail as? MessageThreadDetail
                // A thread with a null or blank sendError gives SENT. A thread with text in
                // sendError, or any non-thread model, gives FAILED. The returned model is shown
                // either way.
                if (thread != null) {
                    // An error text on the returned thread means the message was not sent
                    if (!thread.sendError.isNullOrBlank()) {
                        sendState.update { MessageSendState.FAILED }
                    } else {
                        sendState.update { MessageSendState.SENT }
                    }
                } else {
                    sendState.update { MessageSendState.FAILED }
                }
                MessageThreadDetailState.Success(
                    model = detail,
                    alert = null
                )
            }.recoverCatching {
                Logger.error("Message details failed to send message", it)
                // A thrown failure also marks FAILED, then builds the same two alert shapes as
                // handleRefresh, with Refresh as the other event.
                sendState.update { MessageSendState.FAILED }
                // Nothing writes Loading here, so lastModel is whatever was shown when sending,
                // normally the thread.
                val lastModel = getLastModel()
                val alert = AlertDialogData(
                    when (lastModel) {
                        null -> ResourceIdsPrimary.leaveScreenErrorTitle
                        else -> ResourceIdsPrimary.errorTitle
                    },
                    null,
                    when (lastModel) {
                        null -> ResourceIdsPrimary.goBackButtonText
                        else -> ResourceIdsPrimary.dismissButtonText
                    },
                    when (lastModel) {
                        null -> ResourceIdsPrimary.retryButtonText
                        else -> null
                    },
                    when (lastModel) {
                        null -> MessageThreadEvent.NavigateBack
                        else -> MessageThreadEvent.DismissErrorDialog
                    },
                    MessageThreadEvent.Refresh
                )
                if (lastModel is MessageThreadDetail) {
                    MessageThreadDetailState.Success(model = lastModel, alert = alert)
                } else {
                    MessageThreadDetailState.Error(model = lastModel, alert = alert)
                }
            }.getOrThrow()
    }

    /**
     * Returns the send flow to null, its idle value, which collectors of getSendStateFlow receive
     * as a new emission.
     */
    fun resetSendState() {
        sendState.update { null }
    }

    /**
     * Tracks LISTING_DETAILS only when a session context exists. It then navigates through each
     * action of a ListingDetailsDirection built with href as the listing id, in list order.
     */
    suspend fun handleViewListing(href: String) {
        listingState.value?.context?.let {
            analyticsApi.track(
                ScreenActionEvent(
                    analyticsId = Element.LISTING_DETAILS,
                    screen = Screen.messageThreadDetailsScreen(),
                    serverContext = it
                )
            )
        }
        ListingDetailsDirection(
            fromDeepLink = false,
            listingId = href
        ).actions.forEach {
            navigateUseCase.navigate(navigationEvent = it)
        }
    }

    /**
     * Handles a button action of the thread screen.
     */
    suspend fun handleButtonEvent(action: Action) {
        // Retry and a successful Authenticate both end in a refresh. Dismiss drops a form through
        // handleNavigateBack, Navigate follows a link, and Submit sends the action's inputs as
        // report reasons.
        when (action) {
            is Action.Retry -> handleEvent(MessageThreadEvent.Refresh)
            is Action.Authenticate -> {
                userAuthenticator.loadUser()
                    .mapCatching {
                        handleEvent(MessageThreadEvent.Refresh)
                    }.recoverCatching {
                        // A canceled sign-in is not logged. Either way the recovery returns Unit,
                        // so getOrThrow does not throw and no refresh runs.
                        if (it !is UserSignInCanceledException) {
                            Logger.error("Message center sign in failed", it)
                        }
                    }.getOrThrow()
            }
            is Action.Dismiss -> handleNavigateBack()
            is Action.Navigate -> {
                // An in-app destination is followed action by action, in list order.
                convertDeepLinkUseCase.handleDeepLink(action.uri)
                    .onSuccess { destination ->
                        destination.actions.forEach {
                            navigateUseCase.navigate(navigationEvent = it)
                        }
                    }.onFailure {
                        // Falls back to opening the link outside the app
                        if (!openExternalUriUseCase.resolve(action.uri)) {
                            // The Context is fetched from Koin only when the external open also
                            // fails, and only to show the link error toast.
                            val context = get<Context>()
                            Toast.makeText(
                                context,
                                context.getString(ResourceIdsPrimary.openLinkErrorText),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
            }
            is Action.Submit -> handleReportSelected(action.actionInputs)
        }
    }

    /**
     * Handles an event of the thread screen in a new coroutine of the `viewModelScope`.
     */
    fun handleEvent(event: MessageThreadEvent) {
        // Each event gets its own coroutine, so handlers can overlap, and several of them write
        // uiState. handleEvent returns before the handler finishes.
        viewModelScope.launch {
            when (event) {
                is MessageThreadEvent.NavigateBack -> navigateBack()
                is MessageThreadEvent.DismissErrorDialog -> dismissErrorDialog()
                is MessageThreadEvent.Refresh -> handleRefresh()
                is MessageThreadEvent.SendMessage -> handleSendMessage(event.message)
                is MessageThreadEvent.ButtonClicked -> handleButtonEvent(event.action)
                is MessageThreadEvent.ViewListing -> handleViewListing(event.href)
                is MessageThreadEvent.ResetSendState -> resetSendState()
                is MessageThreadEvent.BlockUserMenuItemSelected -> clearError()
                is MessageThreadEvent.BlockUser -> handleBlockUser()
                is MessageThreadEvent.ReportUserMenuItemSelected -> handleReportUserMenuItem()
                is MessageThreadEvent.SubmitReport -> handleReportSelected(emptyList())
                is MessageThreadEvent.CloseForm -> handleNavigateBack()
                is MessageThreadEvent.DismissAlert -> {
                    // Only a Success alert is cleared; in Error or Loading this event does
                    // nothing.
                    val state = uiState.value as? MessageThreadDetailState.Success ?: return@launch
                    uiState.value = state.copy(alert = null)
                }
            }
        }
    }

    /**
     * Tracks the screen view and refreshes the thread.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        analyticsApi.track(ScreenEvent(screen = Screen.messageThreadDetailsScreen()))
        // Each start of the observed owner refreshes again. With a thread shown and no form open,
        // that refresh is silent.
        handleEvent(MessageThreadEvent.Refresh)
    }
}
