package app.gql.selections;

import app.graphql.input.AnalyticsContextType;
import app.graphql.input.StringType;
import app.graphql.input.ThreadType;
import app.graphql.input.UUIDType;

import K1.x_2;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

import java.util.List;

/**
 * Selections for the analytics thread list. rootFields holds analyticsContext and threads, and
 * each thread carries its own analyticsContext.
 */
public final class AnalyticsThreadSelections {
   public static final AnalyticsThreadSelections INSTANCE = new AnalyticsThreadSelections();
   public static final List<x_2> contextFields;
   public static final List<x_2> nestedContextFields;
   public static final List<K1.r_2> threadFields;
   public static final List<K1.r_2> rootFields;

   static {
      StringType.Companion stringType = StringType.companion;
      K1.r_2 typenameField = (new K1.r_2.a_2("__typename", K1.t_2.b(stringType.getStringType()))).c();
      app.graphql.input.AnalyticsContextType.AnalyticsContextTypeCompanion analyticsContextType = AnalyticsContextType.companion;
      // Keep both context lists above the arrays that use them. Java will not compile a read of a
      // blank static final before it is assigned.
      contextFields = r_2.p(new x_2[]{typenameField, (new K1.s_2.a_2("AnalyticsContext", q_2.e("AnalyticsContext"))).b(ContextFingerprintFields.INSTANCE.getFields()).a()});
      // Holds the same entries as contextFields but is a separate list instance. It is used for
      // the analyticsContext inside each thread.
      nestedContextFields = r_2.p(new x_2[]{(new K1.r_2.a_2("__typename", K1.t_2.b(stringType.getStringType()))).c(), (new K1.s_2.a_2("AnalyticsContext", q_2.e("AnalyticsContext"))).b(ContextFingerprintFields.INSTANCE.getFields()).a()});
      // slot 8 (threadId) is filled in right after the array is built
      K1.r_2[] threadFieldArray = new K1.r_2[]{(new K1.r_2.a_2("accessibilityDescriptor", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("analyticsContext", analyticsContextType.getType())).e(nestedContextFields).c(), (new K1.r_2.a_2("imageOverlayText", stringType.getStringType())).c(), (new K1.r_2.a_2("imageUrl", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("lastActivityIndicator", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("recipientId", K1.t_2.b(UUIDType.companion.getUuid()))).c(), (new K1.r_2.a_2("state", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("summaryMessage", K1.t_2.b(stringType.getStringType()))).c(), null, (new K1.r_2.a_2("title", K1.t_2.b(stringType.getStringType()))).c()};
      K1.r_2.a_2 threadIdBuilder = new K1.r_2.a_2("threadId", K1.t_2.b(stringType.getStringType()));
      threadFieldArray[8] = threadIdBuilder.c();
      // Build the list only after slot 8 is set. Moving this line up would build it from an array
      // whose slot 8 is still null.
      threadFields = r_2.p(threadFieldArray);
      rootFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("analyticsContext", analyticsContextType.getType())).e(contextFields).c(), (new K1.r_2.a_2("threads", K1.t_2.b(K1.t_2.a(K1.t_2.b(ThreadType.INSTANCE.getType()))))).e(threadFields).c()});
   }

   private AnalyticsThreadSelections() {
   }

   public final List<K1.r_2> getSelections() {
      return rootFields;
   }
}
