/*
 * Declares one suspending use case whose result is a Flow emitting pairs of a listing and its
 * private-seller offer UI model.
 */
package com.torsavex.android.listingdetails.domain.usecase;

import app.listing.details.Listing;
import com.torsavex.android.ui.listingdetails.models.PrivateSellerOfferModuleUIModel;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ListingDetailsUseCase {
    Object execute(Continuation<? super Flow<Pair<Listing, PrivateSellerOfferModuleUIModel>>> continuation);
}
