package app.query;

import app.graphql.input.DisclaimersType;
import app.graphql.input.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/** Compiled selection set of the disclaimers field. */
public final class DisclaimersQuery {
    public static final DisclaimersQuery INSTANCE = new DisclaimersQuery();

    /**
     * Only these two strings are selected from the disclaimers object.
     */
    public static final List privateListingFields = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "privateListingDetails",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "privateListingLookup",
                    StringType.Companion.getStringType()
            ).c()
    });

    /**
     * Takes no inputs. Declared after privateListingFields, which it nests.
     */
    public static final List disclaimersSelections = CollectionsKt.listOf(
            new K1.r_2.a_2(
                    "disclaimers",
                    DisclaimersType.Companion.getDisclaimers()
            ).e(
                    privateListingFields
            ).c()
    );

    public final List getDisclaimersSelections() {
        return disclaimersSelections;
    }
}
