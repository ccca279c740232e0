package app.gql.selections;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.IntType;
import app.graphql.input.StringType;

import kotlin.collections.r_2;

import java.util.List;

public final class InputFieldSelections {
   public static final InputFieldSelections INSTANCE = new InputFieldSelections();
   /**
    * Selections for a form input. key, minLength, maxLength and required carry the t_2.b wrapper,
    * while error, heading, hint and value are requested bare.
    */
   public static final List<K1.r_2> inputFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("error", StringType.companion.getStringType())).c(), (new K1.r_2.a_2("heading", StringType.companion.getStringType())).c(), (new K1.r_2.a_2("hint", StringType.companion.getStringType())).c(), (new K1.r_2.a_2("key", K1.t_2.b(StringType.companion.getStringType()))).c(), (new K1.r_2.a_2("maxLength", K1.t_2.b(IntType.companion.getIntType()))).c(), (new K1.r_2.a_2("minLength", K1.t_2.b(IntType.companion.getIntType()))).c(), (new K1.r_2.a_2("required", K1.t_2.b(BooleanScalarType.companion.getBooleanScalarType()))).c(), (new K1.r_2.a_2("value", StringType.companion.getStringType())).c()});

   private InputFieldSelections() {
   }

   public final List<K1.r_2> getSelections() {
      return inputFields;
   }
}
