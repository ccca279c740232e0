/*
 * Builds the selections for one thread message, which can be a sent, received or automated
 * message. The union list asks for __typename and then one fragment per concrete type, each
 * selecting a required body and an optional deliveryDetails. The three per-type lists are built
 * before the union that embeds them. ThreadCardSelections embeds the union inside its own
 * ThreadMessage interface fragment.
 */
package app.gql.selections;

import app.graphql.input.StringType;



import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

public final class ThreadMessageSelections {
   public static final ThreadMessageSelections INSTANCE = new ThreadMessageSelections();
   public static final List<CompiledField> automatedMessageFields;
   public static final List<CompiledSelection> messageUnionFields;
   public static final List<CompiledField> receivedMessageFields;
   public static final List<CompiledField> sentMessageFields;

   static {
      StringType.Companion stringType = StringType.Companion;
      // The three per-type lists hold the same two fields but are separate objects, so changing
      // one message type's selections leaves the other two unchanged.
      sentMessageFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("body", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("deliveryDetails", stringType.getStringType())).build()});
      receivedMessageFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("body", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("deliveryDetails", stringType.getStringType())).build()});
      automatedMessageFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("body", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("deliveryDetails", stringType.getStringType())).build()});
      // The fragments come in the order sent, received, automated, and each fragment's
      // possible-types list holds only its own type name.
      messageUnionFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledFragment.Builder("SentMessage", CollectionsKt.listOf("SentMessage"))).selections(sentMessageFields).build(), (new CompiledFragment.Builder("ReceivedMessage", CollectionsKt.listOf("ReceivedMessage"))).selections(receivedMessageFields).build(), (new CompiledFragment.Builder("AutomatedMessage", CollectionsKt.listOf("AutomatedMessage"))).selections(automatedMessageFields).build()});
   }

   private ThreadMessageSelections() {
   }

   public final List<CompiledSelection> getSelections() {
      return messageUnionFields;
   }
}
