package app.query;

import app.graphql.input.PrivateSellerOfferScreenType;
import app.graphql.input.PrivateSellerValuePropositionType;
import app.graphql.input.StringType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

public final class PrivateSellerOfferScreenQuery {
    public static final PrivateSellerOfferScreenQuery INSTANCE = new PrivateSellerOfferScreenQuery();

    public static final List<K1.r_2> query;
    public static final List<K1.r_2> privateSellerOfferScreenFields;
    /**
     * Each value proposition returns heading, description and iconType, all of them strings.
     */
    public static final List<K1.r_2> valuePropositionFields = r_2.p(new K1.r_2[] {
            new K1.r_2.a_2("heading", K1.t_2.b(StringType.companion.getStringType())).c(),
            new K1.r_2.a_2("description", K1.t_2.b(StringType.companion.getStringType())).c(),
            new K1.r_2.a_2("iconType", K1.t_2.b(StringType.companion.getStringType())).c()
    });

    public final List<K1.r_2> getQuery() { return query; }

    static {
        // This list is assigned in the static block after valuePropositionFields, which it reads.
        // Its six entries ask for title, subtitle, subtitleDescription, valuePropositions,
        // buttonLabel and disclaimer, and only valuePropositions has a nested selection.
        privateSellerOfferScreenFields = r_2.p(
                new K1.r_2[] {
                        new K1.r_2.a_2("title", K1.t_2.b(StringType.companion.getStringType())).c(),
                        new K1.r_2.a_2("subtitle", K1.t_2.b(StringType.companion.getStringType())).c(),
                        new K1.r_2.a_2("subtitleDescription", K1.t_2.b(StringType.companion.getStringType())).c(),
                        (new K1.r_2.a_2("valuePropositions",
                                K1.t_2.b(K1.t_2.a(
                                        K1.t_2.b(PrivateSellerValuePropositionType.companion.getPrivateSellerValuePropositionType())))))
                        .e(valuePropositionFields).c(),
                        new K1.r_2.a_2("buttonLabel", K1.t_2.b(StringType.companion.getStringType())).c(),
                        new K1.r_2.a_2("disclaimer", K1.t_2.b(StringType.companion.getStringType())).c()
                }
        );

        // There are no arguments, so the screen content comes only from the server.
        query = q_2.e((K1.r_2)
                (new K1.r_2.a_2("privateSellerOfferScreen", PrivateSellerOfferScreenType.Companion.getPrivateSellerOfferScreenType()))
                        .e(privateSellerOfferScreenFields).c());
    }
}
