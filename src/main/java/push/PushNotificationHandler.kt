package push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.torsavex.android.MainActivity
import com.torsavex.android.notifications.NOTIFICATION_CHANNEL_ID_GENERAL
import com.torsavex.android.notifications.createNotificationBuilder
import com.torsavex.android.notifications.domain.IterableServiceInterface
import com.torsavex.android.notifications.sendNotification
import com.torsavex.android.util.isGhost
import config.AppConfig

/**
 * Handles what CarsMessagingService receives: the Iterable SDK sees every message and token, and a
 * message that is not a ghost push is shown; its tap opens MainActivity with the payload's deep link.
 */
class PushNotificationHandler(
    private val iterable: IterableServiceInterface,
    private val appConfig: AppConfig,
) {
    fun handleMessage(context: Context, remoteMessage: RemoteMessage) {
        iterable.handleMessageReceived(context, remoteMessage)
        if (remoteMessage.isGhost()) return
        val data = remoteMessage.data
        val title = remoteMessage.notification?.title ?: data["title"]
        val body = remoteMessage.notification?.body ?: data["body"]
        if (title == null && body == null) return
        // A "uri" that starts with "/" is a path on the web site, as MainActivity.handleIntent reads it.
        val link = data["uri"]?.let { if (it.startsWith("/")) "${appConfig.baseUrl}$it" else it }
        val intent = Intent(context, MainActivity::class.java)
            .setData(link?.let(Uri::parse))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val tap = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        context.sendNotification(context.createNotificationBuilder(NOTIFICATION_CHANNEL_ID_GENERAL, title ?: "", body, tap).build())
    }

    fun handleNewToken() = iterable.handleTokenRefresh()
}
