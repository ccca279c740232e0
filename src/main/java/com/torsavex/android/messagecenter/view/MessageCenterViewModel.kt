/*
 * Drives a message-thread list screen: the UI observes stateFlow and bannerFlow and sends every
 * interaction to handleEvent, which launches a coroutine and dispatches to a private handler.
 * Handlers read the current state, call MessageCenterApi, and replace the whole state with a
 * Success or Error value. Failures become AlertDialogData whose buttons carry ScreenEvents back
 * into handleEvent. screenMode decides whether a tapped thread opens or toggles selection;
 * clearSelection is the one path back to VIEW. Lifecycle starts trigger a load, and session
 * contexts from loaded models feed a deduplicated screen-view analytics stream set up in init.
 */
package com.torsavex.android.messagecenter.view

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.messagecenter.MessageCenterApi
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.SessionProvider
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.auth.domain.UserSignInCanceledException
import com.torsavex.android.messagecenter.model.MessageCenterHost
import com.torsavex.android.messagecenter.model.MessageCenterState
import com.torsavex.android.messagecenter.model.MessageThread
import com.torsavex.android.messagecenter.model.MessageThreadModel
import com.torsavex.android.messagecenter.model.ScreenEvent
import com.torsavex.android.navigation.DeepLinkHandler
import com.torsavex.android.navigation.NavigationHandler
import com.torsavex.android.navigation.NavigationTask
import com.torsavex.android.url.UrlResolver
import com.torsavex.android.user.domain.UserDomainLoader
import dialogs.confirmationDialog
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent as ScreenStartedEvent
import analytics.event.ScreenViewEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.logging.Logger
import messagedetail.Action
import messagedetail.AlertDialogData
import messagedetail.DialogContentModel
import messagedetail.ElementFieldMap

/**
 * Being a KoinComponent lets the Navigate action call getKoin() to fetch a Context for its toast.
 */
internal class MessageCenterViewModel(
    private val carsApi: MessageCenterApi,
    private val userAuthenticator: UserDomainLoader,
    private val navigateUseCase: NavigationHandler,
    private val navigateBackUseCase: NavigationTask,
    private val convertDeepLinkUseCase: DeepLinkHandler,
    private val openExternalUriUseCase: UrlResolver,
    private val analyticsApi: AnalyticsListener,
) : ViewModel(),
    DefaultLifecycleObserver,
    org.koin.core.component.KoinComponent {
    /**
     * In VIEW a thread tap opens the detail screen; in SELECT it toggles that thread's selected
     * flag. A ThreadDeleted event switches to SELECT, and clearSelection switches back.
     */
    internal enum class ScreenMode {
        SELECT, VIEW
    }

    /**
     * Starts as Loading; handlers always assign a new state object rather than changing the
     * current one.
     */
    private val state = MutableStateFlow<MessageCenterState>(MessageCenterState.Loading)
    private val stateReadOnly: StateFlow<MessageCenterState> = state.asStateFlow()

    /**
     * SINGLE makes toggleThreadSelection clear every other thread's flag; MULTI leaves the other
     * threads as they are.
     */
    internal enum class SelectMode { SINGLE, MULTI }

    /**
     * Stays null until the first selection change; after that it holds either ShowSelectedMenu
     * with the selected count or HideSelectedMenu.
     */
    private val banner = MutableStateFlow<MessageCenterHost?>(null)

    private val bannerReadOnly = banner.asStateFlow()


    /**
     * Holds the latest external analytics context; handleRefresh writes it when a loaded model is
     * a SessionProvider.
     */
    private val headerTitle = MutableStateFlow<ExternalAnalyticsContext?>(null)

    /**
     * Comparing by fingerprint means a reload that brings back the same session fingerprint tracks
     * no second screen view; null values never reach analytics.
     */
    init {
        headerTitle
            .distinctUntilChanged { a, b -> a?.fingerprint == b?.fingerprint }
            .filterNotNull()
            .map { it.context }.map {
                ScreenViewEvent(
                    Screen.messageCenterScreen(),
                    emptyList(),
                    serverContext = it
                )
            }
            .onEach { Logger.debug("External Analytics Context: $it"); analyticsApi.track(it) }
            .launchIn(viewModelScope)
    }

    internal var screenMode: ScreenMode = ScreenMode.VIEW
        private set
    internal val selectMode: SelectMode = SelectMode.SINGLE

    /**
     * Unselects every thread only when a thread list is loaded, but always hides the banner and
     * returns to VIEW. The new Success is built from the model alone, so no other field of the
     * previous Success is copied over.
     */
    private fun clearSelection() {
        val content = (state.value as? MessageCenterState.Success)?.model as? MessageThreadModel
        if (content != null) {
            val newThreads = content.threads.map { it.copy(selected = false) }
            state.value = MessageCenterState.Success(content.copy(threads = newThreads))
        }
        banner.value = MessageCenterHost.HideSelectedMenu
        screenMode = ScreenMode.VIEW
    }

    internal val stateFlow: StateFlow<MessageCenterState>
        get() = stateReadOnly

    internal val bannerFlow: StateFlow<MessageCenterHost?>
        get() = bannerReadOnly

    /**
     * Gives the model to keep showing after a failure: the Success model, the Error's lastModel,
     * or null while loading. The error branches use its presence to choose dialog wording.
     */
    internal val currentContent: DialogContentModel?
        get() = when (val s = state.value) {
            is MessageCenterState.Success -> s.model
            is MessageCenterState.Error -> s.lastModel
            is MessageCenterState.Loading -> null
        }

    /**
     * Returns true only in SELECT mode with a thread list loaded. Example under SINGLE: threads A
     * (selected) and B, target B gives A unselected and B selected, count 1, ShowSelectedMenu(1).
     * Tapping B again leaves count 0, so HideSelectedMenu. Matching uses ==.
     */
    private fun toggleThreadSelection(target: MessageThread): Boolean =
        when (screenMode) {
            ScreenMode.SELECT -> {
                val content = (state.value as? MessageCenterState.Success)?.model as? MessageThreadModel
                val handled = if (content != null) {
                    val newThreads = content.threads.map { thread ->
                        when (selectMode) {
                            SelectMode.SINGLE -> if (thread == target) thread.copy(selected = !thread.selected) else thread.copy(
                                selected = false
                            )

                            SelectMode.MULTI -> if (thread == target) thread.copy(selected = !thread.selected) else thread
                        }
                    }
                    val newContent = content.copy(threads = newThreads)
                    state.value = MessageCenterState.Success(newContent)

                    val count = newContent.threads.count { it.selected }
                    if (count > 0) {
                        // tryEmit on a MutableStateFlow always succeeds and sets the value, the
                        // same as the assignment in the else branch.
                        banner.tryEmit(MessageCenterHost.ShowSelectedMenu(count))
                    } else {
                        banner.value = MessageCenterHost.HideSelectedMenu
                    }
                    true
                } else {
                    false
                }
                handled
            }

            ScreenMode.VIEW -> false
        }

    /**
     * Needs a loaded list with at least one selected thread; first throws when none is selected.
     * On success the list stays, and the returned form is stored as formContent for
     * handleReportSelected to submit. Retry re-fires ReportMenuItemSelected.
     */
    private suspend fun handleReportMenuItemSelected() {
        val content = (state.value as? MessageCenterState.Success)?.model as? MessageThreadModel ?: return
        val selected = content.threads.first { it.selected }
        // Failures from the call or the mapping keep the list with an error dialog; getOrThrow only
        // throws if building that state throws.
        state.value = carsApi.reportUserForm(
            recipientUserId = selected.recipientId, message = selected.threadId
        ).mapCatching { reportForm ->
            MessageCenterState.Success(
                model = content, dialogContent = null, formContent = reportForm
            )
        }.recoverCatching { e ->
            Logger.error("Message center failed to retrieve report user form", e)
            val last = currentContent
            val lastIsPresent = last != null
            MessageCenterState.Success(
                model = content, dialogContent = AlertDialogData(
                    title = if (lastIsPresent) ResourceIdsPrimary.messages_error_title else ResourceIdsPrimary.messages_load_error_title,
                    message = null,
                    dismissButtonText = if (lastIsPresent) ResourceIdsPrimary.global_close else ResourceIdsPrimary.global_ok,
                    confirmButtonText = if (lastIsPresent) ResourceIdsPrimary.global_retry else null,
                    onDismissEvent = if (lastIsPresent) ScreenEvent.NavigateBack else ScreenEvent.DismissErrorDialog,
                    onConfirmEvent = ScreenEvent.ReportMenuItemSelected,
                )
            )
        }.getOrThrow()
    }

    /**
     * Example: reason [("r","spam")] plus form pairs [("u","7")] gives [("r","spam"),("u","7")],
     * reason first. The ReportSelected retry passes an empty reason, so only the stored form pairs
     * are sent. The failure state keeps formData so that a retry can resend it.
     */
    private suspend fun handleReportSelected(reason: List<Pair<String, String>>) {
        val loaded = state.value as? MessageCenterState.Success
        val content = loaded?.model as? MessageThreadModel
        val formData = loaded?.formContent as? ElementFieldMap
        if (content == null) return
        val allInputs = reason + (formData?.pairs ?: emptyList())
        // On success the API response replaces the stored form in formContent.
        state.value = carsApi.submitReportUserForm(allInputs).mapCatching {
            MessageCenterState.Success(model = content, dialogContent = null, formContent = it)
        }.recoverCatching { e ->
            Logger.error("Message center failed to block user", e)
            val last = currentContent
            val lastIsPresent = last != null
            MessageCenterState.Success(
                model = content, formContent = formData, dialogContent = AlertDialogData(
                    title = if (lastIsPresent) ResourceIdsPrimary.messages_error_title else ResourceIdsPrimary.messages_load_error_title,
                    message = null,
                    dismissButtonText = if (lastIsPresent) ResourceIdsPrimary.global_close else ResourceIdsPrimary.global_ok,
                    confirmButtonText = if (lastIsPresent) ResourceIdsPrimary.global_retry else null,
                    onDismissEvent = if (lastIsPresent) ScreenEvent.NavigateBack else ScreenEvent.DismissErrorDialog,
                    onConfirmEvent = ScreenEvent.ReportSelected
                )
            )
        }.getOrThrow()
    }

    /**
     * The primary-action analytics event is tracked before dispatch, once for every action type,
     * including actions that go on to fail.
     */
    private suspend fun handleUIActionEvent(action: Action) {
        analyticsApi.track(
            ScreenActionEvent(
                screen = Screen.messageCenterScreen(),
                analyticsId = Element.PRIMARY_ACTION,
                serverContext = action.context
            )
        )

        when (action) {
            is Action.Authenticate -> {
                // After a successful user load, Started is queued so the list reloads.
                // recoverCatching turns every failure into a successful Unit, and cancellation by
                // the user is not logged. getOrThrow throws only if that block itself throws.
                userAuthenticator.loadUser().mapCatching {
                    handleEvent(ScreenEvent.Started)
                }.recoverCatching {
                    if (it !is UserSignInCanceledException) {
                        Logger.error("Message center sign in failed", it)
                    }
                }.getOrThrow()
            }

            // Navigate in-app when the link converts; otherwise open it externally and show a toast if that fails
            is Action.Navigate -> convertDeepLinkUseCase.handleDeepLink(action.uri).run {
                if (isSuccess) {
                    // Each navigation action from the converted link runs in order.
                    getOrThrow().actions.forEach {
                        navigateUseCase.navigate(it)
                    }
                } else if (!openExternalUriUseCase.resolve(action.uri)) {
                    // The toast appears only when the link neither converts nor resolves
                    // externally.
                    val context = getKoin().get<Context>()
                    Toast.makeText(
                        context, context.getString(ResourceIdsPrimary.messages_deep_link_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            is Action.Submit -> handleReportSelected(action.actionInputs)

            is Action.Dismiss -> {
                // Clearing first puts the screen back in VIEW. Otherwise handleRefresh would skip
                // the reload while a list is loaded in SELECT mode.
                clearSelection()
                handleRefresh(ScreenEvent.Started)
            }

            is Action.Retry -> handleRefresh(ScreenEvent.Started)
        }
    }

    /**
     * A Success loses its dialog and keeps only its model. An Error becomes Success of its
     * lastModel and throws IllegalStateException when there is none. Loading is left unchanged.
     */
    private fun dismissErrorDialog() {
        when (val state = state.value) {
            is MessageCenterState.Success -> {
                this.state.value = MessageCenterState.Success(state.model)
            }

            is MessageCenterState.Error -> {
                this.state.value = MessageCenterState.Success(
                    state.lastModel ?: error("Message center: dismiss error dialog without last model present")
                )
            }

            else -> Unit
        }
    }

    /**
     * Only queues ClearSelection; no reload is started here.
     */
    private fun requestRefresh() {
        handleEvent(ScreenEvent.ClearSelection)
    }

    /**
     * Each event runs in its own coroutine. A handler that calls handleEvent (Started after
     * sign-in, MarkEventsShown after blocking) therefore queues that work rather than running it
     * inline, and handlers can interleave at suspension points.
     */
    internal fun handleEvent(event: ScreenEvent) {
        viewModelScope.launch {
            when (event) {
                is ScreenEvent.DialogButtonPressed -> handleUIActionEvent(event.action)
                ScreenEvent.DismissErrorDialog -> dismissErrorDialog()
                ScreenEvent.Started -> handleRefresh(event)
                ScreenEvent.RefreshRequested -> handleRefresh(event)
                is ScreenEvent.ThreadOpened -> when (screenMode) {
                    ScreenMode.SELECT -> toggleThreadSelection(event.thread)
                    ScreenMode.VIEW -> handleThreadClick(event.thread)
                }

                is ScreenEvent.ThreadDeleted -> {
                    // A delete gesture starts selection mode with the deleted thread as the first
                    // one toggled.
                    screenMode = ScreenMode.SELECT
                    toggleThreadSelection(event.thread)
                }

                ScreenEvent.MarkEventsShown -> {
                    // Only a Success has a dialog to clear; in any other state return@launch ends
                    // this coroutine.
                    val currentModel = state.value as? MessageCenterState.Success ?: return@launch
                    state.value = currentModel.copy(dialogContent = null)
                }

                ScreenEvent.BlockSelected -> handleBlockSelected()

                ScreenEvent.ReportMenuItemSelected -> handleReportMenuItemSelected()

                ScreenEvent.ReportSelected -> handleReportSelected(emptyList())

                ScreenEvent.DialogDismissed -> requestRefresh()

                ScreenEvent.NavigateBack -> navigateBack()

                ScreenEvent.ClearCurrentEvent -> markNoCurrentEvent()

                ScreenEvent.ClearSelection -> clearSelection()
            }
        }
    }

    /**
     * Puts a confirmation dialog built from the MarkEventsShown and BlockSelected events on a
     * loaded screen; in any other state nothing changes.
     */
    private fun markNoCurrentEvent() {
        val currentModel = state.value as? MessageCenterState.Success ?: return
        state.value = currentModel.copy(
            dialogContent = confirmationDialog(ScreenEvent.MarkEventsShown, ScreenEvent.BlockSelected)
        )
    }

    private suspend fun handleBlockSelected() {
        // With no thread list loaded, it clears any dialog and the selection and stops without
        // calling the API.
        val content = (state.value as? MessageCenterState.Success)?.model as? MessageThreadModel ?: run {
            handleEvent(ScreenEvent.MarkEventsShown)
            clearSelection()
            return
        }
        // Blocks using the threadId of the first selected thread; first throws if nothing is
        // selected.
        state.value = carsApi.blockUser(
            content.threads.first {
                it.selected
            }.threadId
        ).mapCatching {
            MessageCenterState.Success(it, null)
        }.recoverCatching { e ->
            Logger.error("Message center failed to block user", e)
            val last = currentContent
            val lastIsPresent = last != null
            // Unlike the report handlers, a failure leaves Success for Error, keeping
            // currentContent as lastModel; the retry button re-fires BlockSelected.
            MessageCenterState.Error(
                lastModel = last,
                alertDialogData = AlertDialogData(
                    title = if (lastIsPresent) ResourceIdsPrimary.messages_error_title else ResourceIdsPrimary.messages_load_error_title,
                    message = null,
                    dismissButtonText = if (lastIsPresent) ResourceIdsPrimary.global_close else ResourceIdsPrimary.global_ok,
                    confirmButtonText = if (lastIsPresent) ResourceIdsPrimary.global_retry else null,
                    onDismissEvent = if (lastIsPresent) ScreenEvent.NavigateBack else ScreenEvent.DismissErrorDialog,
                    onConfirmEvent = ScreenEvent.BlockSelected,
                )
            )
        }.getOrThrow()
        // Runs after success and after a recovered failure alike. clearSelection runs at once,
        // while MarkEventsShown runs later in its own coroutine and acts only on a Success.
        handleEvent(ScreenEvent.MarkEventsShown)
        clearSelection()
    }

    /**
     * Shows the loader when no thread list is loaded yet; a refresh request marks the list as refreshing,
     * other refreshes are skipped while refreshing or selecting
     */
    private suspend fun handleRefresh(event: ScreenEvent) {
        val current = state.value as? MessageCenterState.Success

        when {
            // No thread list (Loading, Error, or a Success with another model type): show the
            // loader and always fetch.
            current?.model !is MessageThreadModel -> state.value = MessageCenterState.Loading
            event is ScreenEvent.RefreshRequested -> {
                clearSelection()
                // The cast cannot fail, because the branch above already caught every case without
                // a MessageThreadModel.
                val content = current?.model as MessageThreadModel
                state.value = MessageCenterState.Success(content.copy(isRefreshing = true))
            }

            // Parsed as (current != null && current.isRefreshing) || SELECT mode. Example: Started
            // with a list loaded, VIEW mode, not refreshing matches no branch, so the fetch runs
            // while the old list stays visible.
            current != null && current.isRefreshing || screenMode == ScreenMode.SELECT -> return
        }

        state.value =
            carsApi.getMessageCenterModel().map {
                // A new session here reaches the init pipeline and is tracked as a screen view if
                // its fingerprint changed.
                if (it is SessionProvider) {
                    headerTitle.value = it.session
                }
                // Unlike mapCatching, map lets an exception from this block escape instead of
                // passing it to recoverCatching.
                MessageCenterState.Success(model = it)
            }.recoverCatching { e ->
                Logger.error("Message center failed to load", e)
                // The wording is the reverse of the other handlers. With a model present the
                // dialog offers only OK, which leads to DismissErrorDialog. Without one it offers
                // Close, which navigates back, and Retry, which fires Started.
                val last = currentContent
                val lastIsPresent = last != null
                val errorDialog = AlertDialogData(
                    title = if (lastIsPresent) ResourceIdsPrimary.messages_load_error_title else ResourceIdsPrimary.messages_error_title,
                    message = null,
                    dismissButtonText = if (lastIsPresent) ResourceIdsPrimary.global_ok else ResourceIdsPrimary.global_close,
                    confirmButtonText = if (!lastIsPresent) ResourceIdsPrimary.global_retry else null,
                    onDismissEvent = if (lastIsPresent) ScreenEvent.DismissErrorDialog else ScreenEvent.NavigateBack,
                    onConfirmEvent = ScreenEvent.Started
                )

                // An existing thread list stays visible with its refreshing flag cleared and the
                // dialog on top; any other last model produces an Error state.
                if (last is MessageThreadModel) {
                    MessageCenterState.Success(
                        model = last.copy(isRefreshing = false), dialogContent = errorDialog
                    )
                } else {
                    MessageCenterState.Error(lastModel = last, alertDialogData = errorDialog)
                }
            }.getOrThrow()
    }

    private suspend fun handleThreadClick(thread: MessageThread) {
        // Analytics are tracked only when the thread carries a context; navigation to the detail
        // screen happens either way.
        thread.externalAnalyticsContext?.context?.let {
            analyticsApi.track(
                ScreenActionEvent(
                    screen = Screen.messageCenterScreen(),
                    analyticsId = Element.MESSAGE_THREAD_DETAILS,
                    serverContext = it
                )
            )
        }
        val task = MessageCenterFragmentDirections.actionMoreToMessageThreadDetail(thread.threadId)
        navigateUseCase.navigate(task)
    }

    private suspend fun navigateBack() {
        navigateBackUseCase.execute()
    }

    /**
     * Runs on each start of the observed lifecycle, and only if this object has been registered as
     * its observer. The Started reload still follows handleRefresh's skip rules.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        handleEvent(ScreenEvent.Started)
        analyticsApi.track(
            ScreenStartedEvent(
                screen = Screen.messageCenterScreen()
            )
        )
    }
}
