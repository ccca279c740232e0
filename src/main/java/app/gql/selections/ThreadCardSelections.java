package app.gql.selections;

import app.graphql.input.AnalyticsContextType;
import app.graphql.input.BooleanScalarType;
import app.graphql.input.IntType;
import app.graphql.input.InteriorColorsAdapter;
import app.graphql.input.MessageGroupType;
import app.graphql.input.NavigateButtonType;
import app.graphql.input.StringType;
import app.graphql.input.ThreadMessageType;

import K1.x_2;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

import java.util.List;

/**
 * Selections for a single thread card, covering its deal link, disclaimer and grouped messages.
 */
public final class ThreadCardSelections {
   public static final ThreadCardSelections INSTANCE = new ThreadCardSelections();
   public static final List<K1.r_2> buttonFields;
   public static final List<x_2> contextFields;
   public static final List<x_2> dealLinkFields;
   public static final List<x_2> disclaimerFields;
   public static final List<K1.r_2> messageGroupFields;
   public static final List<x_2> messageUnionFields;
   public static final List<x_2> nestedContextFields;
   public static final List<K1.r_2> rootFields;

   static {
      StringType.Companion stringType = StringType.companion;
      K1.r_2 typenameField = (new K1.r_2.a_2("__typename", K1.t_2.b(stringType.getStringType()))).c();
      app.graphql.input.AnalyticsContextType.AnalyticsContextTypeCompanion analyticsContextType = AnalyticsContextType.companion;
      // contextFields reuses typenameField, while nestedContextFields builds its own. The two are
      // separate lists with identical entries.
      contextFields = r_2.p(new x_2[]{typenameField, (new K1.s_2.a_2("AnalyticsContext", q_2.e("AnalyticsContext"))).b(ContextFingerprintFields.INSTANCE.getFields()).a()});
      nestedContextFields = r_2.p(new x_2[]{(new K1.r_2.a_2("__typename", K1.t_2.b(stringType.getStringType()))).c(), (new K1.s_2.a_2("AnalyticsContext", q_2.e("AnalyticsContext"))).b(ContextFingerprintFields.INSTANCE.getFields()).a()});
      K1.r_2[] buttonFieldArray = new K1.r_2[]{(new K1.r_2.a_2("actionLabel", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("actionTarget", stringType.getStringType())).c(), (new K1.r_2.a_2("analyticsContext", analyticsContextType.getType())).e(nestedContextFields).c(), (new K1.r_2.a_2("buttonAction", K1.t_2.b(stringType.getStringType()))).c()};
      // buttonFields must be assigned before dealLinkFields wraps it in the NavigateButton
      // fragment.
      buttonFields = r_2.p(buttonFieldArray);
      dealLinkFields = r_2.p(new x_2[]{(new K1.r_2.a_2("__typename", K1.t_2.b(stringType.getStringType()))).c(), (new K1.s_2.a_2("NavigateButton", q_2.e("NavigateButton"))).b(buttonFields).a()});
      disclaimerFields = r_2.p(new x_2[]{(new K1.r_2.a_2("__typename", K1.t_2.b(stringType.getStringType()))).c(), (new K1.s_2.a_2("TextDisplay", q_2.e("TextDisplay"))).b(NavigationTextFields.INSTANCE.getFields()).a()});
      // These three possible type names must match the type conditions in ThreadMessageSelections.
      // The message selections are read from that class, and first access here runs its static
      // initializer.
      messageUnionFields = r_2.p(new x_2[]{(new K1.r_2.a_2("__typename", K1.t_2.b(stringType.getStringType()))).c(), (new K1.s_2.a_2("ThreadMessage", r_2.p(new String[]{"AutomatedMessage", "ReceivedMessage", "SentMessage"}))).b(ThreadMessageSelections.INSTANCE.getSelections()).a()});
      // messages is a list of groups, and each group has a date and its own list of messages.
      messageGroupFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("date", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("messages", K1.t_2.b(K1.t_2.a(K1.t_2.b(ThreadMessageType.INSTANCE.getType()))))).e(messageUnionFields).c()});
      // Assigned last because it references every list built above.
      rootFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("analyticsContext", analyticsContextType.getType())).e(contextFields).c(), (new K1.r_2.a_2("title", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("subTitle", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("pricingInformation", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("imageOverlayText", stringType.getStringType())).c(), (new K1.r_2.a_2("caramelDealLink", NavigateButtonType.companion.getNavigateButton())).e(dealLinkFields).c(), (new K1.r_2.a_2("imageUrl", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("recipientId", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("threadId", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("maxMessageLength", K1.t_2.b(IntType.companion.getIntType()))).c(), (new K1.r_2.a_2("listingId", stringType.getStringType())).c(), (new K1.r_2.a_2("threadInactive", K1.t_2.b(BooleanScalarType.companion.getBooleanScalarType()))).c(), (new K1.r_2.a_2("disclaimer", K1.t_2.b(InteriorColorsAdapter.INSTANCE.getType()))).e(disclaimerFields).c(), (new K1.r_2.a_2("messages", K1.t_2.b(K1.t_2.a(K1.t_2.b(MessageGroupType.INSTANCE.getType()))))).e(messageGroupFields).c(), (new K1.r_2.a_2("sendError", stringType.getStringType())).c()});
   }

   private ThreadCardSelections() {
   }

   public final List<K1.r_2> getSelections() {
      return rootFields;
   }
}
