package com.torsavex.android.listingsearch.detail.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torsavex.android.activity.VDPActivity;
import com.torsavex.android.data.search.vehicle.mashup.model.VehicleDetail;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.listingsearch.detail.api.VDPData;
import com.torsavex.android.resource.Resource;
import com.torsavex.android.resource.Status;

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

    public void trackLinkInVDPActivity(String action) {
        VDPActivity vdpActivity = getVdpActivity();
        if (vdpActivity != null) {
            vdpActivity.trackLink(vdpActivity.getPageName(), action);
        }
    }

    /** Shows the view when value has text, hides it otherwise; returns whether it is shown. */
    public boolean isVisible(View view, @Nullable Object value) {
        boolean visible = value != null && !value.toString().trim().isEmpty();
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return visible;
    }
}
