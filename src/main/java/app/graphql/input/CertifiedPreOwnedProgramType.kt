package app.graphql.input

abstract class CertifiedPreOwnedProgramType {
  companion object {
    /**
     * Abstract with only a companion, so read it as
     * CertifiedPreOwnedProgramType.certifiedPreOwnedProgramType.
     */
    val certifiedPreOwnedProgramType: K1.V_2 =
        K1.V_2.a_2("CertifiedPreOwnedProgram")
            .a()
  }
}
