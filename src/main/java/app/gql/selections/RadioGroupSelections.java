package app.gql.selections;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.ListingSearchFilterOptionType;
import app.graphql.input.StringType;

import kotlin.collections.r_2;

import java.util.List;

/**
 * Selections for a radio group of filter options.
 */
public final class RadioGroupSelections {
   public static final RadioGroupSelections INSTANCE = new RadioGroupSelections();
   public static final List<K1.r_2> optionFields;
   public static final List<K1.r_2> radioGroupFields;

   static {
      BooleanScalarType.Companion booleanType = BooleanScalarType.companion;
      StringType.Companion stringType = StringType.companion;
      // Only hexCode and summary are requested without the t_2.b wrapper. The other five option
      // fields carry it.
      optionFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("default", K1.t_2.b(booleanType.getBooleanScalarType()))).c(), (new K1.r_2.a_2("enabled", K1.t_2.b(booleanType.getBooleanScalarType()))).c(), (new K1.r_2.a_2("hexCode", stringType.getStringType())).c(), (new K1.r_2.a_2("name", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("selected", K1.t_2.b(booleanType.getBooleanScalarType()))).c(), (new K1.r_2.a_2("summary", stringType.getStringType())).c(), (new K1.r_2.a_2("value", K1.t_2.b(stringType.getStringType()))).c()});
      // options is built from optionFields, so optionFields must be assigned first.
      radioGroupFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("options", K1.t_2.a(K1.t_2.b(ListingSearchFilterOptionType.companion.getListingSearchFilterOptionType())))).e(optionFields).c(), (new K1.r_2.a_2("groupName", stringType.getStringType())).c()});
   }

   private RadioGroupSelections() {
   }

   public final List<K1.r_2> getSelections() {
      return radioGroupFields;
   }
}
