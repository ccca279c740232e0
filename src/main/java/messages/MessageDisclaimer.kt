package messages

import com.torsavex.android.model.NavigationLinkType

/**
 * The thread's disclaimer text and the links placed in it.
 */
data class MessageDisclaimer(val disclaimerText: String, val navigationLinks: List<MessageDisclaimerLink>)

/**
 * A link over linkLength characters of the disclaimer text from linkStartPosition.
 */
sealed interface MessageDisclaimerLink {
    val type: NavigationLinkType
    val linkStartPosition: Int
    val linkLength: Int
    val disclaimerLinkText: String
    val url: String?
    val analyticsContext: String?
}

data class MessageNavigationLink(
    override val type: NavigationLinkType,
    override val linkStartPosition: Int,
    override val linkLength: Int,
    override val disclaimerLinkText: String,
    override val url: String?,
    override val analyticsContext: String?,
) : MessageDisclaimerLink

data class MessageReportAction(
    override val type: NavigationLinkType,
    override val linkStartPosition: Int,
    override val linkLength: Int,
    override val disclaimerLinkText: String,
    override val url: String?,
    override val analyticsContext: String?,
) : MessageDisclaimerLink
