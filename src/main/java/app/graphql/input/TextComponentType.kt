package app.graphql.input

abstract class TextComponentType {
  companion object {
    /**
     * Referenced by ListingSearchFilterUnionType, so initializing that union builds this first.
     */
    val textComponentType: K1.V_2 =
        K1.V_2.a_2("TextComponent")
            .a()
  }
}
