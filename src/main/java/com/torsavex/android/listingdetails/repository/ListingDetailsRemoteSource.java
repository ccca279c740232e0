/*
 * Declares one suspending fetch that, given a listing id, yields a kotlin Result wrapping the
 * listing paired with its query disclaimers.
 */
package com.torsavex.android.listingdetails.repository;

import app.graphql.operations.ListingDetailsQuery;
import app.listing.details.Listing;
import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface ListingDetailsRemoteSource {
    Object fetchListing(String listingId, Continuation<? super Result<Pair<Listing, ListingDetailsQuery.Disclaimers>>> continuation);
}
