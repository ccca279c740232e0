/*
 * Holds the selection set for a single form input, built once when the class loads and returned as
 * the same list from every getSelections call. It is a flat list of eight scalar fields with no
 * nested selections or fragments, so no other selection class has to load first.
 */
package app.gql.selections;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.IntType;
import app.graphql.input.StringType;


import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

public final class InputFieldSelections {
   /**
    * INSTANCE.getSelections() and the static inputFields field give the same list. The instance
    * carries no state of its own.
    */
   public static final InputFieldSelections INSTANCE = new InputFieldSelections();
   /**
    * Selections for a form input. key, minLength, maxLength and required carry the CompiledNotNullType wrapper,
    * while error, heading, hint and value are requested bare.
    */
   public static final List<CompiledField> inputFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("error", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("heading", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("hint", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("key", new CompiledNotNullType(StringType.Companion.getStringType()))).build(), (new CompiledField.Builder("maxLength", new CompiledNotNullType(IntType.Companion.getIntType()))).build(), (new CompiledField.Builder("minLength", new CompiledNotNullType(IntType.Companion.getIntType()))).build(), (new CompiledField.Builder("required", new CompiledNotNullType(BooleanScalarType.Companion.getBooleanScalarType()))).build(), (new CompiledField.Builder("value", StringType.Companion.getStringType())).build()});

   private InputFieldSelections() {
   }

   public final List<CompiledField> getSelections() {
      return inputFields;
   }
}
