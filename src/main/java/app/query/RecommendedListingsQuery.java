package app.query;

import app.gql.selections.ListingSelections;
import app.graphql.input.FloatScalarType;
import app.graphql.input.ListingTypes;
import app.graphql.input.QuerySchema;
import app.graphql.input.RecommendationType;
import app.graphql.input.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

/** Compiled selection set of the getRecommendedListings field. */
public final class RecommendedListingsQuery {
    public static final RecommendedListingsQuery INSTANCE = new RecommendedListingsQuery();

    /**
     * Same contents as ListingSearchQuery's listingFields but a separate list, so edits here do
     * not reach the search query.
     */
    public static final List listingFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                "__typename",
                new CompiledNotNullType(StringType.Companion.getStringType())
            ).build(),
            new CompiledFragment.Builder(
                    "Listing",
                    CollectionsKt.listOf("Listing")
            ).selections(
                    ListingSelections.INSTANCE.getSelections()
            ).build()
    });

    /**
     * Each recommendation pairs a float similarity score with a Listing.
     */
    public static final List recommendationFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "similarity",
                    FloatScalarType.Companion.getFloatScalarType()
            ).build(),
            new CompiledField.Builder(
                    "listing",
                    ListingTypes.Companion.getListingType()
            ).selections(RecommendedListingsQuery.listingFields).build()
    });

    /**
     * Takes tripId through QuerySchema's getTripId. The result type is wrapped three times around
     * RecommendationType and is given "recommendations" through a(...).
     */
    public static final List recommendedListingsSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "getRecommendedListings",
                    new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(RecommendationType.Companion.getRecommendationType())))
            ).alias("recommendations").arguments(
                    CollectionsKt.listOf(new CompiledArgument.Builder(QuerySchema.Companion.getTripIdField()).value(new CompiledVariable("tripId")).build())
            ).selections(
                    RecommendedListingsQuery.recommendationFields
            ).build()
    );

    public final List getRecommendedListingsSelections() {
        return recommendedListingsSelections;
    }
}
