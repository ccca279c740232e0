/*
 * Base list fragment that requires its host activity to be a CarsFragmentActivity and forwards
 * page-name lookup and analytics tracking calls to that host. Subclasses call the final helpers
 * below instead of casting the activity themselves.
 */
package com.torsavex.android.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;

import com.torsavex.android.activity.CarsFragmentActivity;

/**
 * ListFragment that utilizes the CarsFragmentActivity for tracking.
 *
 */
public abstract class CarsListFragment extends ListFragment {
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The cast result is thrown away, so a wrong host fails here at attach time with a message
        // naming the activity, rather than later inside a tracking call.
        try {
            // cast only to verify the activity type
            final CarsFragmentActivity act = (CarsFragmentActivity) activity;
        } catch (final ClassCastException cce) {
            throw new ClassCastException(activity.toString()
                    + " must extend CarsFragmentActivity");
        }
    }

    /**
     * getActivity returns null before attach and after detach, so the helpers below only work
     * while the fragment is attached.
     */
    public final CarsFragmentActivity getCarsFragmentActivity() {
        return (CarsFragmentActivity) this.getActivity();
    }


    public final String getPageName() {
        return this.getCarsFragmentActivity().getPageName();
    }

    public final void trackCustomLink(final String linkEvent) {
    	this.getCarsFragmentActivity().trackCustomLink(linkEvent);
    }

    public final void trackPageView(String pageName) {
    	getCarsFragmentActivity().trackPageView(pageName);
    }

	public final void trackPageViewWithEVars(final Bundle bundle) {
		this.getCarsFragmentActivity().trackPageViewWithEVars(bundle);
	}

	public final void trackCustomLinkWithEVars(final String linkEvent, final Bundle extraBundle) {
		this.getCarsFragmentActivity().trackCustomLinkWithEVars(linkEvent, extraBundle);
	}
	
}
