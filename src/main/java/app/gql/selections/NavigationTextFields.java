/*
 * Builds the selection for a piece of text with its navigation links: a non-null text, and a
 * non-null list of non-null links. Each link is resolved through __typename into a NavigationLink
 * fragment whose fields come from LinkSelections.
 */
package app.gql.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import app.graphql.input.NavigationLinkInterfaceType;
import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NavigationTextFields {

    public static final NavigationTextFields INSTANCE = new NavigationTextFields();

    public static final List<? extends CompiledSelection> navigationLinkSelections;

    public static final List<? extends CompiledSelection> fields;

    static {
        // The type condition is NavigationLink, but the possible types are NavigateLink and
        // ReportLink. A link whose __typename is either one has the LinkSelections fields read;
        // any other type reads only __typename.
        navigationLinkSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("NavigationLink", CollectionsKt.listOf(new String[]{"NavigateLink", "ReportLink"}))
                        .selections(LinkSelections.INSTANCE.getSelections()).build()});
        fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("navigationLinks",
                new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NavigationLinkInterfaceType.Companion.getNavigationLink())))).selections(navigationLinkSelections).build(),
                new CompiledField.Builder("text", new CompiledNotNullType(StringType.Companion.getStringType())).build()});
    }

    /**
     * Returns the shared static list.
     */
    public final List getFields() {
        return fields;
    }
}
