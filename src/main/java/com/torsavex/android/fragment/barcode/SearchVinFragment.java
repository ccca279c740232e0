/*
 * Shows an on-the-lot VIN search panel and routes its taps to one of three places: the VIN search
 * screen, that screen launched with a barcode-scan extra, or an information screen. The whole view
 * is visible only while MainApplication.isOtl() is true. That check runs on each resume and
 * whenever the local broadcast receiver gets an intent matching OnTheLotService's filter. The
 * receiver is registered in onResume and unregistered in onPause, so updates arrive only while the
 * fragment is resumed. Page and link tracking go through the host activity.
 */
package com.torsavex.android.fragment.barcode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.activity.LifestyleActivity;
import com.torsavex.android.activity.OtlInformationActivity;
import com.torsavex.android.activity.VinSearchActivity;
import com.torsavex.android.data.otl.OnTheLotService;
import com.torsavex.android.fragment.CarsFragment;
import com.torsavex.android.simplelogger.SimpleLogger;

public class SearchVinFragment extends CarsFragment {
    /**
     * Ignores the intent's contents; any matching broadcast just triggers a fresh visibility
     * check.
     */
    public BroadcastReceiver otlUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkVisibility();
        }
    };

    private void checkVisibility() {
        View view = getView();
        // A broadcast can arrive before onCreateView or after the view is destroyed; in that case
        // there is nothing to show or hide.
        if (view == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the hidden panel also gives up its layout space.
        view.setVisibility(MainApplication.isOtl() ? View.VISIBLE : View.GONE);
    }

    private void handleSearchBarcodeClick() {
        SimpleLogger.log(this, "Barcode scanner click from SearchVinFragment");
        Intent intent = new Intent(getActivity(), VinSearchActivity.class);
        // This extra is the only difference from handleSearchVinClick, which starts the same
        // activity without it.
        intent.putExtra("methodToCall", "scanVINBarcode");
        startActivity(intent);
    }

    private void handleSearchVinClick() {
        // Requires the host to be a CarsFragmentActivity, because getCarsFragmentActivity returns
        // null for any other host.
        getCarsFragmentActivity().trackPageView("VIN Search");
        getCarsFragmentActivity().trackLink("VIN Search", "Search a VIN");
        startActivity(new Intent(getActivity(), VinSearchActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_vin_otl, container, false);

        // Unlike the two search views below, this view is used without a null check, so the layout
        // must contain it.
        View tvLearnMore = view.findViewById(R.id.tv_search_vin_fragment_learn_more);
        tvLearnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An instanceof test on null is false, so tracking is skipped for a missing host
                // or any host other than LifestyleActivity; the information screen still opens.
                if (getCarsFragmentActivity() instanceof LifestyleActivity) {
                    LifestyleActivity lifestyleActivity = (LifestyleActivity) getCarsFragmentActivity();
                    lifestyleActivity.trackLink(lifestyleActivity.getPageName(), "OTL Learn More");
                }
                Intent intent = new Intent(getContext().getApplicationContext(), OtlInformationActivity.class);
                startActivity(intent);
            }
        });

        View searchBarcodeView = view.findViewById(R.id.tv_search_vin_fragment_search_barcode);

        // Both search views are optional in the layout; if one is absent, that action is simply
        // not offered.
        if (searchBarcodeView != null) {
            searchBarcodeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleSearchBarcodeClick();
                }
            });
        }

        View searchVinView = view.findViewById(R.id.tv_search_vin_fragment_search_vin);
        if (searchVinView != null) {
            searchVinView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleSearchVinClick();
                }
            });
        }


        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        Context context = getContext();
        if (context != null) {
            // Pairs with the registration in onResume so the receiver is not left registered while
            // the fragment is paused.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(otlUpdateReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(otlUpdateReceiver, OnTheLotService.getIntentFilter());
        }
        // Rechecked on every resume because broadcasts sent while paused were never received.
        checkVisibility();
    }
}
