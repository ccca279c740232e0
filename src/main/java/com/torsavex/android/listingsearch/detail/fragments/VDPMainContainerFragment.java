package com.torsavex.android.listingsearch.detail.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torsavex.android.MainApplication;
import com.torsavex.android.activity.CarsFragmentActivity;
import com.torsavex.android.consumerreviews.model.ConsumerReviewsResult;
import com.torsavex.android.activity.EmailDealerActivity;
import com.torsavex.android.activity.VDPActivity;
import com.torsavex.android.data.research.overview.model.VehicleOverview;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.drv.Drv;
import com.torsavex.android.data.search.enhancedoffers.EsoData;
import com.torsavex.android.data.search.vehicle.mashup.model.VehicleDetail;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.listingsearch.detail.api.VDPData;
import com.torsavex.android.listingsearch.detail.model.VehicleExtensionsKt;
import com.torsavex.android.resource.Resource;
import com.torsavex.android.resource.Status;
import com.torsavex.android.tracking.als.iss.model.PageType;
import com.torsavex.android.utils.TextCarsUtils;

import java.util.HashMap;

/**
 * Base of the VDP section fragments: each section follows the detail that VDPActivity loads and
 * binds itself in onLoaded, or reacts to a failed load in onException.
 */
public abstract class VDPMainContainerFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VDPActivity vdpActivity = getVdpActivity();
        if (vdpActivity == null) return;
        vdpActivity.getVdpViewModel().getVdpData().observe(getViewLifecycleOwner(), resource -> {
            if (resource == null) return;
            if (resource.getStatus() == Status.SUCCESS) {
                onLoaded();
            } else if (resource.getStatus() == Status.ERROR) {
                onException();
            }
        });
    }

    /** Called once the listing detail has loaded; the vehicle and dealer are set by then. */
    public void onLoaded() {
    }

    /** Called when the listing detail could not be loaded. */
    public void onException() {
    }

    @Nullable
    public VDPActivity getVdpActivity() {
        return getActivity() instanceof VDPActivity ? (VDPActivity) getActivity() : null;
    }

    @Nullable
    public CarsFragmentActivity getCarsFragmentActivity() {
        return getActivity() instanceof CarsFragmentActivity ? (CarsFragmentActivity) getActivity() : null;
    }

    @Nullable
    public CSSDealer getDealer() {
        VDPActivity vdpActivity = getVdpActivity();
        return vdpActivity == null ? null : vdpActivity.getDealer();
    }

    /** The listing detail's DRV data (VDPActivity.drv), or null before the detail loads. */
    @Nullable
    public Drv getDrv() {
        VDPActivity vdpActivity = getVdpActivity();
        return vdpActivity == null ? null : vdpActivity.getDrv();
    }

    @Nullable
    public ConsumerReviewsResult getConsumerReviewsSummary() {
        VehicleDetail vehicleDetail = getVehicleDetail();
        return vehicleDetail == null || vehicleDetail.getConsumerReviewsSummary() == null
                ? null : vehicleDetail.getConsumerReviewsSummary().getData();
    }

    /** The research overview of the listing's model, or null when the detail has none. */
    @Nullable
    public VehicleOverview getOverview() {
        VehicleDetail vehicleDetail = getVehicleDetail();
        return vehicleDetail == null || vehicleDetail.getResearch() == null || vehicleDetail.getResearch().getData() == null
                ? null : vehicleDetail.getResearch().getData().getVehicleOverview();
    }

    @Nullable
    public Vehicle getVehicle() {
        VDPActivity vdpActivity = getVdpActivity();
        return vdpActivity == null ? null : vdpActivity.getVehicle();
    }

    @Nullable
    public VehicleDetail getVehicleDetail() {
        VDPActivity vdpActivity = getVdpActivity();
        if (vdpActivity == null) return null;
        Resource<VDPData> resource = vdpActivity.getVdpViewModel().getVdpData().getValue();
        return resource == null || resource.getData() == null ? null : resource.getData().getVehicleDetail();
    }

    /** The listing's enhanced special offers, or null when the detail has none. */
    @Nullable
    public EsoData getEsoData() {
        VehicleDetail vehicleDetail = getVehicleDetail();
        return vehicleDetail == null || vehicleDetail.getEso() == null ? null : vehicleDetail.getEso().getData();
    }

    /** The dealer's DealerInspire chat location, or null when the detail has none. */
    @Nullable
    public String getDealerInspireLocationId() {
        VehicleDetail vehicleDetail = getVehicleDetail();
        return vehicleDetail == null || vehicleDetail.getDealerInspire() == null || vehicleDetail.getDealerInspire().getData() == null
                ? null : vehicleDetail.getDealerInspire().getData().getLocationId();
    }

    /** Intent for emailing the listing's dealer from the VDP, or null before the vehicle loads. */
    @Nullable
    public Intent getEmailDealerIntent() {
        VDPActivity vdpActivity = getVdpActivity();
        Vehicle vehicle = getVehicle();
        if (vdpActivity == null || vehicle == null) return null;
        return EmailDealerActivity.getLaunchIntent(vdpActivity, vehicle, MainApplication.getVehicleSearchId(),
                vdpActivity.getDealer(), vdpActivity.getDrv(), PageType.VDP.getId(),
                VehicleExtensionsKt.getVDPTrackingPrefix(vehicle), false);
    }

    public void trackLinkInVDPActivity(String action) {
        VDPActivity vdpActivity = getVdpActivity();
        if (vdpActivity != null) {
            vdpActivity.trackLink(vdpActivity.getPageName(), action);
        }
    }

    public void trackLinkInVDPActivity(String action, HashMap<String, String> dataMap) {
        VDPActivity vdpActivity = getVdpActivity();
        if (vdpActivity != null) {
            vdpActivity.trackLink(vdpActivity.getPageName(), action, dataMap);
        }
    }

    /** Shows the view when value has text, hides it otherwise; returns whether it is shown. */
    public boolean isVisible(View view, @Nullable Object value) {
        boolean visible = value != null && !value.toString().trim().isEmpty();
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return visible;
    }

    /** Shows text in the view, or hides the view when text is blank. */
    public void setOrHide(TextView view, @Nullable String text) {
        if (isVisible(view, text)) {
            view.setText(text);
        }
    }

    /** Shows the formatted phone number in the view, or hides the view when there is none. */
    public void setPhoneOrHide(TextView view, @Nullable String phoneNumber) {
        setOrHide(view, TextCarsUtils.formatPhoneNumber(phoneNumber));
    }
}
