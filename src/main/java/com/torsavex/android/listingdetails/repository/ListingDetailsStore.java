package com.torsavex.android.listingdetails.repository;

import kotlinx.coroutines.flow.a0_2;
import kotlinx.coroutines.flow.d_2;

public interface ListingDetailsStore {
    /**
     * This is the only setter. Everything else here is read through observe methods.
     */
    void setListingId(String str, Integer num);

    d_2 observeListing();

    d_2 observePhotos();

    d_2 observeSeller();

    a0_2 observeError();
}
