package app.graphql.input

abstract class SelectedSearchFilterKeyType {
  companion object {
    /**
     * Constructed directly with a second string argument and no trailing .a() call.
     */
    val selectedSearchFilterKeyType: K1.B_2 =
        K1.B_2("SelectedSearchFilterKey", "kotlin.String")
  }
}
