/*
 * Sends link clicks and page views to mParticle and Answers by building an OmnitureMap for the
 * page and a custom event, and copies any extra attributes into both. The shorter overloads pass
 * null extras. A call with a null or textless page name is dropped without logging, and so is a
 * link call with a null or textless link name.
 */
package com.torsavex.android.tracking

import com.torsavex.android.koin.interfaces.MParticleInterface
import com.torsavex.android.tracking.omniture.OmnitureMap
import com.torsavex.android.utils.hasText
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.mparticle.MPEvent
import com.mparticle.MParticle

class PageLinkTrackerImpl(private val mParticle: MParticleInterface, private val answers: Answers) : PageLinkTracker {

    override fun trackLink(pageName: String?, linkName: String?) {
        this.trackLink(pageName, linkName, null)
    }

    override fun trackPageView(pageName: String?) {
        trackPageView(pageName, null)
    }

    override fun trackLink(pageName: String?, linkName: String?, extras: Map<String, String>?) {
        if (pageName != null && pageName.hasText() && linkName != null && linkName.hasText()) {
            val omnitureMap = OmnitureMap(pageName)
            // Link events also carry the page name as an attribute, while page views name the
            // event after the page instead.
            val customEvent = CustomEvent(linkName).putCustomAttribute("Page Name", pageName)

            extras?.takeIf { it.isNotEmpty() }?.let {
                omnitureMap.putAll(it)
                it.entries.forEach { customEvent.putCustomAttribute(it.key, it.value) }
            }
            // For page "Home" and link "Search" this value is "Home|Search".
            omnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.pageNameLinkName, "$pageName|$linkName")
            omnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.activityName, pageName)
            val event = MPEvent.Builder(linkName, MParticle.EventType.Other).info(omnitureMap).build()

            mParticle.logEvent(event)
            answers.logCustom(customEvent)
        }
    }

    override fun trackPageView(pageName: String?, extras: Map<String, String>?) {
        if (pageName != null && pageName.hasText()) {
            val omnitureMap = OmnitureMap(pageName)
            val customEvent = CustomEvent(pageName)

            extras?.takeIf { it.isNotEmpty() }?.let {
                omnitureMap.putAll(it)
                it.entries.forEach { customEvent.putCustomAttribute(it.key, it.value) }
            }
            // Page views also go to PixelTracker, before mParticle and Answers, with the same map.
            PixelTracker.trackAccordantPageImpression(omnitureMap)
            mParticle.logScreen(pageName, omnitureMap)
            answers.logCustom(customEvent)
        }
    }
}
