package app.query;

import app.gql.selections.ListingSelections;
import app.graphql.input.ListingTypes;
import app.graphql.input.SavedListingType;
import app.graphql.input.StringType;
import app.graphql.input.UUIDType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

public final class SavedListingsQuery {
    public static final SavedListingsQuery INSTANCE = new SavedListingsQuery();

    public static final List<K1.r_2> query;
    public static final List<K1.r_2> savedListingFields;
    /**
     * ListingSelections is shared with ListingDetailsQuery, so editing it changes both requests.
     */
    public static final List<K1.x_2> listingFields = r_2.p((new K1.x_2[]{
            (K1.x_2)(new K1.r_2.a_2("__typename", K1.t_2.b(StringType.companion.getStringType()))).c(),
            (K1.x_2)(new K1.s_2.a_2("Listing", q_2.e("Listing")))
                    .b(ListingSelections.INSTANCE.getSelections()).a()
    }));

    public final List<K1.r_2> getQuery() { return query; }

    static {
        // This list is assigned here rather than at its declaration. It reads listingFields,
        // declared above, so the block must stay after it. The includeListingData pair on listing
        // is fixed to false here, not taken from a caller.
        savedListingFields = r_2.p(new K1.r_2[]{
                new K1.r_2.a_2("listingId", K1.t_2.b(UUIDType.companion.getUuid())).c(),
                (new K1.r_2.a_2("savedAt", StringType.companion.getStringType())).c(),
                (new K1.r_2.a_2("description", StringType.companion.getStringType())).c(),
                (new K1.r_2.a_2("listing", ListingTypes.Companion.getListingType()))
                        .d(q_2.e(new K1.p_2("includeListingData", false)))
                        .e(listingFields).c()
        });

        // savedListings takes no arguments.
        query = q_2.e((K1.r_2)((new K1.r_2.a_2("savedListings",
                K1.t_2.a(K1.t_2.b(SavedListingType.companion.getSavedListingType())))))
                .e(savedListingFields).c());
    }
}
