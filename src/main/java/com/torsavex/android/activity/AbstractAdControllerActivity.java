/*
 * Base activity that collects ad view controllers and passes the activity lifecycle on to them.
 * Subclasses register controllers through addDefaultAdController or manageAdController, which both
 * append to one shared list. onPause, onResume and onDestroy call the superclass first, then
 * pause, resume or destroy each non-null controller in list order. requestAdRefresh asks each
 * controller for a new ad, and getDFPPlacementContextVar joins the registered ad unit names into
 * one pipe-separated string.
 */
package com.torsavex.android.activity;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.torsavex.android.R;
import com.torsavex.android.ad.dfp.PublisherAdViewController;
import com.torsavex.android.utils.StringExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Extend and call addDefaultAdController() or manageAdController() for each ad you need to manage.
 */
public abstract class AbstractAdControllerActivity extends AppCompatActivity {

    /**
     * Public and mutable, so entries added directly skip the null and duplicate checks in
     * manageAdController; the lifecycle loops still skip null entries.
     */
    public List<PublisherAdViewController> adControllerList = new ArrayList<>();

    private List<PublisherAdViewController> getAdControllerList() {
        return adControllerList;
    }

    public void addDefaultAdController(int layoutResourceId) {
        addDefaultAdController(getString(layoutResourceId));
    }

    public void addDefaultAdController(String adUnitName) {
        // The controller is built for the view with id R.id.ad_container, so the current layout is
        // expected to contain that view.
        ViewGroup adBaseLayout = (ViewGroup) findViewById(R.id.ad_container);
        PublisherAdViewController publisherAdViewController = new PublisherAdViewController(
                adBaseLayout, adUnitName);
        manageAdController(publisherAdViewController);
    }

    /**
     * Returns null when no controller is registered, otherwise the names joined by "|", skipping
     * null controllers and names without text; e.g. units A and B give "A|B", and a list whose
     * names are all empty gives an empty string.
     */
    public String getDFPPlacementContextVar() {
        if (adControllerList.size() > 0) {
            StringBuilder placementBuilder = new StringBuilder();
            for (PublisherAdViewController adViewController : adControllerList) {
                if (adViewController != null && StringExtensionsKt.hasText(adViewController.getAdUnitName())) {
                    placementBuilder.append(adViewController.getAdUnitName()).append("|");
                }
            }

            // Drops the trailing separator the loop leaves after the last name.
            if (placementBuilder.length() > 0) {
                placementBuilder.deleteCharAt(placementBuilder.length() - 1);
            }

            return placementBuilder.toString();
        }

        return null;
    }

    public void manageAdController(PublisherAdViewController adViewController) {
        // The duplicate check uses List.contains, so it relies on the controller's equals method.
        if (adViewController != null && !adControllerList.contains(adViewController)) {
            adControllerList.add(adViewController);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        for (PublisherAdViewController adViewController : getAdControllerList()) {
            if (adViewController != null) {
                adViewController.destroy();
            }
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        for (PublisherAdViewController adViewController : getAdControllerList()) {
            if (adViewController != null) {
                adViewController.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        for (PublisherAdViewController adViewController : getAdControllerList()) {
            if (adViewController != null) {
                adViewController.resume();
            }
        }
    }

    public void requestAdRefresh() {
        for (PublisherAdViewController adViewController : getAdControllerList()) {
            if (adViewController != null) {
                adViewController.requestNewAd();
            }
        }
    }

}
