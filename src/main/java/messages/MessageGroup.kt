package messages

/**
 * The messages of one date, in order.
 */
data class MessageGroup(val date: String, val messages: List<MessageAction>)
