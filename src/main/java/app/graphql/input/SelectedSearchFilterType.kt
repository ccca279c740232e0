package app.graphql.input

abstract class SelectedSearchFilterType {
  companion object {
    /**
     * One shared instance, built when the companion is first initialized.
     */
    val selectedSearchFilterType: K1.V_2 =
        K1.V_2.a_2("SelectedSearchFilter")
            .a()
  }
}
