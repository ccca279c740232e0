/*
 * Holds a flat selection set of six fields for one selected search filter, including optional
 * radiusMiles and zipCode fields. It is built once at class load and returned unchanged by
 * getSelections.
 */
package app.gql.selections;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.IntType;
import app.graphql.input.SelectedSearchFilterKeyType;
import app.graphql.input.StringType;


import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

/**
 * Selections for one selected search filter, where only the filter key carries CompiledNotNullType. Both a
 * single value and a values list are selected, and values wraps each element.
 */
public final class SearchFilterSelections {
   /**
    * INSTANCE gives callers the same getSelections entry point as the sibling selection classes.
    * It holds no state.
    */
   public static final SearchFilterSelections INSTANCE = new SearchFilterSelections();
   /**
    * Apart from filter, every field here can come back null, and that includes the values list
    * itself. enabled is a nullable Boolean, and radiusMiles is a nullable Int.
    */
   public static final List<CompiledField> filterFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("enabled", BooleanScalarType.Companion.getBooleanScalarType())).build(), (new CompiledField.Builder("filter", new CompiledNotNullType(SelectedSearchFilterKeyType.Companion.getSelectedSearchFilterKeyType()))).build(), (new CompiledField.Builder("radiusMiles", IntType.Companion.getIntType())).build(), (new CompiledField.Builder("value", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("values", new CompiledListType(new CompiledNotNullType(StringType.Companion.getStringType())))).build(), (new CompiledField.Builder("zipCode", StringType.Companion.getStringType())).build()});

   private SearchFilterSelections() {
   }

   public final List<CompiledField> getSelections() {
      return filterFields;
   }
}
