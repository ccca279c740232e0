package com.torsavex.android.listingdetails.repository;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

public interface ListingDetailsStore {
    /**
     * This is the only setter. Everything else here is read through observe methods.
     */
    void setListingId(String str, Integer num);

    Flow observeListing();

    Flow observePhotos();

    Flow observeSeller();

    StateFlow observeError();
}
