package app.gql.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.GroupedListingSearchFilterOptionsType;
import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Selection tree for grouped listing search filter components, chosen by __typename. The static
 * block order matters because later lists reference earlier ones.
 */
public final class GroupedListingFields {

    public static final GroupedListingFields INSTANCE = new GroupedListingFields();

    public static final List optionsSelections;

    public static final List geoComponentFields;

    public static final List keywordComponentFields;

    public static final List multiSelectOptionsSelections;

    public static final List multiSelectComponentFields;

    public static final List singleSelectOptionsSelections;

    public static final List singleSelectComponentFields;

    public static final List toggleComponentFields;

    public static final List fields;

    static {
        // Every polymorphic selection starts with __typename so the concrete type can be matched
        // against the inline fragments that follow.
        CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build();
        CompiledFragment.Builder optionsFragment = new CompiledFragment.Builder("GroupedListingSearchFilterOptions",
                CollectionsKt.listOf("GroupedListingSearchFilterOptions"));
        RadioGroupSelections radioGroupSelections = RadioGroupSelections.INSTANCE;
        // Option selections reuse RadioGroupSelections inside a GroupedListingSearchFilterOptions
        // fragment. Geo, multi-select and single-select each get their own list with the same
        // content.
        optionsSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, optionsFragment.selections(radioGroupSelections.getSelections()).build()});
        // Geo options are a nullable list of non-null items. radiusMiles is typed as a string, not
        // a number, and every other geo field is non-null.
        geoComponentFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("options", new CompiledListType(new CompiledNotNullType(GroupedListingSearchFilterOptionsType.Companion.getGroupedListingSearchFilterOptionsType()))).selections(optionsSelections).build(),
                new CompiledField.Builder("radiusDisplay", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledField.Builder("radiusMiles", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledField.Builder("radiusTitle", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledField.Builder("uiEnabled", new CompiledNotNullType(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new CompiledField.Builder("zipCode", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledField.Builder("zipCodeTitle", new CompiledNotNullType(StringType.Companion.getStringType())).build()});
        // Keyword values are a nullable list whose items are non-null strings.
        keywordComponentFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("uiEnabled", new CompiledNotNullType(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new CompiledField.Builder("values", new CompiledListType(new CompiledNotNullType(StringType.Companion.getStringType()))).build()});
        multiSelectOptionsSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("GroupedListingSearchFilterOptions",
                        CollectionsKt.listOf("GroupedListingSearchFilterOptions")).selections(radioGroupSelections.getSelections()).build()});
        // Multi-select carries a list of values, while single-select carries one non-null value.
        // This difference must be kept between the two field sets.
        multiSelectComponentFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("options", new CompiledListType(new CompiledNotNullType(GroupedListingSearchFilterOptionsType.Companion.getGroupedListingSearchFilterOptionsType()))).selections(multiSelectOptionsSelections).build(),
                new CompiledField.Builder("optionsSoftSearchable", new CompiledNotNullType(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new CompiledField.Builder("softSearchPrompt", StringType.Companion.getStringType()).build(),
                new CompiledField.Builder("uiEnabled", new CompiledNotNullType(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new CompiledField.Builder("values", new CompiledListType(new CompiledNotNullType(StringType.Companion.getStringType()))).build(),
                new CompiledField.Builder("valueDisplay", StringType.Companion.getStringType()).build()});
        singleSelectOptionsSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("GroupedListingSearchFilterOptions",
                        CollectionsKt.listOf("GroupedListingSearchFilterOptions")).selections(radioGroupSelections.getSelections()).build()});
        // Matches multi-select except value is a single non-null string instead of values.
        singleSelectComponentFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("options", new CompiledListType(new CompiledNotNullType(GroupedListingSearchFilterOptionsType.Companion.getGroupedListingSearchFilterOptionsType()))).selections(singleSelectOptionsSelections).build(),
                new CompiledField.Builder("optionsSoftSearchable", new CompiledNotNullType(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new CompiledField.Builder("softSearchPrompt", StringType.Companion.getStringType()).build(),
                new CompiledField.Builder("uiEnabled", new CompiledNotNullType(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new CompiledField.Builder("value", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledField.Builder("valueDisplay", StringType.Companion.getStringType()).build()});
        // Toggle has only two non-null booleans: enabled and uiEnabled.
        toggleComponentFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("enabled", new CompiledNotNullType(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new CompiledField.Builder("uiEnabled", new CompiledNotNullType(BooleanScalarType.Companion.getBooleanScalarType())).build()});
        // Built as Selection rather than Field because it mixes __typename with fragments. Exactly
        // one component fragment applies per concrete type.
        fields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("GeoComponent", CollectionsKt.listOf("GeoComponent")).selections(geoComponentFields).build(),
                new CompiledFragment.Builder("KeywordComponent", CollectionsKt.listOf("KeywordComponent")).selections(keywordComponentFields).build(),
                new CompiledFragment.Builder("MultiSelectComponent", CollectionsKt.listOf("MultiSelectComponent")).selections(multiSelectComponentFields).build(),
                new CompiledFragment.Builder("SingleSelectComponent", CollectionsKt.listOf("SingleSelectComponent")).selections(singleSelectComponentFields).build(),
                new CompiledFragment.Builder("ToggleComponent", CollectionsKt.listOf("ToggleComponent")).selections(toggleComponentFields).build()});
    }

    public final List getFields() {
        return fields;
    }
}
