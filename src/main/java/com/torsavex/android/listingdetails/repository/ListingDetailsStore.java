/*
 * Holds listing-detail state selected by a listing id and optional position passed to
 * setListingId. It exposes that state as DataState flows of the disclaimers, the listing for
 * photos, and the listing with disclaimers for the seller section. It also offers a StateFlow of
 * the repository's state for errors.
 */
package com.torsavex.android.listingdetails.repository;

import app.graphql.operations.ListingDetailsQuery;
import app.listing.details.Listing;
import com.torsavex.android.data.DataState;
import kotlin.Pair;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

public interface ListingDetailsStore {
    void setListingId(String listingId, Integer listingPosition);

    Flow<DataState<ListingDetailsQuery.Disclaimers>> observeListing();

    Flow<DataState<Listing>> observePhotos();

    Flow<DataState<Pair<Listing, ListingDetailsQuery.Disclaimers>>> observeSeller();

    StateFlow<ListingDetailsRepositoryState> observeError();
}
