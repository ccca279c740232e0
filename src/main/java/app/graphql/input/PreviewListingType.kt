/*
 * Exposes one ObjectType named PreviewListing, built once when the companion object initializes.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class PreviewListingType {
  public companion object {
    public val previewListingType: ObjectType = ObjectType.Builder("PreviewListing").build()
  }
}
