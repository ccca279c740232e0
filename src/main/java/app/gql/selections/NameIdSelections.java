package app.gql.selections;

import app.graphql.input.IdScalarType;
import app.graphql.input.StringType;

import kotlin.collections.r_2;

import java.util.List;

/**
 * Selection used for objects that expose a name and an id.
 */
public final class NameIdSelections {
   public static final NameIdSelections INSTANCE = new NameIdSelections();
   /**
    * Built once when the class loads; every getSelections call returns this same list.
    */
   public static final List<K1.r_2> nameIdFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("name", StringType.companion.getStringType())).c(), (new K1.r_2.a_2("id", K1.t_2.b(IdScalarType.Companion.getIdScalarType()))).c()});

   private NameIdSelections() {
   }

   public final List<K1.r_2> getSelections() {
      return nameIdFields;
   }
}
