/*
 * Holds a two-field selection, a nullable name and a non-null id of the ID scalar. It is built
 * once when the class loads and shared by every caller of getSelections, which returns the static
 * list itself.
 */
package app.gql.selections;

import app.graphql.input.IdScalarType;
import app.graphql.input.StringType;


import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

public final class NameIdSelections {
   public static final NameIdSelections INSTANCE = new NameIdSelections();
   public static final List<CompiledField> nameIdFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("name", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType()))).build()});

   private NameIdSelections() {
   }

   public final List<CompiledField> getSelections() {
      return nameIdFields;
   }
}
