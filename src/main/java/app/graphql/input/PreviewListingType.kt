package app.graphql.input

internal abstract class PreviewListingType {
  public companion object {
    /**
     * Built once when the companion first loads, then shared by every reader.
     */
    public val previewListingType: K1.V_2 = K1.V_2.a_2("PreviewListing").a()
  }
}
