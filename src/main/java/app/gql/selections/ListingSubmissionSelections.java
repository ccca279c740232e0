/*
 * Holds the selection set for a listing submission, built once at class load and returned
 * unchanged by getSelections. It has three scalar fields, all nullable because none is wrapped in
 * CompiledNotNullType.
 */
package app.gql.selections;

import app.graphql.input.NaiveDateTimeType;
import app.graphql.input.StringType;


import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;

public final class ListingSubmissionSelections {
   public static final ListingSubmissionSelections INSTANCE = new ListingSubmissionSelections();
   public static final List<CompiledField> listingSubmissionFields;

   static {
      StringType.Companion stringType = StringType.Companion;
      // submittedAt uses the NaiveDateTime scalar, while submittedAtDisplay is requested
      // separately as a plain string.
      listingSubmissionFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("listingId", stringType.getStringType())).build(), (new CompiledField.Builder("submittedAt", NaiveDateTimeType.Companion.getNaiveDateTime())).build(), (new CompiledField.Builder("submittedAtDisplay", stringType.getStringType())).build()});
   }

   private ListingSubmissionSelections() {
   }

   public final List<CompiledField> getSelections() {
      return listingSubmissionFields;
   }
}
