package com.torsavex.android;

public abstract class ResourceIdsSecondary {

    /**
     * Same name as ResourceIdsPrimary.resourceIdA but a different value; qualify it by class.
     */
    public static int resourceIdA = 2132083076;
    public static int resourceIdB = 2132083161;
}
