package app.graphql.input

abstract class MakeType {
  companion object {
    /**
     * Accessed as MakeType.makeType; the abstract class has no other members.
     */
    val makeType: K1.V_2 =
        K1.V_2.a_2("Make")
            .a()
  }
}
