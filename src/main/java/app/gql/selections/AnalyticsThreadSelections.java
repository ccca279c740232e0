/*
 * Builds, once when the class loads, the Apollo compiled selection tree for a result that pairs an
 * optional analytics context with a required list of thread summaries. The static block fills each
 * child list before the field that embeds it, so every parent receives a fully built child list.
 * Callers reach the root through INSTANCE.getSelections(), which returns the same rootFields list
 * on every call. The other public lists are the child selection sets linked from that root.
 */
package app.gql.selections;

import app.graphql.input.AnalyticsContextType;
import app.graphql.input.StringType;
import app.graphql.input.ThreadType;
import app.graphql.input.UUIDType;



import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

public final class AnalyticsThreadSelections {
   public static final AnalyticsThreadSelections INSTANCE = new AnalyticsThreadSelections();
   public static final List<CompiledSelection> contextFields;
   public static final List<CompiledSelection> nestedContextFields;
   public static final List<CompiledField> threadFields;
   public static final List<CompiledField> rootFields;

   static {
      StringType.Companion stringType = StringType.Companion;
      // Only contextFields uses this field. nestedContextFields builds its own __typename field,
      // so the two lists select the same shape but share no field objects.
      CompiledField typenameField = (new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getStringType()))).build();
      app.graphql.input.AnalyticsContextType.AnalyticsContextTypeCompanion analyticsContextType = AnalyticsContextType.AnalyticsContextTypeCompanion;
      // The fragment's possible-types list holds only AnalyticsContext, and its selections come
      // from ContextFingerprintFields rather than being listed here.
      contextFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField, (new CompiledFragment.Builder("AnalyticsContext", CollectionsKt.listOf("AnalyticsContext"))).selections(ContextFingerprintFields.INSTANCE.getFields()).build()});
      nestedContextFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledFragment.Builder("AnalyticsContext", CollectionsKt.listOf("AnalyticsContext"))).selections(ContextFingerprintFields.INSTANCE.getFields()).build()});
      // slot 8 (threadId) is filled in right after the array is built
      CompiledField[] threadFieldArray = new CompiledField[]{(new CompiledField.Builder("accessibilityDescriptor", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("analyticsContext", analyticsContextType.getType())).selections(nestedContextFields).build(), (new CompiledField.Builder("imageOverlayText", stringType.getStringType())).build(), (new CompiledField.Builder("imageUrl", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("lastActivityIndicator", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("recipientId", new CompiledNotNullType(UUIDType.Companion.getUuid()))).build(), (new CompiledField.Builder("state", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("summaryMessage", new CompiledNotNullType(stringType.getStringType()))).build(), null, (new CompiledField.Builder("title", new CompiledNotNullType(stringType.getStringType()))).build()};
      // The ten thread fields are in alphabetical order, so threadId falls between summaryMessage
      // and title. That is why it is written into index 8 rather than appended.
      CompiledField.Builder threadIdBuilder = new CompiledField.Builder("threadId", new CompiledNotNullType(stringType.getStringType()));
      threadFieldArray[8] = threadIdBuilder.build();
      // Index 8 is assigned before the array is wrapped, so threadFields holds ten built fields
      // and no null entry.
      threadFields = CollectionsKt.listOf(threadFieldArray);
      // analyticsContext is nullable. threads is a non-null list whose elements are also non-null,
      // and each element is selected with threadFields.
      rootFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("analyticsContext", analyticsContextType.getType())).selections(contextFields).build(), (new CompiledField.Builder("threads", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ThreadType.Companion.getType()))))).selections(threadFields).build()});
   }

   private AnalyticsThreadSelections() {
   }

   public final List<CompiledField> getSelections() {
      return rootFields;
   }
}
