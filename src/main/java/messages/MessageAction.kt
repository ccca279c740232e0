/*
 * Each message variant carries the same two texts. The three data classes differ only in their
 * type, and a when over this sealed interface tells them apart.
 */
package messages

/**
 * One message of a thread: sent, received or automated.
 */
sealed interface MessageAction {
    val body: String
    val deliveryDetails: String
}

data class MessageTextAction(override val body: String, override val deliveryDetails: String) : MessageAction

data class MessageLinkAction(override val body: String, override val deliveryDetails: String) : MessageAction

data class MessageAutomatedAction(override val body: String, override val deliveryDetails: String) : MessageAction
