/*
 * Builds a query for saved listings. Each entry gives the listing id, when it was saved and a
 * description. It includes the full listing, through the shared ListingSelections fragment, only
 * when the includeListingData variable is true. The static block builds the entry fields first and
 * then the root list that selects them.
 */
package app.query;

import app.gql.selections.ListingSelections;
import app.graphql.input.ListingTypes;
import app.graphql.input.SavedListingType;
import app.graphql.input.StringType;
import app.graphql.input.UUIDType;

import java.util.List;
import com.apollographql.apollo.api.CompiledCondition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import kotlin.collections.CollectionsKt;


public final class SavedListingsQuery {
    public static final SavedListingsQuery INSTANCE = new SavedListingsQuery();

    public static final List<CompiledField> query;
    public static final List<CompiledField> savedListingFields;
    /**
     * __typename lets the parser confirm the object is a Listing before it applies
     * ListingSelections.
     */
    public static final List<CompiledSelection> listingFields = CollectionsKt.listOf((new CompiledSelection[]{
            (CompiledSelection)(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))).build(),
            (CompiledSelection)(new CompiledFragment.Builder("Listing", CollectionsKt.listOf("Listing")))
                    .selections(ListingSelections.INSTANCE.getSelections()).build()
    }));

    public final List<CompiledField> getQuery() { return query; }

    static {
        // listingId is a non-null UUID, so an entry names its listing even when the listing object
        // is skipped. CompiledCondition with its second argument false acts as @include(if:
        // $includeListingData): when the variable is false, listing is left out of both the
        // request and the response.
        savedListingFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("listingId", new CompiledNotNullType(UUIDType.Companion.getUuid())).build(),
                (new CompiledField.Builder("savedAt", StringType.Companion.getStringType())).build(),
                (new CompiledField.Builder("description", StringType.Companion.getStringType())).build(),
                (new CompiledField.Builder("listing", ListingTypes.Companion.getListingType()))
                        .condition(CollectionsKt.listOf(new CompiledCondition("includeListingData", false)))
                        .selections(listingFields).build()
        });

        // savedListings is a nullable list of non-null entries. It takes no arguments, so
        // includeListingData is the only variable that shapes the result.
        query = CollectionsKt.listOf((CompiledField)((new CompiledField.Builder("savedListings",
                new CompiledListType(new CompiledNotNullType(SavedListingType.Companion.getSavedListingType())))))
                .selections(savedListingFields).build());
    }
}
