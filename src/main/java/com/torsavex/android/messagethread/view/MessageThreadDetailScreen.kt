/*
 * Renders a message thread in Jetpack Compose: a header for the listing, a scrolling history of
 * date groups and messages with an optional linked disclaimer, and a text input in the bottom bar.
 * MessageThreadDetailScreen collects the thread and send-state flows and passes the model down to
 * MessageThreadHeader and MessageHistory; MessageHistory renders each message through
 * MessageBubble. User actions leave the screen as MessageThreadEvent values through onEvent,
 * except NAVIGATE disclaimer links, which open through the UrlViewer. Locally the screen keeps
 * only the draft text, the list scroll state and one bottom-sheet state. It keeps the list at its
 * end when new data arrives, when the keyboard is shown and when a message is sent.
 */
package com.torsavex.android.messagethread.view

import android.content.Context
import android.view.ViewTreeObserver
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Scale
import com.torsavex.android.R
import com.torsavex.android.components.ContentContainer
import com.torsavex.android.components.PlaceholderImage
import com.torsavex.android.components.renderFormModel
import com.torsavex.android.messagecenter.model.MessageSendState
import com.torsavex.android.model.NavigationLinkType
import com.torsavex.android.url.UrlViewer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import messagedetail.ElementFieldMap
import messages.MessageAction as Message
import messages.MessageAutomatedAction as SystemMessage
import messages.MessageDisclaimer
import messages.MessageDisclaimerLink as NavigationLink
import messages.MessageGroup
import messages.MessageLinkAction as ReceivedMessage
import messages.MessageTextAction as SentMessage
import messages.MessageThreadDetail
import threadstate.MessageThreadDetailState
import threadstate.MessageThreadEvent

/**
 * Top-level screen that turns the two state flows into UI. The draft text lives here and is
 * cleared when the send state reaches SENT. The same LazyListState is shared with MessageHistory
 * so this function can scroll the list from its effects and callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageThreadDetailScreen(
    state: StateFlow<MessageThreadDetailState>,
    sentState: StateFlow<MessageSendState?>,
    onEvent: (MessageThreadEvent) -> Unit,
    externalUriHandler: UrlViewer,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // recomposes on each new value.
    val uiState by state.collectAsStateWithLifecycle()
    val sendState by sentState.collectAsStateWithLifecycle()
    // Safe casts split the state: content is non-null only for Success and error only for Error.
    // While Loading, both are null and only the loading container shows.
    val content = uiState as? MessageThreadDetailState.Success
    val error = uiState as? MessageThreadDetailState.Error
    // One sheet state is used by both the error sheet and the form sheet. skipPartiallyExpanded
    // makes either sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isLoading = uiState is MessageThreadDetailState.Loading
    var messageText by remember { mutableStateOf("") }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val sendEnabled = messageText.isNotEmpty()
    // detail is null unless the state is Success and its model is a MessageThreadDetail.
    val detail = content?.model as? MessageThreadDetail
    // With no detail, maxLength is 0, so onValueChange accepts only the empty string and no text
    // can be typed.
    val maxLength = detail?.maxMessageLength ?: 0
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    // Keyed on the observer, so the listener is registered again if the view's observer changes.
    // It is removed on dispose so it cannot outlive the composition.
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Without window insets the keyboard is treated as visible
            val keyboardVisible = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
            // Global layout fires on every layout pass, so while the keyboard stays up each
            // relayout scrolls the list to its last item again.
            if (keyboardVisible) {
                coroutineScope.launch {
                    // scroll to the end of the list
                    listState.scrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
                }
            }
        }

        viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    if (content != null) {
        if (content.model is MessageThreadDetail) {
            val model = content.model
            // Update if the dataset has changed
            LaunchedEffect(model) {
                val messages = (model as MessageThreadDetail).messages.flatMap { it.messages }
                // Worked example: two groups with 3 and 2 messages plus a disclaimer give 5 + 2 +
                // 1 - 1 = 7. The items are the disclaimer at 0, a header at 1, messages 2 to 4, a
                // header at 5 and messages 6 to 7. This count must match the item order emitted by
                // MessageHistory.
                if (messages.isNotEmpty()) {
                    // The last item counts the disclaimer and each group's date header too. It is
                    // awaited in the list's layout, which takes the new items after this effect starts.
                    val lastIndex = messages.size + model.messages.size + (if (model.disclaimer != null) 1 else 0) - 1
                    coroutineScope.launch {
                        // The effect suspends until the list reports more than lastIndex items.
                        // This way animateScrollToItem targets an item the list already has.
                        snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > lastIndex }
                        listState.animateScrollToItem(lastIndex)
                    }
                }
            }
        }
    }
    // This runs during composition, so it repeats on every recomposition while sendState stays
    // SENT. The ResetSendState event is expected to move the state on.
    if (sendState == MessageSendState.SENT) {
        // Writing the draft state here is what empties the input field after a successful send.
        messageText = ""
        onEvent(MessageThreadEvent.ResetSendState)
    }
    Scaffold(
        bottomBar = {
            if (content != null) {
                if (content.model is MessageThreadDetail) {
                    HorizontalDivider()
                    // Input is locked while a send is in flight or the thread is inactive. The
                    // send button also needs non-empty text.
                    val enabled = sendState != MessageSendState.SENDING &&
                        !(content.model as MessageThreadDetail).isThreadInactive
                    // The input may take up at most 30% of the screen height
                    val maxHeight = with(LocalDensity.current) {
                        // Example: on an 800dp tall screen the field is capped at 240dp and
                        // scrolls its content beyond that.
                        LocalConfiguration.current.screenHeightDp.dp * 0.3f
                    }
                    OutlinedTextField(
                        value = messageText,
                        onValueChange = {
                            if (it.length <= maxLength) {
                                // Input longer than maxLength is dropped as a whole. A paste that
                                // would exceed the limit leaves the previous text unchanged rather
                                // than truncating.
                                messageText = it
                            }
                        },
                        modifier = Modifier
                            .heightIn(max = maxHeight)
                            .fillMaxWidth()
                            .padding(16.dp),
                        enabled = enabled,
                        placeholder = {
                            Text(text = stringResource(R.string.message_thread_input_placeholder))
                        },
                        trailingIcon = {
                            IconButton(
                                enabled = sendEnabled && enabled,
                                onClick = {
                                    onEvent(MessageThreadEvent.SendMessage(messageText))
                                    coroutineScope.launch {
                                        // This scrolls to the end of the list as it is now, before
                                        // the sent message arrives. The LaunchedEffect above
                                        // scrolls again once the new model is laid out.
                                        listState.scrollToItem(
                                            (listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
                                        )
                                    }
                                },
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_send),
                                    contentDescription = null,
                                )
                            }
                        },
                        supportingText = {
                            detail?.sendError?.let { Text(text = it) }
                        },
                        isError = !detail?.sendError.isNullOrBlank(),
                        shape = RoundedCornerShape(32.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                            unfocusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                            focusedBorderColor = MaterialTheme.colorScheme.surfaceVariant,
                            unfocusedBorderColor = MaterialTheme.colorScheme.surfaceVariant,
                            errorBorderColor = MaterialTheme.colorScheme.error,
                            errorContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                        ),
                    )
                }
            }
        },
    ) { paddingValues ->
        ContentContainer(isLoading, paddingValues) {
            // The header sits above the history in a Column, so only the history scrolls.
            if (content != null) {
                val model = content.model
                if (model is MessageThreadDetail) {
                    Column(modifier = modifier) {
                        MessageThreadHeader(
                            model = model,
                            onEvent = onEvent,
                            onHeaderClick = { onEvent(MessageThreadEvent.ViewListing(it)) },
                        )
                        MessageHistory(
                            messageHistory = model.messages,
                            disclaimer = model.disclaimer,
                            listState = listState,
                            externalUriHandler = externalUriHandler,
                            onEvent = onEvent,
                        )
                    }
                }
            }
            // The sheet is shown whenever the state is Error and stays until the state changes.
            if (error != null) {
                // Dismissing the error sheet sends a Refresh, so closing it triggers a reload
                // request.
                ModalBottomSheet(
                    onDismissRequest = { onEvent(MessageThreadEvent.Refresh) },
                    sheetState = sheetState,
                ) {
                    Text(
                        text = stringResource(R.string.message_thread_error),
                        modifier = Modifier.padding(16.dp),
                    )
                }
            }
            // The loaded thread's alert (the block confirmation, or a failure over the thread)
            // closes only through its buttons.
            content?.alert?.let { dialog ->
                AlertDialog(
                    onDismissRequest = {},
                    confirmButton = { ConfirmButton(dialog, onEvent) },
                    dismissButton = {
                        TextButton(onClick = { onEvent(dialog.onDismissEvent as MessageThreadEvent) }) {
                            // The dismiss button forwards the dialog's own onDismissEvent, which
                            // must be a MessageThreadEvent or the cast throws.
                            Text(text = stringResource(dialog.dismissButtonText))
                        }
                    },
                    title = { Text(text = stringResource(dialog.title)) },
                    text = dialog.message?.let { messageRes -> { Text(text = stringResource(messageRes)) } },
                )
            }
            // The report-user form opens in a sheet; closing it sends CloseForm.
            (content?.formModel as? ElementFieldMap)?.let { form ->
                ModalBottomSheet(
                    onDismissRequest = { onEvent(MessageThreadEvent.CloseForm) },
                    sheetState = sheetState,
                ) {
                    // Buttons inside the form are reported back as ButtonClicked events carrying
                    // the pressed action.
                    renderFormModel(
                        model = form,
                        onHandleButtonAction = { onEvent(MessageThreadEvent.ButtonClicked(it)) },
                    )
                }
            }
        }
    }
}

/**
 * Emits the lazy items in a fixed order: the disclaimer first when present, then for each group
 * its date header followed by its messages. MessageThreadDetailScreen computes the last item index
 * from this order, so adding or removing items here changes that arithmetic.
 */
@Composable
fun MessageHistory(
    messageHistory: List<MessageGroup>,
    disclaimer: MessageDisclaimer?,
    listState: LazyListState,
    externalUriHandler: UrlViewer,
    onEvent: (MessageThreadEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier
            .testTag("MessageHistoryLazyColumn")
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (disclaimer != null) {
            // The disclaimer is item 0 only when it exists. Otherwise the first date header takes
            // index 0.
            item { DisclaimerText(disclaimer, externalUriHandler, onEvent) }
        }
        // Generate an individual lazy item for a date header or message, depending on the list contents
        messageHistory.forEach { dateGroup ->
            item {
                // Each group contributes one header item before its messages, even when the
                // group's message list is empty.
                DateHeader(dateGroup.date)
            }
            items(dateGroup.messages) {
                MessageBubble(it)
            }
        }
    }
}

/**
 * Shows the listing image, title and subtitle, and an optional deal button. The whole row is
 * clickable only when listingId is present, and a click passes that id to onHeaderClick, which the
 * screen maps to ViewListing.
 */
@Composable
fun MessageThreadHeader(
    model: MessageThreadDetail,
    onEvent: (MessageThreadEvent) -> Unit,
    modifier: Modifier = Modifier,
    onHeaderClick: (String) -> Unit,
) {
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable(
                enabled = model.listingId != null,
                onClick = { model.listingId?.run { onHeaderClick(this) } },
            ),
    ) {
        // Coil loads imageUrl with an SVG decoder and fills the target size. The same placeholder
        // drawable is shown while loading and on error, and the real image crossfades in.
        PlaceholderImage(
            rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.imageUrl)
                    .scale(Scale.FILL)
                    .placeholder(R.drawable.ic_listing_placeholder)
                    .error(R.drawable.ic_listing_placeholder)
                    .decoderFactory(SvgDecoder.Factory())
                    .crossfade(true)
                    .build(),
            ),
            model.imageOverlayText,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The text column is centred vertically against the image, and each line is aligned to its
        // start.
        Column(modifier = Modifier.align(Alignment.CenterVertically)) {
            Text(
                text = model.title,
                modifier = Modifier.align(Alignment.Start),
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = model.subTitle,
                modifier = Modifier.align(Alignment.Start),
                style = MaterialTheme.typography.bodyMedium,
            )
            // The deal button appears only when dealMessage is non-null. A click sends that action
            // as ButtonClicked, the same event type the report form uses.
            model.dealMessage?.let { action ->
                OutlinedButton(
                    onClick = { onEvent(MessageThreadEvent.ButtonClicked(action)) },
                    modifier = Modifier.heightIn(min = 16.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = MaterialTheme.colorScheme.primary,
                        containerColor = MaterialTheme.colorScheme.surface,
                    ),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                ) {
                    Row {
                        Text(
                            text = action.label,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_forward),
                            contentDescription = "Arrow",
                            modifier = Modifier.size(16.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Centres a group's date label across the full width of the list.
 */
@Composable
fun DateHeader(
    date: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = date,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Builds the disclaimer with clickable link ranges. remember without keys builds the annotated
 * text on the first composition and reuses it afterwards.
 */
@Composable
fun DisclaimerText(
    disclaimer: MessageDisclaimer,
    externalUriHandler: UrlViewer,
    onEvent: (MessageThreadEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val linkColor = MaterialTheme.colorScheme.primary
    val textColor = MaterialTheme.colorScheme.onSurface
    val disclaimerText = remember {
        buildAnnotatedString {
            // The pushed style gives the whole disclaimer the onSurface colour. The link spans
            // then override the colour with the primary colour where they apply.
            pushStyle(SpanStyle(color = textColor))
            // Link positions index into disclaimerText. applyLinkAnnotation keeps the text itself
            // unchanged, so later positions stay valid after each pass.
            var linkedText = buildAnnotatedString { append(disclaimer.disclaimerText) }
            // Each link is applied on top of the text produced for the previous one
            disclaimer.navigationLinks.forEach {
                // Each pass copies the earlier link annotations that fall inside the copied ranges
                // and adds one more link.
                linkedText = applyLinkAnnotation(context, linkedText, it, linkColor, externalUriHandler, onEvent)
            }
            append(linkedText)
        }
    }
    Text(
        text = disclaimerText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Used for system messages: left-aligned on a surface background with a 1dp surfaceVariant rounded
 * border.
 */
@Composable
fun OutlinedMessageText(
    text: String,
    width: Dp,
    modifier: Modifier = Modifier,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = text,
            modifier =
            modifier
                .widthIn(max = width)
                .background(MaterialTheme.colorScheme.surface)
                .border(
                    BorderStroke(1.dp, MaterialTheme.colorScheme.surfaceVariant),
                    RoundedCornerShape(16.dp),
                )
                .padding(12.dp),
        )
    }
}

/**
 * Used for the user's own messages: pushed to the end of the row by Arrangement.End and filled
 * with the primary colour, with onPrimary text.
 */
@Composable
fun SentMessageText(
    text: String,
    width: Dp,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        Text(
            text = text,
            modifier =
            modifier
                .widthIn(max = width)
                .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(16.dp))
                .wrapContentWidth(Alignment.End)
                .padding(12.dp),
            color = MaterialTheme.colorScheme.onPrimary,
        )
    }
}

/**
 * Used for received messages: start-aligned on a rounded surfaceVariant background.
 */
@Composable
fun ReceivedMessageText(
    text: String,
    width: Dp,
    modifier: Modifier = Modifier,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = text,
            modifier =
            modifier
                .widthIn(max = width)
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(16.dp))
                .padding(12.dp),
        )
    }
}

/**
 * Chooses a bubble by the message's runtime type. Types other than the three matched ones draw no
 * bubble but still show their delivery details.
 */
@Composable
fun MessageBubble(
    message: Message,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Bubbles may take up at most 80% of the screen width
        val maxWidth = with(LocalDensity.current) {
            // Example: on a 400dp wide screen, bubbles are capped at 320dp and longer text wraps.
            LocalConfiguration.current.screenWidthDp.dp * 0.8f
        }
        when (message) {
            is SentMessage -> SentMessageText(message.body, maxWidth)
            is ReceivedMessage -> ReceivedMessageText(message.body, maxWidth)
            is SystemMessage -> OutlinedMessageText(message.body, maxWidth)
            else -> Unit
        }
        // deliveryDetails is optional. When it is absent, a 12dp spacer keeps the gap below the
        // bubble close to the gap used when it is present.
        val subtext = message.deliveryDetails
        if (subtext == null) {
            // With no subtext the bubble is followed by 12dp. With subtext it is followed by 4dp
            // padding, the text, 4dp padding and an 8dp spacer. Both sit on top of the list's 12dp
            // item spacing.
            Spacer(modifier = Modifier.height(12.dp))
        } else {
            val style = MaterialTheme.typography.labelSmall
            val color = MaterialTheme.colorScheme.onSurface
            val subtextModifier = Modifier
                .padding(vertical = 4.dp)
                .fillMaxWidth()
            Text(
                text = subtext,
                modifier = if (message is SentMessage) {
                    subtextModifier.wrapContentWidth(Alignment.End)
                } else {
                    subtextModifier.wrapContentWidth(Alignment.Start)
                },
                color = color,
                style = style,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Returns a copy of originalString with one clickable range, built from three slices: the text
 * before the link, the link text wrapped in a clickable annotation, and the rest. Example: for a
 * 20-character text with linkStartPosition 5 and linkLength 4, the slices are 0 to 5, 5 to 9 and 9
 * to 20. The start plus the length must not exceed the text length, or subSequence throws.
 */
fun applyLinkAnnotation(
    context: Context,
    originalString: AnnotatedString,
    link: NavigationLink,
    linkColor: Color,
    externalUriHandler: UrlViewer,
    onEvent: (MessageThreadEvent) -> Unit,
): AnnotatedString = buildAnnotatedString {
    // subSequence keeps the annotations of earlier links that fall within this slice, which is how
    // repeated calls build up several links.
    append(originalString.subSequence(0, link.linkStartPosition))
    // The tag is the link type's name. The click is handled by the listener, so no URL annotation
    // is stored in the text.
    withLink(
        LinkAnnotation.Clickable(
            tag = link.type.name,
            styles = TextLinkStyles(style = SpanStyle(color = linkColor)),
            linkInteractionListener = {
                when (link.type) {
                    NavigationLinkType.NAVIGATE -> {
                        // A NAVIGATE link with no url passes an empty string to the UrlViewer.
                        externalUriHandler.attemptToViewUrl(context, link.url ?: "")
                    }

                    NavigationLinkType.REPORT -> {
                        // REPORT links do not navigate. They send ReportUserMenuItemSelected,
                        // which leads to the report form shown in the screen's form sheet.
                        onEvent(MessageThreadEvent.ReportUserMenuItemSelected)
                    }
                }
            },
        )
    ) {
        append(originalString.subSequence(link.linkStartPosition, link.linkStartPosition + link.linkLength))
    }
    append(
        originalString.subSequence(
            link.linkStartPosition + link.linkLength,
            originalString.length,
        )
    )
}
