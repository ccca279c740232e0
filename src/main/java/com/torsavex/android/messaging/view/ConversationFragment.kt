/*
 * Shows one chat conversation about a vehicle listing: it restores or creates a chat session over
 * HTTP with Volley, then listens for live messages on a Pusher presence channel. On start it takes
 * the ConversationModel from the fragment arguments and builds a request helper for its sender id.
 * It then reads a cached token and channel pair from SharedPreferences; with a cached pair it asks
 * the server whether that conversation is still open, and otherwise it starts a new bot
 * conversation. Pusher callbacks reach the adapter and dialogs through a main-looper Handler. The
 * user's latest outgoing message is held in currentUserMessageModel, whose status (Sending,
 * Delivered, Failed) controls the send button and the adapter refresh. onStop cancels a pending
 * send, unbinds the channel listener and disconnects.
 */
package com.torsavex.android.messaging.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.Gson
import com.pusher.client.Pusher
import com.pusher.client.channel.PresenceChannel
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.User

import com.torsavex.android.R
import com.torsavex.android.activity.MessagingActivity
import com.torsavex.android.dealerinspire.api.DealerInspireRequestHelper
import com.torsavex.android.dealerinspire.model.CarsConversation
import com.torsavex.android.dealerinspire.model.ChatData
import com.torsavex.android.dealerinspire.model.ExistingConversationsResponse
import com.torsavex.android.dealerinspire.model.NewConversationsErrorResponse
import com.torsavex.android.dealerinspire.model.NewConversationsResponse
import com.torsavex.android.dealerinspire.model.PusherAgentResponse
import com.torsavex.android.dealerinspire.model.PusherBotResponse
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.fragment.CarsFragment
import com.torsavex.android.messaging.models.ChatStatus.MessageStatus
import com.torsavex.android.messaging.models.ChatStatus.SpeakerRole
import com.torsavex.android.messaging.models.ConversationModel
import com.torsavex.android.messaging.models.MessageModel
import com.torsavex.android.messaging.view.listeners.ResendMessageListener
import com.torsavex.android.pusher.ChatEvent
import com.torsavex.android.pusher.PusherFactory
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.ui.Dialogs
import com.torsavex.android.utils.dismissKeyboard
import com.torsavex.android.utils.hasText

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

import java.util.UUID

/**
 * Implements ResendMessageListener so that the adapter, which receives this fragment in its
 * constructor, can offer a retry for a failed message.
 */
class ConversationFragment : CarsFragment(), ResendMessageListener {
    /**
     * One listener object is bound to every ChatEvent name in subscribeToPusher and unbound in
     * onStop with the same reference, so it is a val created once per fragment.
     */
    private val eventListener = object : PresenceChannelEventListener {
        override fun onSubscriptionSucceeded(channelName: String) {}
        // Authentication failure is reported with the error dialog, posted to the main looper;
        // that dialog's OK button finishes the activity.
        override fun onAuthenticationFailure(message: String, exception: Exception) {
            println(message)
            println(exception)
            handler.post {
                context?.let { showErrorResponseDialog(it) }
            }
        }

        override fun onUsersInformationReceived(channelName: String, users: Set<User>) {}
        override fun userSubscribed(channelName: String, user: User) {}
        override fun userUnsubscribed(channelName: String, user: User) {}
        // The raw event name is mapped through ChatEvent.convert; any name that maps to another
        // value falls into the empty else branch and is ignored.
        override fun onEvent(pusherEvent: PusherEvent) {
            val event = pusherEvent.eventName
            val data = pusherEvent.data
            val eventType = ChatEvent.convert(event)
            SimpleLogger.log("Volley - DealerInspire", "PUSHER event:  $event")
            when (eventType) {
                ChatEvent.NEW_BOT_MESSAGE -> {
                    // Gson returns null for an empty payload, so the null check keeps an empty
                    // event from adding a message.
                    val botResponse = Gson().fromJson<PusherBotResponse>(data, PusherBotResponse::class.java)
                    if (botResponse != null) {
                        postMessageOnUI(MessageModel(botResponse))
                        SimpleLogger.log("Volley - DealerInspire", "new-bot-message response: $botResponse")
                    }
                }
                ChatEvent.NEW_MESSAGE -> {
                    val agentResponse = Gson().fromJson<PusherAgentResponse>(data, PusherAgentResponse::class.java)
                    if (agentResponse != null) {
                        agentResponse.type?.let {
                            // A message is shown only when its type starts with one of these four
                            // prefixes and its text is not empty. For example, a type starting
                            // with "agent-to" with text "Hi" is posted, while the same type with
                            // empty text, or a type with any other prefix, is dropped.
                            if ((it.startsWith("bot-to") ||
                                            it.startsWith("agent-to") ||
                                            it.startsWith("agent-joined") ||
                                            it.startsWith("agent-ended")) &&
                                    (agentResponse.messageText?.isNotEmpty() == true)) {
                                postMessageOnUI(MessageModel(agentResponse))
                            }
                        }
                        // A non-null attachments field adds a separate Agent placeholder message,
                        // already marked Delivered, even when the text above was also posted.
                        if (agentResponse.attachments != null) {
                            postMessageOnUI(
                                MessageModel(
                                    getString(R.string.unsupported_attachment),
                                    MessageStatus.Delivered,
                                    SpeakerRole.Agent
                                )
                            )
                        }
                    }
                    SimpleLogger.log("Volley - DealerInspire", "new-message response: $agentResponse")
                }
                // Both end events lead to the same non-cancelable dialog, whose OK button closes
                // the activity.
                ChatEvent.BOT_CONVERSATION_ENDED -> context?.let {
                    showConversationEndedDialog(it)
                }
                ChatEvent.CONVERSATION_ENDED -> context?.let {
                    showConversationEndedDialog(it)
                }
                else -> { }
            }
        }
    }

    /**
     * Read from the arguments in onCreate; when it is null, onStart does nothing, so no session is
     * loaded.
     */
    private var conversation: ConversationModel? = null
    /**
     * Created anew in each subscribeToPusher call and disconnected in onStop.
     */
    private var pusher: Pusher? = null
    private var presenceChannel: PresenceChannel? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Holds the session token and channel. It comes from the cache or from a new conversation
     * response, and it is cleared when the server reports the conversation ended.
     * continueConversation needs it to be non-null to send anything.
     */
    private var chatData: ChatData? = null
    val environmentManager: EnvironmentManager by inject()
    /**
     * The one outgoing message whose status is tracked; updateMessageStatus changes this object in
     * place, so only the most recent send or resend shows progress.
     */
    private var currentUserMessageModel: MessageModel? = null
    /**
     * Built in onStart from the conversation's sender id, and replaced with a random UUID sender
     * after a 409 conflict.
     */
    private var requestHelper: DealerInspireRequestHelper? = null
    private var conversationAdapter: ConversationAdapter? = null
    /**
     * Bound to the main looper, so that posted work from Pusher callbacks can touch views and show
     * dialogs.
     */
    private val handler = Handler(Looper.getMainLooper())
    val pusherFactory: PusherFactory by inject()
    /**
     * Non-null only while a send request is pending; both send callbacks and onStop reset it.
     */
    private var requestInFlight: Request<*>? = null
    private var sendMessageBtn: ImageView? = null
    private var messageToSendEditText: EditText? = null
    private val sharedPreferences: SharedPreferences by inject()

    /**
     * TOKEN and CHANNEL are suffixes added to the sender id to form the preference keys; sender id
     * "42" gives the keys "42_token" and "42_channel".
     */
    companion object {
        var ARG_CONVERSATION = "ARG_CONVERSATION"
        const val TOKEN = "_token"
        const val CHANNEL = "_channel"

        @JvmStatic
        fun newInstance(conversationModel: ConversationModel?): ConversationFragment {
            return if (conversationModel == null) {
                throw IllegalArgumentException("ConversationModel cannot be null")
            } else {
                val conversationFragment = ConversationFragment()
                val bundle = Bundle()
                bundle.putParcelable(ARG_CONVERSATION, conversationModel)
                conversationFragment.arguments = bundle
                conversationFragment
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Reading from the arguments restores the conversation when the system recreates the
            // fragment, because arguments survive that recreation.
            conversation = bundle.getParcelable<ConversationModel>(ARG_CONVERSATION)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_conversation, parent, false)
    }

    /**
     * Runs on every start, so coming back to the screen rebuilds the adapter and helper, re-checks
     * the session and subscribes again. The adapter and send button are set up before
     * determineChatState because its callbacks call addMessage. chatData must be loaded first
     * because determineChatState branches on it.
     */
    override fun onStart() {
        super.onStart()
        context?.let { context ->
            conversation?.let {
                // The spinner stays visible until one of the session-loading callbacks hides it.
                requireView().findViewById<ProgressBar?>(R.id.progress_chat)?.visibility = View.VISIBLE
                requestHelper = DealerInspireRequestHelper(environmentManager, it.senderId)
                SimpleLogger.log("Volley - DealerInspire: ", "senderId:  " + it.senderId)
                setupRecylerView(context)
                bindMessagesSend(context)
                chatData = getCachedChatData(context)
                determineChatState(context)
                val yearMakeModel = requireView().findViewById<TextView?>(R.id.year_make_model_text)
                yearMakeModel?.text = it.carName

                val yearMakePrice = requireView().findViewById<TextView?>(R.id.price_text)
                yearMakePrice?.text = it.price

                val milesMsrp = requireView().findViewById<TextView?>(R.id.miles_or_msrp_text)
                milesMsrp?.text = it.mileage
            }
        }
    }

    /**
     * A pending send is marked Failed before it is cancelled, so the user sees the retry state.
     * Volley does not deliver callbacks for a cancelled request, which is why requestInFlight is
     * reset here rather than in its listeners.
     */
    override fun onStop() {
        super.onStop()

        if (requestInFlight != null) {
            updateMessageStatus(MessageStatus.Failed)
            requestInFlight?.cancel()
        }
        requestInFlight = null
        presenceChannel?.let {
            // Mirrors the bind loop in subscribeToPusher, unbinding the shared listener from each
            // event name.
            ChatEvent.eventNames().forEach { event ->
                it.unbind(event, eventListener)
            }
        }
        pusher?.disconnect()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * When the fragment is detached the activity is finished instead. Otherwise Retry makes the
     * given message the current one and sends it through the normal path with Sending status;
     * Cancel only closes the dialog.
     */
    override fun resendMessage(messageModel: MessageModel, context: Context) {
        if (!isAdded) {
            activity?.finish()
            return
        }

        val builder = Dialogs.getErrorBuilder(context)
        builder.content(R.string.in_app_message_failed_to_send)

        builder.positiveText(R.string.dialog_action_retry)
        builder.onPositive { _, _ ->
            currentUserMessageModel = messageModel
            sendCurrentUserMessageModel(context)
        }

        builder.negativeText(R.string.dialog_action_cancel)
        builder.show()
    }

    /**
     * The button is enabled only in the end states Delivered and Failed, so it stays disabled
     * while a send is Sending and a second send cannot overlap. The whole adapter is refreshed
     * because the message's status was changed in place.
     */
    fun updateMessageStatus(status: MessageStatus) {
        currentUserMessageModel?.run {
            messageStatus = status
        }
        sendMessageBtn?.isEnabled = status == MessageStatus.Delivered || status == MessageStatus.Failed
        conversationAdapter?.run {
            notifyDataSetChanged()
        }
    }

    /**
     * With stackFromEnd, short lists sit at the bottom of the view; the initial scroll jumps to
     * the last item when the new adapter already has items.
     */
    private fun setupRecylerView(context: Context) {
        val listView = requireView().findViewById<RecyclerView?>(R.id.message_recyler_list_view)
        linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        linearLayoutManager?.stackFromEnd = true
        listView?.layoutManager = linearLayoutManager
        conversationAdapter = ConversationAdapter(
                this@ConversationFragment,
                context)
        listView?.adapter = conversationAdapter

        conversationAdapter?.let { adapter ->
            val size = adapter.itemCount
            if (size > 0) {
                linearLayoutManager?.scrollToPosition(size - 1)
            }
        }
    }

    private fun bindMessagesSend(context: Context) {
        sendMessageBtn = requireView().findViewById(R.id.message_send_button)

        messageToSendEditText = requireView().findViewById(R.id.message_input_edit_text)
        messageToSendEditText?.run {
            // All three callbacks set the button's visibility, but afterTextChanged runs last, so
            // the final state depends on whether the whole text passes hasText, not on the counts
            // of a single edit.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    sendMessageBtn?.visibility = when (count) {
                        0 -> View.GONE
                        else -> View.VISIBLE
                    }
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    sendMessageBtn?.visibility = when {
                        count > 0 -> View.VISIBLE
                        else -> View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    sendMessageBtn?.visibility = when(s.toString().hasText()) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                }
            })
        }

        sendMessageBtn?.run {
            setOnClickListener {
                // Input that fails hasText is ignored. Otherwise the message is added to the list
                // before the request, the field is cleared, the keyboard hidden, and then the send
                // starts; a tracking link is recorded only when the host is a MessagingActivity.
                val input = messageToSendEditText?.text.toString()
                if (!input.hasText()) return@setOnClickListener
                currentUserMessageModel = MessageModel(input)
                addMessage(currentUserMessageModel)
                messageToSendEditText?.setText("")
                context.dismissKeyboard(this@ConversationFragment.view)
                sendCurrentUserMessageModel(context)
                (activity as? MessagingActivity)?.run {
                    trackLink(pageName, "Dealer Chat-send")
                }
            }
        }
    }

    /**
     * Setting Sending first disables the send button before the request is queued.
     */
    private fun sendCurrentUserMessageModel(context: Context) {
        updateMessageStatus(MessageStatus.Sending)
        continueConversation(context)
    }

    /**
     * Without a session or a current message the send fails at once; for example, a send made
     * before the session has loaded is marked Failed. Any non-null response counts as Delivered;
     * its parsed conversation id and timestamp are only logged.
     */
    private fun continueConversation(context: Context) {
        if (chatData != null && currentUserMessageModel != null) {
            requestInFlight = requestHelper
                    ?.sendMessage(
                            chatData!!,
                            currentUserMessageModel!!.message)
                    ?.listener { response ->
                        requestInFlight = null
                        if (response != null) {
                            val (convoId, timeStamp) = Gson().fromJson<ExistingConversationsResponse>(
                                    response,
                                    ExistingConversationsResponse::class.java)
                            SimpleLogger.log("Volley - DealerInspire", "result - Existing convoId:  $convoId")
                            SimpleLogger.log("Volley - DealerInspire", "result - Existing convo timestamp:  $timeStamp")
                            updateMessageStatus(MessageStatus.Delivered)
                        } else {
                            updateMessageStatus(MessageStatus.Failed)
                        }
                    }
                    ?.errorListener {
                        requestInFlight = null
                        updateMessageStatus(MessageStatus.Failed)
                    }
                    ?.build()
            get<RequestQueue>().add(requestInFlight)
        } else {
            updateMessageStatus(MessageStatus.Failed)
        }
    }

    /**
     * isAdded is checked on the calling thread before posting; the message itself is added on the
     * main looper.
     */
    private fun postMessageOnUI(messageModel: MessageModel?) {
        if (!isAdded) {
            activity?.finish()
            return
        }

        handler.post {
            addMessage(messageModel)
        }
    }

    /**
     * Both values must be present. If either key is missing the result is null, and
     * determineChatState then starts a new bot conversation.
     */
    private fun getCachedChatData(context: Context): ChatData? {
        val savedToken = sharedPreferences.getString(conversation?.senderId.toString() + TOKEN, null)
        val savedChannel = sharedPreferences.getString(conversation?.senderId.toString() + CHANNEL, null)
        return when {
            savedToken != null && savedChannel != null -> {
                ChatData(savedToken, savedChannel)
            }
            else -> null
        }
    }

    /**
     * Saving null puts null strings, which SharedPreferences treats as removing the keys, so the
     * next getCachedChatData returns null. apply updates memory at once and writes to disk in the
     * background.
     */
    private fun saveCachedChatData(context: Context, data: ChatData?) {
        sharedPreferences.edit()
                .putString(conversation?.senderId.toString() + TOKEN, data?.token)
                .putString(conversation?.senderId.toString() + CHANNEL, data?.channel)
                .apply()
    }

    /**
     * With a cached session, the server's conversation state decides what happens: an ended
     * conversation drops the cache and starts over, an open one subscribes and replays its
     * transcript, and a missing conversation, a null response or an error shows the error dialog.
     * Without chatData, control falls through to start a new conversation.
     */
    private fun determineChatState(context: Context) {
        chatData?.run {
            requestHelper?.getCarsConversation(this)
                    ?.listener { response ->
                        SimpleLogger.log("Volley - DealerInspire", "getCarsConversation: $response")
                        if (response != null) {
                            val (convo, transcription) = Gson().fromJson<CarsConversation>(
                                    response,
                                    CarsConversation::class.java
                            )
                            if (convo != null) {
                                when (convo.isEnded) {
                                    true -> {
                                        SimpleLogger.log("Volley - DealerInspire", "stale data, start new")

                                        // Both the field and the stored keys are cleared, so
                                        // startBotConversation and later starts do not reuse the
                                        // ended session.
                                        chatData = null
                                        saveCachedChatData(context, null)
                                        startBotConversation(context)
                                    }
                                    false -> {
                                        // The subscription is made before the transcript is
                                        // replayed, so live events are bound while history is
                                        // still being added.
                                        subscribeToPusher()

                                        if (transcription != null && transcription.isNotEmpty()) {
                                            transcription.forEach {
                                                it?.run {
                                                    SimpleLogger.log(
                                                            "Volley - DealerInspire",
                                                            "transcript message type: $type")
                                                    SimpleLogger.log(
                                                            "Volley - DealerInspire",
                                                            "add transcript message: $body")
                                                    // Transcript entries are skipped when their type is
                                                    // missing or is "visitor-url", or when their body is
                                                    // null or empty.
                                                    if (type != null && type != "visitor-url" && !body.isNullOrEmpty()) {
                                                        addMessage(MessageModel(this))
                                                    }
                                                }
                                            }
                                        }
                                        view?.findViewById<ProgressBar?>(R.id.progress_chat)?.visibility = View.GONE
                                    }
                                }
                            } else {
                                view?.findViewById<ProgressBar?>(R.id.progress_chat)?.visibility = View.GONE
                                showErrorResponseDialog(context)
                            }
                        } else {
                            view?.findViewById<ProgressBar?>(R.id.progress_chat)?.visibility = View.GONE
                            showErrorResponseDialog(context)
                        }
                    }
                    ?.errorListener { error ->
                        view?.findViewById<ProgressBar?>(R.id.progress_chat)?.visibility = View.GONE
                        SimpleLogger.log("Volley - DealerInspire", "getCarsConversation error: ${error?.toString()}")
                        showErrorResponseDialog(context)
                    }
                    ?.build()
                    // Stop here once the request has been queued
                    .let { get<RequestQueue>().add(it) }
                    ?.run { return }
        }
        // Reached when chatData is null, so there is no cached session to check.
        SimpleLogger.log("Volley - DealerInspire", "start new")
        startBotConversation(context)
    }

    /**
     * The response must contain both an agent token and a channel; these become the new session,
     * which is cached and subscribed. An empty list of initial messages still keeps the session
     * but shows the error dialog. The spinner is hidden in every branch.
     */
    private fun startBotConversation(context: Context) {
        conversation?.let { conversation ->
            SimpleLogger.log("Volley - DealerInspire", "new conversation with locationId: ${conversation.dealerInspireLocationId}")
            val request = requestHelper?.newConversation(conversation.dealerInspireLocationId, conversation.vehicle)
                    ?.listener { response ->
                        SimpleLogger.log("Volley - DealerInspire", "newConversation: $response")
                        if (response != null) {
                            val (initialMessages, channel, _, agentToken) = Gson().fromJson<NewConversationsResponse>(
                                    response,
                                    NewConversationsResponse::class.java)

                            if (agentToken == null || channel == null) {
                                showErrorResponseDialog(context)
                            } else {
                                chatData = ChatData(token = agentToken, channel = channel)
                                saveCachedChatData(context, chatData)
                                subscribeToPusher()

                                if (initialMessages != null && initialMessages.isNotEmpty()) {
                                    initialMessages.filterNotNull().forEach {
                                        addMessage(MessageModel(it))
                                    }
                                } else {
                                    showErrorResponseDialog(context)
                                }
                            }

                            view?.findViewById<ProgressBar?>(R.id.progress_chat)?.visibility = View.GONE
                        } else {
                            view?.findViewById<ProgressBar?>(R.id.progress_chat)?.visibility = View.GONE
                            showErrorResponseDialog(context)
                        }
                    }
                    ?.errorListener { error ->
                        SimpleLogger.log("Volley - DealerInspire", "newConversation error: $error")

                        // On a 409 the error body is decoded as UTF-8 JSON only for logging. The
                        // retry then runs under a new request helper and may repeat if the server
                        // answers 409 again. The preference keys still use the conversation's
                        // original sender id.
                        val data = error?.networkResponse?.data
                        val code = error?.networkResponse?.statusCode
                        // A conflict restarts the conversation under a new random sender id
                        if (data != null && code == 409) {
                            val (message, botConvoId) = Gson().fromJson<NewConversationsErrorResponse>(
                                    String(data, Charsets.UTF_8),
                                    NewConversationsErrorResponse::class.java
                            )
                            SimpleLogger.log("Volley - DealerInspire", "result - error:  $message for botConvoId: $botConvoId")
                            requestHelper = DealerInspireRequestHelper(environmentManager, UUID.randomUUID().toString())
                            startBotConversation(context)
                        }
                        else {
                            showErrorResponseDialog(context)
                        }

                        view?.findViewById<ProgressBar?>(R.id.progress_chat)?.visibility = View.GONE
                    }
                    ?.build()
            get<RequestQueue>().add(request)
        }
    }

    /**
     * Appends through the adapter and then scrolls to the newest item; callers in this class reach
     * it from Volley listeners or through the main-looper handler.
     */
    private fun addMessage(messageModel: MessageModel?) {
        conversationAdapter?.addMessage(messageModel)
        conversationAdapter?.run {
            val size = itemCount
            if (size > 0) {
                linearLayoutManager?.scrollToPosition(size - 1)
            }
        }
    }

    /**
     * Each call creates and connects a new Pusher with the session token, joins the presence
     * channel and binds the shared listener to every ChatEvent name. Nothing happens when chatData
     * is null.
     */
    private fun subscribeToPusher() {
        chatData?.let { chatData ->
            val event = "Subscribing to pusher for channel: ${chatData.channel}"
            SimpleLogger.log("Volley - DealerInspire", event)
            pusher = pusherFactory.newPusher(chatData.token)
            SimpleLogger.log("PUSHER", "Pusher obtained")
            pusher?.connect()
            presenceChannel = pusher?.subscribePresence(chatData.channel)
            for (eventName in ChatEvent.eventNames()) {
                presenceChannel?.run {
                    bind(eventName, eventListener)
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by other means, and its only button finishes the activity, so
     * any loading error ends the screen. When the fragment is detached the activity is finished
     * right away.
     */
    private fun showErrorResponseDialog(context: Context) {
        if (!isAdded) {
            activity?.finish()
            return
        }

        val builder = Dialogs.getErrorBuilder(context)
        builder.title(getString(R.string.dialog_live_chat_error_title))
        builder.content(getString(R.string.dialog_live_chat_error_message))
        builder.cancelable(false)
        builder.positiveText("OK")
        builder.onPositive { _, _ ->
            activity?.finish()
        }
        builder.show()
    }

    /**
     * The dialog is built inside a post because this is reached from the Pusher listener, not from
     * the main looper.
     */
    private fun showConversationEndedDialog(context: Context) {
        if (!isAdded) {
            activity?.finish()
            return
        }

        handler.post {
            val builder = Dialogs.getBasicBuilder(context)
            builder.title(getString(R.string.dialog_live_chat_ended_title))
            builder.content(getString(R.string.dialog_live_chat_ended_message))
            builder.cancelable(false)
            builder.positiveText("OK")
            builder.onPositive { _, _ ->
                activity?.finish()
            }
            builder.show()
        }
    }
}
