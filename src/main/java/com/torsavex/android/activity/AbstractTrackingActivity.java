package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import com.torsavex.android.tracking.PageLinkTracker;
import com.torsavex.android.tracking.omniture.OmnitureMap;

import java.util.HashMap;

/**
 * Adds the DFP Placement context variable {@link #getDFPPlacementContextVar()}
 * to tracked page views
 * 
 */
public abstract class AbstractTrackingActivity extends AbstractAdControllerActivity {

	public PageLinkTracker pageLinkTracker;

	/**
	 * Receives and handles a link tracking request by delegating the tracking to the PageLinkTracker
	 * 
	 * @param category
	 * @param action
	 */
	public final void trackLink(final String category, final String action) {
		this.trackLink(category, action, null);
	}

	/**
	 * Receives and handles a page view tracking request by delegating the tracking to the PageLinkTracker
	 * 
	 * @param pageName
	 * @param dataMap
	 */
	public final void trackPageView(final String pageName, OmnitureMap dataMap) {
		// A null page name drops the call and nothing is tracked.
		if (pageName != null) {
			final String dfpPlacementVal = this.getDFPPlacementContextVar();
			if (dfpPlacementVal != null) {
				// When a placement value exists, a map is created if needed so the placement is
				// always sent. A map passed by the caller is changed in place.
				if (dataMap == null) {
					dataMap = OmnitureMap.forAdditionalData();
				}
				dataMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.dfpPlacement, dfpPlacementVal);
			}
			pageLinkTracker.trackPageView(pageName, dataMap);
		}
	}

	/**
	 * Receives and handles a link tracking request by delegating the tracking to the PageLinkTracker
	 * 
	 * @param category
	 * @param action
	 * @param dataMap
	 */
	public final void trackLink(final String category, final String action, final HashMap<String, String> dataMap) {
		// Calls with a null category or action are silently dropped.
		if (category != null && action != null) {
			pageLinkTracker.trackLink(category, action, dataMap);
		}
	}

	/**
	 * Receives and handles a page view tracking request by delegating the tracking to the PageLinkTracker
	 * 
	 * @param pageName
	 */
	public void trackPageView(final String pageName) {
		// Unlike the other track methods this one is not final, so a subclass override changes
		// every one-argument page view.
		trackPageView(pageName, null);
	}

	/**
	 * Obtains the PageLinkTracker instance
	 */
	protected AbstractTrackingActivity() {
		// The tracker is fetched at construction, so it is set before any lifecycle method can
		// call a track method.
		this.pageLinkTracker = KoinJavaComponent.get(PageLinkTracker.class);
	}
	
}
