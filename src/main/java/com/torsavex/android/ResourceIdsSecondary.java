package com.torsavex.android;

public abstract class ResourceIdsSecondary {

    /**
     * Same name as ResourceIdsPrimary.resourceIdA but a different value; qualify it by class.
     */
    public static int resourceIdA = 2132083076;
    public static int resourceIdB = 2132083161;

    // Named style ids read by the code; each takes its value from R.
    public static final int bottomSheetDialogTheme = R.style.bottomSheetDialogTheme;
    public static final int bottomSheetTheme = R.style.bottomSheetTheme;
}
