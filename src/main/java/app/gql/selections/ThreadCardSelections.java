/*
 * Builds the selection tree for a message thread view. It covers header text, images and
 * identifiers, an optional deal link button, a required disclaimer, a send error and the dated
 * groups of messages. Messages nest as a non-null list of date groups, each holding a non-null
 * list of messages selected through a ThreadMessage fragment that covers the automated, received
 * and sent kinds. The static block builds each child list before its parent, and the call into
 * ThreadMessageSelections.INSTANCE loads that class first so its union list is ready to embed.
 * Callers get the root through INSTANCE.getSelections().
 */
package app.gql.selections;

import app.graphql.input.AnalyticsContextType;
import app.graphql.input.BooleanScalarType;
import app.graphql.input.IntType;
import app.graphql.input.DisclaimerWithLinkType;
import app.graphql.input.DatedMessageGroupType;
import app.graphql.input.NavigateButtonType;
import app.graphql.input.StringType;
import app.graphql.input.ThreadMessageType;



import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

public final class ThreadCardSelections {
   public static final ThreadCardSelections INSTANCE = new ThreadCardSelections();
   public static final List<CompiledField> buttonFields;
   public static final List<CompiledSelection> contextFields;
   public static final List<CompiledSelection> dealLinkFields;
   public static final List<CompiledSelection> disclaimerFields;
   public static final List<CompiledField> messageGroupFields;
   public static final List<CompiledSelection> messageUnionFields;
   public static final List<CompiledSelection> nestedContextFields;
   public static final List<CompiledField> rootFields;

   static {
      StringType.Companion stringType = StringType.Companion;
      // Only contextFields uses this field, for the root analyticsContext. nestedContextFields,
      // which the button uses, builds its own identical selections.
      CompiledField typenameField = (new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getStringType()))).build();
      app.graphql.input.AnalyticsContextType.AnalyticsContextTypeCompanion analyticsContextType = AnalyticsContextType.AnalyticsContextTypeCompanion;
      contextFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField, (new CompiledFragment.Builder("AnalyticsContext", CollectionsKt.listOf("AnalyticsContext"))).selections(ContextFingerprintFields.INSTANCE.getFields()).build()});
      nestedContextFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledFragment.Builder("AnalyticsContext", CollectionsKt.listOf("AnalyticsContext"))).selections(ContextFingerprintFields.INSTANCE.getFields()).build()});
      // buttonFieldArray is only wrapped into buttonFields. actionLabel and buttonAction are
      // required, while actionTarget and the button's analytics context may be null.
      CompiledField[] buttonFieldArray = new CompiledField[]{(new CompiledField.Builder("actionLabel", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("actionTarget", stringType.getStringType())).build(), (new CompiledField.Builder("analyticsContext", analyticsContextType.getType())).selections(nestedContextFields).build(), (new CompiledField.Builder("buttonAction", new CompiledNotNullType(stringType.getStringType()))).build()};
      buttonFields = CollectionsKt.listOf(buttonFieldArray);
      // The deal link is selected as __typename plus a NavigateButton fragment, so the button
      // fields apply only when the returned type is NavigateButton.
      dealLinkFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledFragment.Builder("NavigateButton", CollectionsKt.listOf("NavigateButton"))).selections(buttonFields).build()});
      // The disclaimer's content comes from a TextDisplay fragment that reuses
      // NavigationTextFields rather than a list defined here.
      disclaimerFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledFragment.Builder("TextDisplay", CollectionsKt.listOf("TextDisplay"))).selections(NavigationTextFields.INSTANCE.getFields()).build()});
      // The type condition here is the ThreadMessage interface with three possible types. Inside
      // it, ThreadMessageSelections adds its own per-type fragments, so the message type is tested
      // at two levels.
      messageUnionFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledFragment.Builder("ThreadMessage", CollectionsKt.listOf(new String[]{"AutomatedMessage", "ReceivedMessage", "SentMessage"}))).selections(ThreadMessageSelections.INSTANCE.getSelections()).build()});
      // A group pairs a required date string with its required messages. Both the list and every
      // message in it are non-null.
      messageGroupFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("date", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("messages", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ThreadMessageType.Companion.getType()))))).selections(messageUnionFields).build()});
      // Of the fifteen root fields, only analyticsContext, imageOverlayText, the deal link,
      // listingId and sendError may be null. Everything else must be present, including the
      // disclaimer object and the message group list. recipientId and threadId are plain strings
      // here, unlike the UUID-typed recipientId in AnalyticsThreadSelections.
      rootFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("analyticsContext", analyticsContextType.getType())).selections(contextFields).build(), (new CompiledField.Builder("title", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("subTitle", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("pricingInformation", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("imageOverlayText", stringType.getStringType())).build(), (new CompiledField.Builder("caramelDealLink", NavigateButtonType.Companion.getNavigateButton())).selections(dealLinkFields).build(), (new CompiledField.Builder("imageUrl", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("recipientId", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("threadId", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("maxMessageLength", new CompiledNotNullType(IntType.Companion.getIntType()))).build(), (new CompiledField.Builder("listingId", stringType.getStringType())).build(), (new CompiledField.Builder("threadInactive", new CompiledNotNullType(BooleanScalarType.Companion.getBooleanScalarType()))).build(), (new CompiledField.Builder("disclaimer", new CompiledNotNullType(DisclaimerWithLinkType.Companion.getDisclaimerWithLink()))).selections(disclaimerFields).build(), (new CompiledField.Builder("messages", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(DatedMessageGroupType.Companion.getType()))))).selections(messageGroupFields).build(), (new CompiledField.Builder("sendError", stringType.getStringType())).build()});
   }

   private ThreadCardSelections() {
   }

   public final List<CompiledField> getSelections() {
      return rootFields;
   }
}
