/*
 * Holds the data of a message fragment from a GraphQL response: __typename names the concrete
 * kind, and three nullable members each carry a body and optional delivery details for one kind of
 * message. All four classes compare, hash and print by their field values, so two objects built
 * from equal response data are equal and hash alike, and can serve as map or set keys.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

/**
 * Which of onSentMessage, onReceivedMessage and onAutomatedMessage is filled is left to whoever
 * builds the object; nothing here checks it against __typename or stops several from being set.
 */
class Message(
    val __typename: String,
    val onSentMessage: Message.OnSentMessage?,
    val onReceivedMessage: Message.OnReceivedMessage?,
    val onAutomatedMessage: Message.OnAutomatedMessage?
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false
        if (__typename != other.__typename) return false
        if (onSentMessage != other.onSentMessage) return false
        if (onReceivedMessage != other.onReceivedMessage) return false
        if (onAutomatedMessage != other.onAutomatedMessage) return false
        return true
    }

    /**
     * Folds the fields in with a multiplier of 31, and each null member adds 0; with all three
     * members null the result is __typename.hashCode() times 29791 (31 cubed), wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (onSentMessage?.hashCode() ?: 0)
        result = 31 * result + (onReceivedMessage?.hashCode() ?: 0)
        result = 31 * result + (onAutomatedMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all four fields; nested members print through their own toString, and null ones print
     * as null.
     */
    override fun toString(): String {
        return "MessageProperties(__typename=${__typename}, onSentMessage=$onSentMessage, onReceivedMessage=$onReceivedMessage, onAutomatedMessage=$onAutomatedMessage)"
    }

    class OnSentMessage(
        val body: String,
        val deliveryDetails: String?
    ) {
        /**
         * The type test uses is on this exact nested class, so an OnSentMessage and an
         * OnReceivedMessage with the same body and details are never equal to each other.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSentMessage) return false
            if (body != other.body) return false
            if (deliveryDetails != other.deliveryDetails) return false
            return true
        }

        override fun hashCode(): Int {
            var result = body.hashCode()
            // A null deliveryDetails adds 0, so body "a" with null details hashes to 31 times 97,
            // which is 3007.
            result = 31 * result + (deliveryDetails?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnSentMessage(body=$body, deliveryDetails=$deliveryDetails)"
        }
    }

    class OnReceivedMessage(
        val body: String,
        val deliveryDetails: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnReceivedMessage) return false
            if (body != other.body) return false
            if (deliveryDetails != other.deliveryDetails) return false
            return true
        }

        override fun hashCode(): Int {
            var result = body.hashCode()
            result = 31 * result + (deliveryDetails?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnReceivedMessage(body=$body, deliveryDetails=$deliveryDetails)"
        }
    }

    class OnAutomatedMessage(
        val body: String,
        val deliveryDetails: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnAutomatedMessage) return false
            if (body != other.body) return false
            if (deliveryDetails != other.deliveryDetails) return false
            return true
        }

        override fun hashCode(): Int {
            var result = body.hashCode()
            result = 31 * result + (deliveryDetails?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnAutomatedMessage(body=$body, deliveryDetails=$deliveryDetails)"
        }
    }
}
