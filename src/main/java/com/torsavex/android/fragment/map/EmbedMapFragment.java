/*
 * A Google Maps support fragment that is kept across configuration changes and logs its create and
 * save-state calls. Once the map's view tree has been built, it walks that tree to make the map
 * surfaces transparent.
 */
package com.torsavex.android.fragment.map;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.torsavex.android.simplelogger.SimpleLogger;
import com.google.android.gms.maps.SupportMapFragment;

// Map fragment that marks its surface regions as transparent
public class EmbedMapFragment extends SupportMapFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Retention is requested before super.onCreate, so the same instance is reused when the
		// activity is recreated.
		setRetainInstance(true);

		super.onCreate(savedInstanceState);
		SimpleLogger.log(this, String.format("onCreate() - savedInstanceState [%s]", savedInstanceState));

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The parent's view is cast to ViewGroup so that its children can be walked.
		ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

		// This runs on every view creation, after the map hierarchy exists, so it reaches every
		// child present at this point.
		setMapTransparent(view);

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		SimpleLogger.log(this, String.format("onSaveInstanceState() - bundle [%s]", bundle));
		super.onSaveInstanceState(bundle);
	}

	// Requests transparent regions down the view tree and clears SurfaceView backgrounds
	private void setMapTransparent(ViewGroup view) {
		for (int i = 0; i < view.getChildCount(); i++) {
			View child = view.getChildAt(i);

			// Groups are recursed into. SurfaceView is not a ViewGroup, so only leaf surfaces get
			// the transparent background.
			if (child instanceof ViewGroup) {
				((ViewGroup) child).requestTransparentRegion(child);
				setMapTransparent((ViewGroup) child);
			} else if (child instanceof SurfaceView) {
				child.setBackgroundColor(Color.TRANSPARENT);
			}
		}
	}
}
