package app.query;

import app.gql.selections.ListingSelections;
import app.graphql.input.DisclaimerWithLinkType;
import app.graphql.input.DisclaimersType;
import app.graphql.input.ListingTypes;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

public final class ListingDetailsQuery {
    public static final ListingDetailsQuery INSTANCE = new ListingDetailsQuery();

    public static final List<K1.r_2> query;
    /**
     * ListingSelections is shared with SavedListingsQuery, so editing it changes both requests.
     */
    public static final List<K1.x_2> listingTypeFields = r_2.p((new K1.x_2[] {
            (K1.x_2)(new K1.r_2.a_2("__typename", K1.t_2.b(StringType.companion.getStringType()))).c(),
            (K1.x_2)(new K1.s_2.a_2("Listing", q_2.e("Listing"))).b(ListingSelections.INSTANCE.getSelections()).a()
    }));
    public static final List<K1.r_2> linkFields = r_2.p(new K1.r_2[] {
        new K1.r_2.a_2("linkContent", StringType.companion.getStringType()).c(),
        new K1.r_2.a_2("linkUrl", StringType.companion.getStringType()).c(),
        new K1.r_2.a_2("prefix", StringType.companion.getStringType()).c(),
        new K1.r_2.a_2("suffix", StringType.companion.getStringType()).c()
    });
    /**
     * cars, leadForm and priceHistoryGraph are plain strings. Only vehicleHistory has subfields,
     * which come from linkFields.
     */
    public static final List<K1.r_2> listingDetailFields = r_2.p(new K1.r_2[] {
        new K1.r_2.a_2("cars", StringType.companion.getStringType()).c(),
        new K1.r_2.a_2("leadForm", StringType.companion.getStringType()).c(),
        new K1.r_2.a_2("priceHistoryGraph", StringType.companion.getStringType()).c(),
        ((new K1.r_2.a_2("vehicleHistory", DisclaimerWithLinkType.companion.getDisclaimerWithLink())))
            .e(linkFields).c()
    });

    public final List<K1.r_2> getQuery() { return query; }

    static {
        // There are two top-level fields in one request. listingDetails takes listingId and
        // disclaimers takes no argument, so both arrive in the same response.
        query = r_2.p(new K1.r_2[]{
                ((new K1.r_2.a_2("listingDetails", ListingTypes.Companion.getListingType()))
                        .b(q_2.e((K1.n_2)(new K1.n_2.a_2(QuerySchema.companion.getListingId()))
                        .b(new K1.z_2("listingId")).a())).e(listingTypeFields).c()),
                new K1.r_2.a_2("disclaimers", DisclaimersType.companion.getDisclaimers()).e(listingDetailFields).c()
        });
    }
}
