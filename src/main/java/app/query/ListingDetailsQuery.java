/*
 * Builds a query with two root fields fetched in one request. listingDetails returns the listing
 * named by the listingId variable, and disclaimers takes no arguments. The listing's data comes
 * entirely from the shared ListingSelections fragment. Disclaimers selects three string fields and
 * a nested vehicleHistory object. The static block reads all three lists declared above it.
 */
package app.query;

import app.gql.selections.ListingSelections;
import app.graphql.input.DisclaimerWithLinkType;
import app.graphql.input.DisclaimersType;
import app.graphql.input.ListingTypes;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import kotlin.collections.CollectionsKt;


public final class ListingDetailsQuery {
    public static final ListingDetailsQuery INSTANCE = new ListingDetailsQuery();

    public static final List<CompiledField> query;
    /**
     * __typename lets the parser check whether the result is a Listing before it applies the
     * fragment's selections; if it is not, only __typename is read.
     */
    public static final List<CompiledSelection> listingTypeFields = CollectionsKt.listOf((new CompiledSelection[] {
            (CompiledSelection)(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))).build(),
            (CompiledSelection)(new CompiledFragment.Builder("Listing", CollectionsKt.listOf("Listing"))).selections(ListingSelections.INSTANCE.getSelections()).build()
    }));
    /**
     * The four nullable string parts of a disclaimer that carries a link, selected under
     * vehicleHistory.
     */
    public static final List<CompiledField> linkFields = CollectionsKt.listOf(new CompiledField[] {
        new CompiledField.Builder("linkContent", StringType.Companion.getStringType()).build(),
        new CompiledField.Builder("linkUrl", StringType.Companion.getStringType()).build(),
        new CompiledField.Builder("prefix", StringType.Companion.getStringType()).build(),
        new CompiledField.Builder("suffix", StringType.Companion.getStringType()).build()
    });
    /**
     * cars, leadForm and priceHistoryGraph are read as plain nullable strings. Only vehicleHistory
     * is an object, so only it needs a sub-selection, linkFields.
     */
    public static final List<CompiledField> listingDetailFields = CollectionsKt.listOf(new CompiledField[] {
        new CompiledField.Builder("cars", StringType.Companion.getStringType()).build(),
        new CompiledField.Builder("leadForm", StringType.Companion.getStringType()).build(),
        new CompiledField.Builder("priceHistoryGraph", StringType.Companion.getStringType()).build(),
        ((new CompiledField.Builder("vehicleHistory", DisclaimerWithLinkType.Companion.getDisclaimerWithLink())))
            .selections(linkFields).build()
    });

    public final List<CompiledField> getQuery() { return query; }

    static {
        // The two root fields sit side by side in one list, so the response holds both keys,
        // listingDetails and disclaimers. The listingId argument applies only to listingDetails.
        query = CollectionsKt.listOf(new CompiledField[]{
                ((new CompiledField.Builder("listingDetails", ListingTypes.Companion.getListingType()))
                        .arguments(CollectionsKt.listOf((CompiledArgument)(new CompiledArgument.Builder(QuerySchema.Companion.getListingIdField()))
                        .value(new CompiledVariable("listingId")).build())).selections(listingTypeFields).build()),
                new CompiledField.Builder("disclaimers", DisclaimersType.Companion.getDisclaimers()).selections(listingDetailFields).build()
        });
    }
}
