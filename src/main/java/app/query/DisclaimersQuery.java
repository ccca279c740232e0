package app.query;

import app.graphql.input.DisclaimersType;
import app.graphql.input.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;
import com.apollographql.apollo.api.CompiledField;

/** Compiled selection set of the disclaimers field. */
public final class DisclaimersQuery {
    public static final DisclaimersQuery INSTANCE = new DisclaimersQuery();

    /**
     * Only these two strings are selected from the disclaimers object.
     */
    public static final List privateListingFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "privateListingDetails",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "privateListingLookup",
                    StringType.Companion.getStringType()
            ).build()
    });

    /**
     * Takes no inputs. Declared after privateListingFields, which it nests.
     */
    public static final List disclaimersSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "disclaimers",
                    DisclaimersType.Companion.getDisclaimers()
            ).selections(
                    privateListingFields
            ).build()
    );

    public final List getDisclaimersSelections() {
        return disclaimersSelections;
    }
}
