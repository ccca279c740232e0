/*
 * Builds an argument-free query for the content of a private-seller offer screen: a title,
 * subtitle, subtitle description, a list of value propositions, a button label and a disclaimer.
 * Every field it selects, at both levels, is declared non-null. valuePropositions is a non-null
 * list of non-null items, so the declared shape has no optional parts. The static block builds the
 * screen's field list before the root field that uses it.
 */
package app.query;

import app.graphql.input.PrivateSellerOfferScreenType;
import app.graphql.input.PrivateSellerValuePropositionType;
import app.graphql.input.StringType;

import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;


public final class PrivateSellerOfferScreenQuery {
    public static final PrivateSellerOfferScreenQuery INSTANCE = new PrivateSellerOfferScreenQuery();

    public static final List<CompiledField> query;
    public static final List<CompiledField> privateSellerOfferScreenFields;
    /**
     * Each value proposition carries a heading, a description and an iconType, all non-null
     * strings.
     */
    public static final List<CompiledField> valuePropositionFields = CollectionsKt.listOf(new CompiledField[] {
            new CompiledField.Builder("heading", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
            new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
            new CompiledField.Builder("iconType", new CompiledNotNullType(StringType.Companion.getStringType())).build()
    });

    public final List<CompiledField> getQuery() { return query; }

    static {
        // This assignment must come before query, which reads it. Both are blank finals, so Java
        // will not compile a read before the assignment.
        privateSellerOfferScreenFields = CollectionsKt.listOf(
                new CompiledField[] {
                        new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                        new CompiledField.Builder("subtitle", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                        new CompiledField.Builder("subtitleDescription", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                        (new CompiledField.Builder("valuePropositions",
                                new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PrivateSellerValuePropositionType.Companion.getPrivateSellerValuePropositionType())))))
                        .selections(valuePropositionFields).build(),
                        new CompiledField.Builder("buttonLabel", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                        new CompiledField.Builder("disclaimer", new CompiledNotNullType(StringType.Companion.getStringType())).build()
                }
        );

        // With no arguments or alias, the result is keyed privateSellerOfferScreen and the query
        // needs no variables.
        query = CollectionsKt.listOf((CompiledField)
                (new CompiledField.Builder("privateSellerOfferScreen", PrivateSellerOfferScreenType.Companion.getPrivateSellerOfferScreenType()))
                        .selections(privateSellerOfferScreenFields).build());
    }
}
