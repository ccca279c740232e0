package app.gql.selections;

import app.graphql.input.NaiveDateTimeType;
import app.graphql.input.StringType;

import kotlin.collections.r_2;

import java.util.List;

public final class ListingSubmissionSelections {
   public static final ListingSubmissionSelections INSTANCE = new ListingSubmissionSelections();
   public static final List<K1.r_2> listingSubmissionFields;

   static {
      StringType.Companion stringType = StringType.companion;
      // submittedAt uses the NaiveDateTime scalar while submittedAtDisplay is a plain string. Both
      // are selected side by side.
      listingSubmissionFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("listingId", stringType.getStringType())).c(), (new K1.r_2.a_2("submittedAt", NaiveDateTimeType.companion.getNaiveDateTime())).c(), (new K1.r_2.a_2("submittedAtDisplay", stringType.getStringType())).c()});
   }

   private ListingSubmissionSelections() {
   }

   public final List<K1.r_2> getSelections() {
      return listingSubmissionFields;
   }
}
