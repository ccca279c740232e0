package app.gql.selections;

import app.graphql.input.AnalyticsContextType;
import app.graphql.input.IntType;
import app.graphql.input.StringType;

import K1.x_2;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

import java.util.List;

/**
 * Selections for the link union. NavigateLink and ReportLink select the same five fields, and each
 * has its own analyticsContext list.
 */
public final class LinkSelections {
   public static final LinkSelections INSTANCE = new LinkSelections();
   public static final List<x_2> contextFields;
   public static final List<K1.r_2> navigateLinkFields;
   public static final List<x_2> nestedContextFields;
   public static final List<K1.r_2> reportLinkFields;
   public static final List<x_2> linkUnionFields;

   static {
      StringType.Companion stringType = StringType.companion;
      K1.r_2 typenameField = (new K1.r_2.a_2("__typename", K1.t_2.b(stringType.getStringType()))).c();
      app.graphql.input.AnalyticsContextType.AnalyticsContextTypeCompanion analyticsContextType = AnalyticsContextType.companion;
      // contextFields must be assigned before navigateLinkFields uses it, and nestedContextFields
      // before reportLinkFields uses it.
      contextFields = r_2.p(new x_2[]{typenameField, (new K1.s_2.a_2("AnalyticsContext", q_2.e("AnalyticsContext"))).b(ContextFingerprintFields.INSTANCE.getFields()).a()});
      navigateLinkFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("analyticsContext", analyticsContextType.getType())).e(contextFields).c(), (new K1.r_2.a_2("destination", stringType.getStringType())).c(), (new K1.r_2.a_2("linkAction", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("linkLength", K1.t_2.b(IntType.companion.getIntType()))).c(), (new K1.r_2.a_2("linkPosition", K1.t_2.b(IntType.companion.getIntType()))).c()});
      nestedContextFields = r_2.p(new x_2[]{(new K1.r_2.a_2("__typename", K1.t_2.b(stringType.getStringType()))).c(), (new K1.s_2.a_2("AnalyticsContext", q_2.e("AnalyticsContext"))).b(ContextFingerprintFields.INSTANCE.getFields()).a()});
      // Has the same fields as navigateLinkFields; only the context list instance differs.
      reportLinkFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("analyticsContext", analyticsContextType.getType())).e(nestedContextFields).c(), (new K1.r_2.a_2("destination", stringType.getStringType())).c(), (new K1.r_2.a_2("linkAction", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("linkLength", K1.t_2.b(IntType.companion.getIntType()))).c(), (new K1.r_2.a_2("linkPosition", K1.t_2.b(IntType.companion.getIntType()))).c()});
      // These two type conditions must match the possible types that NavigationSelections lists
      // for NavigationLink, which reads this list through getSelections.
      linkUnionFields = r_2.p(new x_2[]{(new K1.r_2.a_2("__typename", K1.t_2.b(stringType.getStringType()))).c(), (new K1.s_2.a_2("NavigateLink", q_2.e("NavigateLink"))).b(navigateLinkFields).a(), (new K1.s_2.a_2("ReportLink", q_2.e("ReportLink"))).b(reportLinkFields).a()});
   }

   private LinkSelections() {
   }

   public final List<x_2> getSelections() {
      return linkUnionFields;
   }
}
