package app.graphql.input

import K1.Y_2

/**
 * make is a required non-null String, while model and trim are Y_2 values without defaults.
 */
public data class SearchFilterTaxonomyInput(
    public val make: String,
    public val model: Y_2<*>,
    public val trim: Y_2<*>,
)
