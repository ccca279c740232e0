package app.query;

import app.graphql.input.AdCategoryType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import app.graphql.input.UUIDType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

/**
 * Request for getAdCategory, which returns only an id and a name for each category.
 */
public final class AdCategoryQuery {
    public static final AdCategoryQuery INSTANCE = new AdCategoryQuery();

    public static final List<K1.r_2> query;
    public static final List<K1.r_2> adCategoryFields = r_2.p(
            new K1.r_2[] {
                    new K1.r_2.a_2("id", K1.t_2.b(UUIDType.companion.getUuid())).c(),
                    new K1.r_2.a_2("name", K1.t_2.b(StringType.companion.getStringType())).c()
            }
    );

    public final List<K1.r_2> getQuery() { return query; }

    static {
        // There are two arguments, bound under the names make and model. Renaming either string
        // changes the names sent with the request.
        query = q_2.e((K1.r_2)((new K1.r_2.a_2("getAdCategory", AdCategoryType.companion.getType()))
                .a("adCategory")
                .b(r_2.p(new K1.n_2[] {
                        new K1.n_2.a_2(QuerySchema.companion.getMake())
                                .b(new K1.z_2("make"))
                                .a(),
                        new K1.n_2.a_2(QuerySchema.companion.getModel())
                                .b(new K1.z_2("model"))
                                .a()
                })))
                .e(adCategoryFields)
                .c());
    }
}
