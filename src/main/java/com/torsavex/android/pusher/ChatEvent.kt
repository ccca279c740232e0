/*
 * Maps chat event name strings to enum constants, and UNSUPPORTED_EVENT stands for any name not
 * listed.
 */
package com.torsavex.android.pusher

enum class ChatEvent(val eventName: String) {
    NEW_BOT_MESSAGE("new-bot-message"),
    NEW_MESSAGE("new-message"),
    STARTED_REAL_CONVO("started-real-convo"),
    AGENT_ACCEPTED("agent-accepted"),
    CONVERSATION_ENDED("conversation-ended"),
    BOT_CONVERSATION_ENDED("bot-conversation-ended"),
    CLIENT_CHAT_STATUS_NOTIFICATION("client-chat-status-notification"),
    CLIENT_VIDEO_REQUEST("client-video-request"),
    SEND_EXTERNAL_EVENT("send-external-event"),
    REDIRECT_TO_URL("redirect-to-url"),
    CONTACT_INFO_GATHERED("contact-info-gathered"),
    SENT_TO_CRM("sent-to-crm"),
    UNSUPPORTED_EVENT("unsupported-event");

    companion object {
        @JvmStatic
        fun eventNames(): List<String> = ChatEvent.values().map { chatEvent -> chatEvent.eventName }
        @JvmStatic
        fun convert(event: String): ChatEvent {
            // Indexes line up because eventNames maps values() in declaration order, so
            // "agent-accepted" is index 3 and gives AGENT_ACCEPTED. Matching is exact and
            // case-sensitive, and the list is rebuilt on each call.
            val indexOfEvent = eventNames().indexOf(event)
            return if (indexOfEvent < 0) {
                UNSUPPORTED_EVENT
            } else {
                ChatEvent.values()[indexOfEvent]
            }
        }
    }
}
