/*
 * Exposes one shared ObjectType named FormActionElement, with only its name given to the builder.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class FormActionElementType {
  public companion object {
    public val formActionElementType: ObjectType = ObjectType.Builder("FormActionElement").build()
  }
}
