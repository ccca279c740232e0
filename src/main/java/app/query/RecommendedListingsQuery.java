package app.query;

import app.gql.selections.ListingSelections;
import app.graphql.input.FloatScalarType;
import app.graphql.input.ListingTypes;
import app.graphql.input.QuerySchema;
import app.graphql.input.RecommendationType;
import app.graphql.input.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/** Compiled selection set of the getRecommendedListings field. */
public final class RecommendedListingsQuery {
    public static final RecommendedListingsQuery INSTANCE = new RecommendedListingsQuery();

    /**
     * Same contents as ListingSearchQuery's listingFields but a separate list, so edits here do
     * not reach the search query.
     */
    public static final List listingFields = CollectionsKt.listOf(new K1.x_2[]{
            new K1.r_2.a_2(
                "__typename",
                K1.t_2.b(StringType.Companion.getStringType())
            ).c(),
            new K1.s_2.a_2(
                    "Listing",
                    CollectionsKt.listOf("Listing")
            ).b(
                    ListingSelections.INSTANCE.getSelections()
            ).a()
    });

    /**
     * Each recommendation pairs a float similarity score with a Listing.
     */
    public static final List recommendationFields = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "similarity",
                    FloatScalarType.Companion.getFloatScalarType()
            ).c(),
            new K1.r_2.a_2(
                    "listing",
                    ListingTypes.Companion.getListingType()
            ).e(RecommendedListingsQuery.listingFields).c()
    });

    /**
     * Takes tripId through QuerySchema's getTripId. The result type is wrapped three times around
     * RecommendationType and is given "recommendations" through a(...).
     */
    public static final List recommendedListingsSelections = CollectionsKt.listOf(
            new K1.r_2.a_2(
                    "getRecommendedListings",
                    K1.t_2.b(K1.t_2.a(K1.t_2.b(RecommendationType.Companion.getRecommendationType())))
            ).a("recommendations").b(
                    CollectionsKt.listOf(new K1.n_2.a_2(QuerySchema.Companion.getTripId()).b(new K1.z_2("tripId")).a())
            ).e(
                    RecommendedListingsQuery.recommendationFields
            ).c()
    );

    public final List getRecommendedListingsSelections() {
        return recommendedListingsSelections;
    }
}
