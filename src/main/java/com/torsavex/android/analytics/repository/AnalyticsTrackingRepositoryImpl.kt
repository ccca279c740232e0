/*
 * Reduces every tracking overload to a single name, enriches its properties through
 * MParticleEventAttributeProvider and logs the result as an mParticle event or screen.
 * Event-stream records are forwarded to EventStreamApi. Each public call only launches a coroutine
 * on the injected dispatcher within the injected scope and then returns at once. Logging therefore
 * runs asynchronously, and any failure surfaces in that scope rather than to the caller.
 * AnalyticsApi and CoroutineScope are both implemented by delegating to constructor arguments.
 */
package com.torsavex.android.analytics.repository

import com.torsavex.android.analytics.ConnectionType
import com.torsavex.android.analytics.Page
import com.torsavex.android.analytics.SearchType
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.analytics.model.EventKey
import com.torsavex.android.analytics.model.PageChannel
import com.torsavex.android.analytics.model.PageKey
import com.torsavex.android.analytics.mparticle.domain.MParticleEventAttributeProvider
import com.torsavex.android.analytics.mparticle.repository.MParticleRepository
import com.mparticle.MPEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

internal class AnalyticsTrackingRepositoryImpl(
    private val mParticleRepository: MParticleRepository,
    private val eventStreamApi: EventStreamApi,
    private val mParticleEventAttributeProvider: MParticleEventAttributeProvider,
    analyticsApi: AnalyticsApi,
    coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
) : AnalyticsTrackingRepository, AnalyticsApi by analyticsApi, KoinComponent, CoroutineScope by coroutineScope {
    override fun trackEvent(eventName: String, props: Map<String, String>?) =
        trackEventInternal(eventName, props)

    override fun trackScreen(screenName: String, props: Map<String, String>?) =
        trackScreenInternal(screenName, props)

    override fun trackEvent(eventKey: EventKey, props: Map<String, String>?) =
        trackEventInternal(eventKey.eventName, props)

    override fun trackScreen(pageKey: PageKey, props: Map<String, String>?) =
        trackScreenInternal(pageKey.pageName, props)

    override fun trackEvent(page: Page, props: Map<String, String>?) =
        trackEventInternal(page.type, props)

    /**
     * The screen name joins channel and page with a slash. For example, channel "home" and page
     * "feed" give "home/feed", and that joined string is also what the attribute provider
     * receives.
     */
    override fun trackScreen(pageChannel: PageChannel, pageKey: PageKey, props: Map<String, String>?) =
        trackScreenInternal(
            "${pageChannel.channelName}/${pageKey.pageName}",
            props,
        )

    override fun trackEvent(searchType: SearchType, props: Map<String, String>?) =
        trackEventInternal(searchType.type, props)

    override fun trackScreen(searchType: SearchType, props: Map<String, String>?) =
        trackScreenInternal(searchType.type, props)

    override fun trackEvent(connectionType: ConnectionType, props: Map<String, String>?) =
        trackEventInternal(connectionType.type, props)

    /**
     * The properties become the event's custom attributes and are passed to the builder exactly as
     * the provider returned them.
     */
    private fun buildMPEvent(name: String, properties: Map<String, String>?): MPEvent {
        return MPEvent.Builder(name)
            .customAttributes(properties)
            .build()
    }

    /**
     * Attributes are computed inside the coroutine, so the provider runs on coroutineDispatcher
     * rather than on the caller's thread. The same name is used both to look up attributes and as
     * the logged event name.
     */
    private fun trackEventInternal(eventName: String, props: Map<String, String>?) {
        launch(coroutineDispatcher) {
            trackMparticleEvent(
                eventName,
                mParticleEventAttributeProvider.eventAttributes(eventName, props),
            )
        }
    }

    private fun trackMparticleEvent(eventName: String, props: Map<String, String>?) {
        val mPEvent = buildMPEvent(eventName, props)
        mParticleRepository.logEvent(mPEvent)
    }

    private fun trackMparticleScreen(screenName: String, props: Map<String, String>?) {
        val mPEvent = buildMPEvent(screenName, props)
        mParticleRepository.logScreen(mPEvent)
    }

    /**
     * Mirrors trackEventInternal, with enrichment on the dispatcher, but ends in logScreen instead
     * of logEvent.
     */
    private fun trackScreenInternal(name: String, props: Map<String, String>?) {
        launch(coroutineDispatcher) {
            trackMparticleScreen(
                name,
                mParticleEventAttributeProvider.eventAttributes(name, props),
            )
        }
    }

    override fun logALSEventStream(event: EventStreamEvent) {
        launch(coroutineDispatcher) {
            // Dispatches on the event's subtype to the matching suspend method of eventStreamApi,
            // inside the launched coroutine.
            when (event) {
                is EventStreamEvent.Click -> eventStreamApi.logClick(event)
                is EventStreamEvent.Connection -> eventStreamApi.logConnection(event)
                is EventStreamEvent.Impression -> eventStreamApi.logImpression(event)
                is EventStreamEvent.Search -> eventStreamApi.logSearch((event))
            }
        }
    }

    /**
     * Sends the whole list in one suspend call, whereas logALSEventStream sends a single
     * impression per call.
     */
    override fun logALSBatchImpressions(impressions: List<EventStreamEvent.Impression>) {
        launch(coroutineDispatcher) {
            eventStreamApi.logImpressions(impressions)
        }
    }
}
