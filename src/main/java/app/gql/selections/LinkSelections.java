/*
 * Builds the selections for a link value that can arrive as either a NavigateLink or a ReportLink.
 * linkUnionFields asks for __typename plus one fragment per concrete type. Both fragments select
 * the same five fields: an analytics context, a nullable destination, and non-null linkAction,
 * linkLength and linkPosition. The static block builds each context list before the link list that
 * embeds it, and both link lists before the union that refers to them. NavigationSelections pulls
 * the union in through INSTANCE.getSelections().
 */
package app.gql.selections;

import app.graphql.input.AnalyticsContextType;
import app.graphql.input.IntType;
import app.graphql.input.StringType;



import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

public final class LinkSelections {
   public static final LinkSelections INSTANCE = new LinkSelections();
   public static final List<CompiledSelection> contextFields;
   public static final List<CompiledField> navigateLinkFields;
   public static final List<CompiledSelection> nestedContextFields;
   public static final List<CompiledField> reportLinkFields;
   public static final List<CompiledSelection> linkUnionFields;

   static {
      StringType.Companion stringType = StringType.Companion;
      // Only contextFields uses this field, and contextFields feeds the NavigateLink side. The
      // ReportLink side gets a separately built copy of the same selections through
      // nestedContextFields.
      CompiledField typenameField = (new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getStringType()))).build();
      app.graphql.input.AnalyticsContextType.AnalyticsContextTypeCompanion analyticsContextType = AnalyticsContextType.AnalyticsContextTypeCompanion;
      contextFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField, (new CompiledFragment.Builder("AnalyticsContext", CollectionsKt.listOf("AnalyticsContext"))).selections(ContextFingerprintFields.INSTANCE.getFields()).build()});
      // linkLength and linkPosition are non-null Ints, and destination is the only nullable
      // scalar.
      navigateLinkFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("analyticsContext", analyticsContextType.getType())).selections(contextFields).build(), (new CompiledField.Builder("destination", stringType.getStringType())).build(), (new CompiledField.Builder("linkAction", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("linkLength", new CompiledNotNullType(IntType.Companion.getIntType()))).build(), (new CompiledField.Builder("linkPosition", new CompiledNotNullType(IntType.Companion.getIntType()))).build()});
      nestedContextFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledFragment.Builder("AnalyticsContext", CollectionsKt.listOf("AnalyticsContext"))).selections(ContextFingerprintFields.INSTANCE.getFields()).build()});
      reportLinkFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("analyticsContext", analyticsContextType.getType())).selections(nestedContextFields).build(), (new CompiledField.Builder("destination", stringType.getStringType())).build(), (new CompiledField.Builder("linkAction", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("linkLength", new CompiledNotNullType(IntType.Companion.getIntType()))).build(), (new CompiledField.Builder("linkPosition", new CompiledNotNullType(IntType.Companion.getIntType()))).build()});
      // Each fragment's possible-types list holds just its own type name, so a returned object
      // whose __typename is NavigateLink matches only the first fragment, and a ReportLink only
      // the second.
      linkUnionFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledFragment.Builder("NavigateLink", CollectionsKt.listOf("NavigateLink"))).selections(navigateLinkFields).build(), (new CompiledFragment.Builder("ReportLink", CollectionsKt.listOf("ReportLink"))).selections(reportLinkFields).build()});
   }

   private LinkSelections() {
   }

   /**
    * The return type is CompiledSelection rather than CompiledField because the list mixes a field
    * with fragments.
    */
   public final List<CompiledSelection> getSelections() {
      return linkUnionFields;
   }
}
