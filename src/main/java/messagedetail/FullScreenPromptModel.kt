/*
 * Carries the nullable fields of a full-screen prompt and acts as both a dialog content model and
 * a session provider.
 */
package messagedetail

import android.net.Uri
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.SessionProvider

data class FullScreenPromptModel(
    val title: String?,
    val message: String?,
    val backgroundImageUrl: Uri?,
    val primaryAction: Action?,
    val prompts: List<Content>?,
    val externalAnalyticsContext: ExternalAnalyticsContext?,
) : DialogContentModel, SessionProvider {
    /**
     * A null analytics context yields a null session.
     */
    override fun getSession(): ExternalAnalyticsContext? = externalAnalyticsContext
}
