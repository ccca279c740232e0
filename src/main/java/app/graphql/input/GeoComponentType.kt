package app.graphql.input

internal abstract class GeoComponentType {
  public companion object {
    /**
     * This member is public, but the enclosing internal class limits it to this module.
     */
    public val geoComponentType: K1.V_2 = K1.V_2.a_2("GeoComponent").a()
  }
}
