/*
 * Holds two resource identifiers as public, mutable static ints.
 */
package app.resources;

public abstract class ResourceIds {
    public static int primaryResId = 2131362466;
    public static int secondaryResId = 2131362795;
}
