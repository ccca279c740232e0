/*
 * Builds the selections for a radio group of listing search filter options. The group has a
 * nullable options list, whose non-null elements are each selected with optionFields, and a
 * nullable groupName. optionFields is assigned before radioGroupFields because the options field
 * embeds it. Both lists are built once at class load, and getSelections returns the outer one.
 */
package app.gql.selections;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.ListingSearchFilterOptionType;
import app.graphql.input.StringType;


import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

public final class RadioGroupSelections {
   public static final RadioGroupSelections INSTANCE = new RadioGroupSelections();
   public static final List<CompiledField> optionFields;
   public static final List<CompiledField> radioGroupFields;

   static {
      BooleanScalarType.Companion booleanType = BooleanScalarType.Companion;
      StringType.Companion stringType = StringType.Companion;
      // Only hexCode and summary are requested without the CompiledNotNullType wrapper. The other five option
      // fields carry it.
      optionFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("default", new CompiledNotNullType(booleanType.getBooleanScalarType()))).build(), (new CompiledField.Builder("enabled", new CompiledNotNullType(booleanType.getBooleanScalarType()))).build(), (new CompiledField.Builder("hexCode", stringType.getStringType())).build(), (new CompiledField.Builder("name", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("selected", new CompiledNotNullType(booleanType.getBooleanScalarType()))).build(), (new CompiledField.Builder("summary", stringType.getStringType())).build(), (new CompiledField.Builder("value", new CompiledNotNullType(stringType.getStringType()))).build()});
      // The outer options list is nullable but its elements are not. A missing list is therefore
      // allowed, while a null option inside a present list is not.
      radioGroupFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("options", new CompiledListType(new CompiledNotNullType(ListingSearchFilterOptionType.Companion.getListingSearchFilterOptionType())))).selections(optionFields).build(), (new CompiledField.Builder("groupName", stringType.getStringType())).build()});
   }

   private RadioGroupSelections() {
   }

   /**
    * Callers reach optionFields only through the options field of this result or through its
    * public static field.
    */
   public final List<CompiledField> getSelections() {
      return radioGroupFields;
   }
}
