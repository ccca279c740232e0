/*
 * Carries nullable ad content and tracking fields plus two display flags, with no behaviour.
 */
package app.fendetia

data class FendeTiaData(
    val adImageUrl: String?,
    val adLogoUrl: String?,
    val adText: String?,
    val adDisclaimer: String?,
    val adAlternateTitle: String?,
    val adTrackingPixelUrl: String?,
    val showSponsored: Boolean,
    val showExternalLink: Boolean
)
