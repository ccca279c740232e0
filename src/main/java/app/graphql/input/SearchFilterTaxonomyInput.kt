package app.graphql.input

import com.apollographql.apollo.api.Optional


/**
 * make is a required non-null String, while model and trim are Optional values without defaults.
 */
public data class SearchFilterTaxonomyInput(
    public val make: String,
    public val model: Optional<String?>,
    public val trim: Optional<String?>,
)
