package app.query;

import app.graphql.input.MutationSchema;
import app.graphql.input.UUIDType;
import app.graphql.schema.Argument;
import app.graphql.schema.Field;
import app.graphql.schema.Variable;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

/**
 * Selection for the submitListing mutation. Its arguments come from the auxiliaryData and
 * userVehicleId variables.
 */
public final class SubmitListingQuery {
    public static final SubmitListingQuery INSTANCE = new SubmitListingQuery();
    public static final List selections;

    static {
        List selectionList;
        // The result is a UUID scalar, so no sub-selections are given.
        selectionList = q_2.e(new Field.Builder("submitListing", UUIDType.companion.getUuid())
                .arguments(r_2.p(new Argument[]{new Argument.Builder(MutationSchema.companion.getAuxiliaryData())
                        .value(new Variable("auxiliaryData"))
                        .build(), new Argument.Builder(MutationSchema.companion.getUserVehicleIdAlt2())
                        .value(new Variable("userVehicleId"))
                        .build()}))
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
