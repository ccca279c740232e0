package app.graphql.input

import com.apollographql.apollo.api.UnionType

class ElementType private constructor() {
    companion object {
        /**
         * Element is a union; only these three listed types are its possible types.
         */
        val element = UnionType("Element",
          FormActionElementType.formActionElementType,
          InteriorColorsAdapter.interiorColors,
          ExteriorColorsAdapter.exteriorColors)
    }
}
