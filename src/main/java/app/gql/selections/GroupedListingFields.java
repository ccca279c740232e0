package app.gql.selections;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.GroupedListingSearchFilterOptionsType;
import app.graphql.input.StringType;

import java.util.List;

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
        Schema.Field typenameField = new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build();
        Schema.InlineFragment.Builder optionsFragment = new Schema.InlineFragment.Builder("GroupedListingSearchFilterOptions",
                kotlin.collections.q_2.e("GroupedListingSearchFilterOptions"));
        RadioGroupSelections radioGroupSelections = RadioGroupSelections.INSTANCE;
        // Option selections reuse RadioGroupSelections inside a GroupedListingSearchFilterOptions
        // fragment. Geo, multi-select and single-select each get their own list with the same
        // content.
        optionsSelections = kotlin.collections.r_2.p(new Schema.Selection[]{typenameField, optionsFragment.selections(radioGroupSelections.getSelections()).build()});
        // Geo options are a nullable list of non-null items. radiusMiles is typed as a string, not
        // a number, and every other geo field is non-null.
        geoComponentFields = kotlin.collections.r_2.p(new Schema.Field[]{
                new Schema.Field.Builder("options", Schema.Type.list(Schema.Type.nonNull(GroupedListingSearchFilterOptionsType.companion.getGroupedListingSearchFilterOptionsType()))).selections(optionsSelections).build(),
                new Schema.Field.Builder("radiusDisplay", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.Field.Builder("radiusMiles", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.Field.Builder("radiusTitle", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.Field.Builder("uiEnabled", Schema.Type.nonNull(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new Schema.Field.Builder("zipCode", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.Field.Builder("zipCodeTitle", Schema.Type.nonNull(StringType.companion.getStringType())).build()});
        // Keyword values are a nullable list whose items are non-null strings.
        keywordComponentFields = kotlin.collections.r_2.p(new Schema.Field[]{
                new Schema.Field.Builder("uiEnabled", Schema.Type.nonNull(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new Schema.Field.Builder("values", Schema.Type.list(Schema.Type.nonNull(StringType.companion.getStringType()))).build()});
        multiSelectOptionsSelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("GroupedListingSearchFilterOptions",
                        kotlin.collections.q_2.e("GroupedListingSearchFilterOptions")).selections(radioGroupSelections.getSelections()).build()});
        // Multi-select carries a list of values, while single-select carries one non-null value.
        // This difference must be kept between the two field sets.
        multiSelectComponentFields = kotlin.collections.r_2.p(new Schema.Field[]{
                new Schema.Field.Builder("options", Schema.Type.list(Schema.Type.nonNull(GroupedListingSearchFilterOptionsType.companion.getGroupedListingSearchFilterOptionsType()))).selections(multiSelectOptionsSelections).build(),
                new Schema.Field.Builder("optionsSoftSearchable", Schema.Type.nonNull(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new Schema.Field.Builder("softSearchPrompt", StringType.companion.getStringType()).build(),
                new Schema.Field.Builder("uiEnabled", Schema.Type.nonNull(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new Schema.Field.Builder("values", Schema.Type.list(Schema.Type.nonNull(StringType.companion.getStringType()))).build(),
                new Schema.Field.Builder("valueDisplay", StringType.companion.getStringType()).build()});
        singleSelectOptionsSelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("GroupedListingSearchFilterOptions",
                        kotlin.collections.q_2.e("GroupedListingSearchFilterOptions")).selections(radioGroupSelections.getSelections()).build()});
        // Matches multi-select except value is a single non-null string instead of values.
        singleSelectComponentFields = kotlin.collections.r_2.p(new Schema.Field[]{
                new Schema.Field.Builder("options", Schema.Type.list(Schema.Type.nonNull(GroupedListingSearchFilterOptionsType.companion.getGroupedListingSearchFilterOptionsType()))).selections(singleSelectOptionsSelections).build(),
                new Schema.Field.Builder("optionsSoftSearchable", Schema.Type.nonNull(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new Schema.Field.Builder("softSearchPrompt", StringType.companion.getStringType()).build(),
                new Schema.Field.Builder("uiEnabled", Schema.Type.nonNull(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new Schema.Field.Builder("value", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.Field.Builder("valueDisplay", StringType.companion.getStringType()).build()});
        // Toggle has only two non-null booleans: enabled and uiEnabled.
        toggleComponentFields = kotlin.collections.r_2.p(new Schema.Field[]{
                new Schema.Field.Builder("enabled", Schema.Type.nonNull(BooleanScalarType.Companion.getBooleanScalarType())).build(),
                new Schema.Field.Builder("uiEnabled", Schema.Type.nonNull(BooleanScalarType.Companion.getBooleanScalarType())).build()});
        // Built as Selection rather than Field because it mixes __typename with fragments. Exactly
        // one component fragment applies per concrete type.
        fields = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("GeoComponent", kotlin.collections.q_2.e("GeoComponent")).selections(geoComponentFields).build(),
                new Schema.InlineFragment.Builder("KeywordComponent", kotlin.collections.q_2.e("KeywordComponent")).selections(keywordComponentFields).build(),
                new Schema.InlineFragment.Builder("MultiSelectComponent", kotlin.collections.q_2.e("MultiSelectComponent")).selections(multiSelectComponentFields).build(),
                new Schema.InlineFragment.Builder("SingleSelectComponent", kotlin.collections.q_2.e("SingleSelectComponent")).selections(singleSelectComponentFields).build(),
                new Schema.InlineFragment.Builder("ToggleComponent", kotlin.collections.q_2.e("ToggleComponent")).selections(toggleComponentFields).build()});
    }

    public final List getFields() {
        return fields;
    }
}
