/*
 * Renders a message thread as a Compose screen: it collects the thread, send-status and send-error
 * flows, then shows either a chat layout or a generic shared screen model, plus optional alert
 * dialogs and a full-height bottom sheet. In the chat layout, a header sits above a lazy list of
 * date groups and message bubbles, with a bottom text field for composing. User actions leave only
 * as MessageThreadDetailEvent values passed to onEvent. The list is scrolled to the end in three
 * cases: when the keyboard appears, when the message history model changes, and after Send is
 * tapped. The list indexes the scroll code computes depend on the item order that MessageHistory
 * emits.
 */
package com.torsavex.android.messagethread.view

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsavex.android.R
import com.torsavex.android.components.AlertDialogFromData
import com.torsavex.android.components.AnimatedScreenLoading
import com.torsavex.android.components.FullScreenUiView
import com.torsavex.android.components.SharedScreenModel
import com.torsavex.android.composables.MessageDetailsHeaderWithLinks
import com.torsavex.android.messagecenter.model.AutomatedMessage
import com.torsavex.android.messagecenter.model.DirectMessage
import com.torsavex.android.messagecenter.model.MessageDetailsDisclaimer
import com.torsavex.android.messagecenter.model.MessageDetailsGroup
import com.torsavex.android.messagecenter.model.MessageDetailsModel
import com.torsavex.android.messagecenter.model.MessageSendState
import com.torsavex.android.messagecenter.model.ReceivedMessage
import com.torsavex.android.messagecenter.model.SentMessage
import com.torsavex.android.messagethread.composables.messageHeaderLayout
import com.torsavex.android.messagethread.model.MessageThreadDetailEvent
import com.torsavex.android.messagethread.model.MessageThreadDetailState
import com.torsavex.android.screenmodel.ScreenUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Represents the message thread detail screen.
 *
 * @param state The current state of the message thread detail screen.
 * @param sentState The state indicating the status of the sent message.
 * @param sendError The error message if there was one, otherwise it is null.
 * @param onEvent The function to call to handle events.
 * @param isOffersEnabledState Whether offers are enabled for the conversation.
 * @param modifier The modifier to apply to this layout node.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageThreadDetailScreen(
    state: StateFlow<MessageThreadDetailState>,
    sentState: StateFlow<MessageSendState>,
    sendError: StateFlow<String?>,
    onEvent: (MessageThreadDetailEvent) -> Unit,
    isOffersEnabledState: StateFlow<Boolean>,
    modifier: Modifier = Modifier
) {
    // Lifecycle-aware collection stops reading the flows while the lifecycle is below STARTED, so
    // the screen keeps its last values when in the background.
    val messageThreadDetailState by state.collectAsStateWithLifecycle()
    val sendState by sentState.collectAsStateWithLifecycle()
    val errorMessage by sendError.collectAsStateWithLifecycle()
    // Only one of successState and errorState can be non-null; both are null while loading.
    val successState = messageThreadDetailState as? MessageThreadDetailState.Success
    val errorState = messageThreadDetailState as? MessageThreadDetailState.Error
    // Skipping the partially expanded state makes the report sheet open straight to full height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isLoading = messageThreadDetailState is MessageThreadDetailState.Loading
    // The draft text lives only in this composition, so it is lost if the composable leaves the
    // tree.
    var messageInputText by remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Whitespace-only input counts as text here, so it enables the send button.
    val hasMessageText = messageInputText.isNotEmpty()
    // Falls back to 0 when there is no chat model; the input field is shown only for a chat model,
    // so that fallback never limits typing.
    val maxMessageLength = (successState?.screenModel as? MessageDetailsModel)?.maxMessageLength ?: 0

    // Scroll to end whenever keyboard is shown
    val view = LocalView.current
    // The observer is used as the effect key, so the listener is registered again if the view's
    // observer instance changes.
    val viewTreeObserver = view.viewTreeObserver
    val isOffersEnabled = isOffersEnabledState.collectAsStateWithLifecycle()

    // A global layout listener fires on every layout pass of the window, including when the
    // keyboard resizes it, so insets are checked on each pass.
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            // Missing root insets are treated as keyboard shown, so the list is still scrolled.
            val shown = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
            if (shown) {
                coroutineScope.launch {
                    // totalItemsCount is one past the last valid index; the list state limits the
                    // scroll to the items that exist.
                    listState.scrollToItem(listState.layoutInfo.totalItemsCount)
                }
            }
        }
        // The listener is added to the host view's observer rather than to a composable, so it
        // must be removed by hand.
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            // Removing the listener on dispose stops it from launching scrolls on a scope that no
            // longer belongs to this composition.
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    // Scroll to the latest message when the message history changes.
    if (successState != null && successState.screenModel is MessageDetailsModel) {
        val screenModel = successState.screenModel
        // Keyed on the model instance, so any new model restarts the effect, even with identical
        // messages.
        LaunchedEffect(screenModel) {
            // The scroll target counts the disclaimer item and the date header item of each group
            // as well as the messages, since they all take list indexes.
            val model = screenModel as MessageDetailsModel
            // Messages from all groups are flattened only to get their total count and to check
            // for emptiness.
            val messages = model.messageHistory.flatMap { it.messages }
            // No scroll happens for an empty history or when the state asks not to scroll.
            if (messages.isNotEmpty() && successState.shouldScrollToBottom) {
                // Example: a disclaimer and two groups holding 3 and 2 messages give 1 + 2 + 5 - 1
                // = 7. The disclaimer is index 0, the first header 1, its messages 2 to 4, the
                // second header 5, and its messages 6 and 7.
                val lastIndex = (if (model.disclaimer != null) 1 else 0) +
                    model.messageHistory.size + messages.size - 1
                coroutineScope.launch {
                    listState.scrollToItem(lastIndex)
                }
            }
        }
    }

    // If the message was sent successfully, clear the input field.
    if (sendState == MessageSendState.SENT) {
        // This runs during composition each time SENT is observed, not inside an effect.
        messageInputText = ""
        // Asks the owner to move the send state off SENT; until it does, every recomposition
        // clears the field and sends this event again.
        onEvent(MessageThreadDetailEvent.ResetSendState)
    }

    Scaffold(
        bottomBar = {
            if (successState != null && successState.screenModel is MessageDetailsModel) {
                HorizontalDivider()
                // The cast holds because the enclosing check already tested the model's type.
                val messageDetailsSuccessState = successState.screenModel as MessageDetailsModel
                // Input is locked while a send is in flight or when the model disables messaging;
                // the send button also requires non-empty text.
                val isSendEnabled =
                    sendState != MessageSendState.SENDING &&
                        !messageDetailsSuccessState.isMessagingDisabled
                // Example: with a limit of 500, a paste that would make the text 510 characters
                // long is dropped whole and not cut down. With a limit of 0, nothing can be typed.
                OutlinedTextField(
                    value = messageInputText,
                    onValueChange = { if (it.length <= maxMessageLength) messageInputText = it },
                    modifier = Modifier
                        .heightIn(
                            max = with(LocalDensity.current) {
                                // The field grows with its content up to 30% of the screen height,
                                // for example 240dp on an 800dp screen.
                                LocalConfiguration.current.screenHeightDp.dp * 0.3f
                            }
                        )
                        .fillMaxWidth()
                        .padding(16.dp),
                    enabled = isSendEnabled,
                    placeholder = { Text(text = "Message") },
                    trailingIcon = {
                        IconButton(
                            onClick = {
                                onEvent(
                                    MessageThreadDetailEvent.SendMessage(
                                        messageInputText
                                    )
                                )
                                coroutineScope.launch {
                                    // The event is sent with the current draft, and the draft is
                                    // not cleared here; it is cleared only once the send state
                                    // becomes SENT.
                                    listState.scrollToItem(listState.layoutInfo.totalItemsCount)
                                }
                            },
                            enabled = hasMessageText && isSendEnabled
                        ) {
                            // The tint follows only whether text is present, not whether sending
                            // is enabled.
                            Icon(
                                Icons.AutoMirrored.Filled.Send,
                                stringResource(id = R.string.send_message),
                                tint = if (hasMessageText) {
                                    // Primary color marks a non-empty draft.
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    // An empty draft uses the surrounding content color.
                                    LocalContentColor.current
                                }
                            )
                        }
                    },
                    supportingText = {
                        errorMessage?.let { message ->
                            Text(
                                text = message,
                                color = MaterialTheme.colorScheme.error
                            )
                        }
                    },
                    isError = !errorMessage.isNullOrBlank(),
                    shape = RoundedCornerShape(32.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                        unfocusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                        focusedBorderColor = MaterialTheme.colorScheme.surfaceVariant,
                        unfocusedBorderColor = MaterialTheme.colorScheme.surfaceVariant,
                        errorBorderColor = MaterialTheme.colorScheme.error,
                        errorContainerColor = MaterialTheme.colorScheme.surfaceVariant
                    )
                )
            }
        }
    ) { paddingValues ->
        AnimatedScreenLoading(isLoading, paddingValues) {
            // In the Loading and Error states this branch draws nothing; the Error state shows
            // only its optional dialog, further down.
            if (successState != null) {
                // Any other screen model type is drawn by the generic renderer, with no input bar.
                if (successState.screenModel is MessageDetailsModel) {
                    // The modifier passed in from the caller is applied to this column only, not
                    // to the Scaffold.
                    val messageDetailsSuccessState = successState.screenModel as MessageDetailsModel
                    Column(
                        modifier = modifier.fillMaxHeight()
                    ) {
                        // Offers being enabled and listing taps are passed to the header; a tapped
                        // listing id becomes a ViewListing event.
                        messageHeaderLayout(
                            messageDetailsSuccessState.header,
                            onEvent,
                            isOffersEnabled.value,
                            onListingClick = { listingId ->
                                onEvent(MessageThreadDetailEvent.ViewListing(listingId))
                            }
                        )
                        // 16dp of horizontal inset keeps the divider in line with the padded list
                        // below.
                        HorizontalDivider(modifier = Modifier.padding(16.dp, 0.dp))
                        // The list receives the Scaffold's padding, so the bottom bar does not
                        // cover its last items.
                        MessageHistory(
                            messageHistory = messageDetailsSuccessState.messageHistory,
                            disclaimer = messageDetailsSuccessState.disclaimer,
                            listState = listState,
                            onEvent = onEvent,
                            modifier = Modifier
                                .padding(paddingValues)
                                .testTag("MessageHistoryLazyColumn")
                                .fillMaxWidth()
                                .padding(16.dp, 0.dp)
                        )
                    }
                    // This dialog is drawn only for a chat model; the generic branch shows none of
                    // the success state's dialog data.
                    successState.alertDialogData?.let { AlertDialogFromData(it, onEvent) }
                } else {
                    // Button and interaction callbacks are wrapped into ButtonEvent and
                    // InteractionEvent, the same events the bottom sheet uses.
                    SharedScreenModel(
                        successState.screenModel,
                        { actionButton ->
                            onEvent(MessageThreadDetailEvent.ButtonEvent(actionButton))
                        },
                        { interactions ->
                            onEvent(MessageThreadDetailEvent.InteractionEvent(interactions))
                        }
                    )
                }
                (successState.bottomSheetModel as? ScreenUiModel)?.let { sheetModel ->
                    ModalBottomSheet(
                        onDismissRequest = { onEvent(MessageThreadDetailEvent.DismissReportUser) },
                        sheetState = bottomSheetState,
                        tonalElevation = 0.dp,
                        dragHandle = null
                    ) {
                        // The nested Scaffold gives the sheet its own top app bar, and its padding
                        // keeps the content below that bar.
                        Scaffold(
                            topBar = {
                                TopAppBar(
                                    title = { Text(sheetModel.header.title ?: "") },
                                    navigationIcon = {
                                        IconButton(
                                            onClick = { onEvent(MessageThreadDetailEvent.DismissReportUser) }
                                        ) {
                                            // A swipe-down, a tap outside, and this close button
                                            // all send the same DismissReportUser event. The sheet
                                            // stays up until the state drops its bottomSheetModel.
                                            Icon(Icons.Default.Close, contentDescription = null)
                                        }
                                    }
                                )
                            }
                        ) { sheetPadding ->
                            FullScreenUiView(
                                sheetModel,
                                Modifier
                                    .padding(sheetPadding)
                                    .fillMaxHeight(),
                                { buttonAction ->
                                    onEvent(MessageThreadDetailEvent.ButtonEvent(buttonAction))
                                },
                                { interactions ->
                                    onEvent(MessageThreadDetailEvent.InteractionEvent(interactions))
                                }
                            )
                        }
                    }
                }
            }
            // An error dialog can be drawn alongside a Success state's content only if both exist,
            // which cannot happen, because the state has a single type.
            errorState?.alertDialogData?.let { AlertDialogFromData(it, onEvent) }
        }
    }
}

/**
 * Fills a lazy list in a fixed order: the optional disclaimer, then for each group a date header
 * item followed by one item per message. The scroll-index arithmetic in MessageThreadDetailScreen
 * counts on exactly this order. Items are spaced 12dp apart, on top of the spacers that each item
 * adds itself.
 */
@Composable
private fun MessageHistory(
    messageHistory: ImmutableList<MessageDetailsGroup>,
    disclaimer: MessageDetailsDisclaimer?,
    listState: LazyListState,
    onEvent: (MessageThreadDetailEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The disclaimer takes list index 0 when present, which moves every later index up by one.
        disclaimer?.also {
            item {
                MessageDetailsHeaderWithLinks(
                    header = it,
                    onButtonClicked = { action ->
                        onEvent(MessageThreadDetailEvent.ButtonEvent(action))
                    }
                )
            }
        }
        messageHistory.forEach { group ->
            item {
                MessageHeader(date = group.date)
                Spacer(modifier = Modifier.height(4.dp))
            }
            // Message items are not given keys, so their identity follows their position in the
            // list.
            items(group.messages) { message ->
                MessageItem(message = message)
            }
        }
    }
}

/**
 * Draws one message bubble, chosen by its subtype, and its optional status line, and ends with a
 * spacer whose height depends on whether a status line was shown.
 */
@Composable
private fun MessageItem(message: DirectMessage, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Bubbles are capped at 80% of the screen width, for example 320dp on a 400dp-wide screen.
        val messageBubbleWidth = with(LocalDensity.current) {
            LocalConfiguration.current.screenWidthDp.dp * 0.8f
        }
        when (message) {
            is SentMessage -> {
                SentMessageView(
                    message.text,
                    maxWidth = messageBubbleWidth
                )
            }

            is ReceivedMessage -> {
                ReceivedMessageView(
                    message.text,
                    maxWidth = messageBubbleWidth
                )
            }

            is AutomatedMessage -> {
                AutomatedMessageView(
                    message.text,
                    maxWidth = messageBubbleWidth
                )
            }
        }

        // The status line sits under the bubble, aligned to the end for sent messages and to the
        // start for all others.
        message.statusText?.also { sendError ->
            Text(
                text = sendError,
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .fillMaxWidth()
                    .wrapContentWidth(if (message is SentMessage) Alignment.End else Alignment.Start),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelSmall
            )
            // With a status line the gap is 8dp; without one, the elvis branch adds 12dp, and the
            // list's own 12dp spacing comes on top of both.
            Spacer(modifier = Modifier.height(8.dp))
        } ?: Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
private fun MessageHeader(date: String, modifier: Modifier = Modifier) {
    // SpaceBetween with a single child places the date at the start of the row.
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = date,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}

/**
 * Centers a system message across the full width. Its background is an unrounded surface fill
 * drawn inside a rounded 16dp border. The modifier parameter is applied to the text, not to the
 * row.
 */
@Composable
fun AutomatedMessageView(text: String, maxWidth: Dp, modifier: Modifier = Modifier) {
    // The row always fills the width so that the center arrangement has space to center the bubble
    // in.
    Row(
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = text,
            modifier = modifier
                .widthIn(max = maxWidth)
                .background(
                    MaterialTheme.colorScheme.surface
                )
                .border(
                    1.dp,
                    MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(16.dp)
                )
                .padding(12.dp)
        )
    }
}

/**
 * Aligns a received message to the start, in a rounded bubble filled with surfaceVariant and
 * capped at the given width. The modifier parameter is applied to the text.
 */
@Composable
fun ReceivedMessageView(text: String, maxWidth: Dp, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = text,
            modifier = modifier
                .widthIn(max = maxWidth)
                .background(
                    MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(16.dp)
                )
                .padding(12.dp)
        )
    }
}

/**
 * Aligns a sent message to the end, in a rounded bubble filled with the primary color and drawing
 * its text in onPrimary.
 */
@Composable
fun SentMessageView(text: String, maxWidth: Dp, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.End,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The width cap is set before the background, so the bubble never grows beyond maxWidth.
        // Wrapping the content to the end keeps a short text at the right edge within that space.
        Text(
            text = text,
            modifier = modifier
                .widthIn(max = maxWidth)
                .background(
                    MaterialTheme.colorScheme.primary,
                    RoundedCornerShape(16.dp)
                )
                .wrapContentWidth(Alignment.End)
                .padding(12.dp),
            color = MaterialTheme.colorScheme.onPrimary
        )
    }
}
