package app.gql.selections;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.IntType;
import app.graphql.input.SelectedSearchFilterKeyType;
import app.graphql.input.StringType;

import kotlin.collections.r_2;

import java.util.List;

/**
 * Selections for one selected search filter, where only the filter key carries t_2.b. Both a
 * single value and a values list are selected, and values wraps each element.
 */
public final class SearchFilterSelections {
   public static final SearchFilterSelections INSTANCE = new SearchFilterSelections();
   public static final List<K1.r_2> filterFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("enabled", BooleanScalarType.companion.getBooleanScalarType())).c(), (new K1.r_2.a_2("filter", K1.t_2.b(SelectedSearchFilterKeyType.companion.getSelectedSearchFilterKeyType()))).c(), (new K1.r_2.a_2("radiusMiles", IntType.companion.getIntType())).c(), (new K1.r_2.a_2("value", StringType.companion.getStringType())).c(), (new K1.r_2.a_2("values", K1.t_2.a(K1.t_2.b(StringType.companion.getStringType())))).c(), (new K1.r_2.a_2("zipCode", StringType.companion.getStringType())).c()});

   private SearchFilterSelections() {
   }

   public final List<K1.r_2> getSelections() {
      return filterFields;
   }
}
