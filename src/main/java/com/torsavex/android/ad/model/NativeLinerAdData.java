/*
 * Immutable holder of the four strings stkTyp, mkId, mdId and yearId, each set once by the
 * constructor and read back through a matching getter; the fields are public final, so they can
 * also be read directly.
 */
package com.torsavex.android.ad.model;

public class NativeLinerAdData {
    public final String stkTyp;
    public final String mkId;
    public final String mdId;
    public final String yearId;

    public NativeLinerAdData(String stkTyp, String mkId, String mdId, String yearId) {
        this.stkTyp = stkTyp;
        this.mkId = mkId;
        this.mdId = mdId;
        this.yearId = yearId;
    }

    public String getMdId() {
        return mdId;
    }

    public String getMkId() {
        return mkId;
    }

    public String getStkTyp() {
        return stkTyp;
    }

    public String getYearId() {
        return yearId;
    }
}
