package app.gql.selections;

import app.graphql.input.StringType;

import K1.x_2;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

import java.util.List;

/**
 * Per-type selections for the message union. SentMessage, ReceivedMessage and AutomatedMessage
 * each get their own fragment.
 */
public final class ThreadMessageSelections {
   public static final ThreadMessageSelections INSTANCE = new ThreadMessageSelections();
   public static final List<K1.r_2> automatedMessageFields;
   public static final List<x_2> messageUnionFields;
   public static final List<K1.r_2> receivedMessageFields;
   public static final List<K1.r_2> sentMessageFields;

   static {
      StringType.Companion stringType = StringType.companion;
      // All three lists select body and deliveryDetails, but they are separate instances. One type
      // can gain fields without touching the others.
      sentMessageFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("body", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("deliveryDetails", stringType.getStringType())).c()});
      receivedMessageFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("body", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("deliveryDetails", stringType.getStringType())).c()});
      automatedMessageFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("body", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("deliveryDetails", stringType.getStringType())).c()});
      // __typename is selected next to the fragments so the concrete message type comes back with
      // each object.
      messageUnionFields = r_2.p(new x_2[]{(new K1.r_2.a_2("__typename", K1.t_2.b(stringType.getStringType()))).c(), (new K1.s_2.a_2("SentMessage", q_2.e("SentMessage"))).b(sentMessageFields).a(), (new K1.s_2.a_2("ReceivedMessage", q_2.e("ReceivedMessage"))).b(receivedMessageFields).a(), (new K1.s_2.a_2("AutomatedMessage", q_2.e("AutomatedMessage"))).b(automatedMessageFields).a()});
   }

   private ThreadMessageSelections() {
   }

   public final List<x_2> getSelections() {
      return messageUnionFields;
   }
}
