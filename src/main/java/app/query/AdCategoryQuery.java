/*
 * Builds, as Apollo compiled selections, a query that calls getAdCategory with the operation
 * variables make and model and reads back the category's id and name. The static block reads
 * adCategoryFields, so it has to stay below that declaration: Java runs static initializers top to
 * bottom and rejects reading a field by simple name before it is declared.
 */
package app.query;

import app.graphql.input.AdCategoryType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import app.graphql.input.UUIDType;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import kotlin.collections.CollectionsKt;


public final class AdCategoryQuery {
    /**
     * Shared instance; getQuery returns the static list itself, so callers holding INSTANCE all
     * see the same list.
     */
    public static final AdCategoryQuery INSTANCE = new AdCategoryQuery();

    public static final List<CompiledField> query;
    /**
     * Both fields are wrapped in CompiledNotNullType, so id (a UUID) and name are declared
     * non-null in the response.
     */
    public static final List<CompiledField> adCategoryFields = CollectionsKt.listOf(
            new CompiledField[] {
                    new CompiledField.Builder("id", new CompiledNotNullType(UUIDType.Companion.getUuid())).build(),
                    new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getStringType())).build()
            }
    );

    public final List<CompiledField> getQuery() { return query; }

    static {
        // The alias makes the response key adCategory instead of getAdCategory. Both arguments
        // take their values from the make and model variables supplied when the operation runs.
        query = CollectionsKt.listOf((CompiledField)((new CompiledField.Builder("getAdCategory", AdCategoryType.AdCategoryTypeCompanion.getType()))
                .alias("adCategory")
                .arguments(CollectionsKt.listOf(new CompiledArgument[] {
                        new CompiledArgument.Builder(QuerySchema.Companion.getMakeField())
                                .value(new CompiledVariable("make"))
                                .build(),
                        new CompiledArgument.Builder(QuerySchema.Companion.getModelField())
                                .value(new CompiledVariable("model"))
                                .build()
                })))
                .selections(adCategoryFields)
                .build());
    }
}
