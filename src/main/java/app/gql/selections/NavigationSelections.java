/*
 * Builds the selections for a navigation text block: a non-null list of links plus non-null text
 * and textStyle strings. Each link is selected through a NavigationLink interface fragment whose
 * possible types are NavigateLink and ReportLink. Inside that fragment, the LinkSelections union
 * supplies the fields for each type. Calling LinkSelections.INSTANCE.getSelections() here loads
 * LinkSelections first, so its lists are ready before they are embedded.
 */
package app.gql.selections;

import app.graphql.input.NavigationLinkInterfaceType;
import app.graphql.input.StringType;



import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

public final class NavigationSelections {
   public static final NavigationSelections INSTANCE = new NavigationSelections();
   public static final List<CompiledField> navigationFields;
   public static final List<CompiledSelection> navigationLinkFields;

   static {
      StringType.Companion stringType = StringType.Companion;
      navigationLinkFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledFragment.Builder("NavigationLink", CollectionsKt.listOf(new String[]{"NavigateLink", "ReportLink"}))).selections(LinkSelections.INSTANCE.getSelections()).build()});
      // Both the list and its elements are non-null, so a valid response carries a list with no
      // null links.
      navigationFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("navigationLinks", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NavigationLinkInterfaceType.Companion.getNavigationLink()))))).selections(navigationLinkFields).build(), (new CompiledField.Builder("text", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("textStyle", new CompiledNotNullType(stringType.getStringType()))).build()});
   }

   private NavigationSelections() {
   }

   public final List<CompiledField> getSelections() {
      return navigationFields;
   }
}
