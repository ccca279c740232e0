/*
 * Defines a sealed set of message-detail actions. Each carries a label, an action string and an
 * optional context, and a when over Action can cover every case without an else branch.
 */
package messagedetail

import android.net.Uri

/**
 * The base properties are open so that each data class overrides them, which puts all three into
 * its equals, hashCode and copy.
 */
sealed class Action(open val label: String, open val action: String, open val context: String?) {
    data class Authenticate(
        override val label: String,
        override val action: String,
        override val context: String?,
    ) : Action(label, action, context)

    /**
     * Only Dismiss and Submit carry action inputs, as key/value pairs.
     */
    data class Dismiss(
        override val label: String,
        override val action: String,
        override val context: String?,
        val actionInputs: List<Pair<String, String>>,
    ) : Action(label, action, context)

    /**
     * Navigate alone adds a Uri.
     */
    data class Navigate(
        override val label: String,
        override val action: String,
        override val context: String?,
        val uri: Uri,
    ) : Action(label, action, context)

    data class Retry(
        override val label: String,
        override val action: String,
        override val context: String?,
    ) : Action(label, action, context)

    data class Submit(
        override val label: String,
        override val action: String,
        override val context: String?,
        val actionInputs: List<Pair<String, String>>,
    ) : Action(label, action, context)
}
