package app.graphql.input

import com.apollographql.apollo.api.UnionType
import com.torsavex.android.apollo.type.TextDisplay
import com.torsavex.android.apollo.type.TextEntry

class ElementType private constructor() {
    companion object {
        /**
         * Element is a union; FormActionElement, TextDisplay and TextEntry are the members these selections read.
         */
        val element = UnionType("Element",
          FormActionElementType.formActionElementType,
          TextDisplay.type,
          TextEntry.type)
    }
}
