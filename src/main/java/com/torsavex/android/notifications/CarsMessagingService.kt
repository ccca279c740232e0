/*
 * Forwards Firebase push callbacks: each incoming message goes to the push handler, and a new
 * token goes to AppsFlyer's uninstall tracking before the push handler is notified.
 */
package com.torsavex.android.notifications

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import push.PushNotificationHandler

class CarsMessagingService : FirebaseMessagingService(), KoinComponent {

	private val appsFlyerLazy = lazy {
		getKoin().get<AppsFlyerLib>()
	}

	private val pushHandlerLazy = lazy {
		getKoin().get<PushNotificationHandler>()
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		super.onMessageReceived(remoteMessage)
		pushHandler.handleMessage(this, remoteMessage)
	}

	override fun onNewToken(token: String) {
		super.onNewToken(token)
		appsFlyer.updateServerUninstallToken(this, token)
		pushHandler.handleNewToken()
	}

	/**
	 * Both lookups are lazy, so Koin is queried only on first use in a callback; the lazy fields
	 * must stay declared above these delegates, which read them during construction.
	 */
	private val pushHandler by pushHandlerLazy
	private val appsFlyer by appsFlyerLazy

}
