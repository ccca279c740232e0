package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class VehicleHistoryReportDisplay {
    companion object {
        /**
         * The string, not the class name, sets the type name, so renaming the class leaves it
         * unchanged.
         */
        val type: n0_2 = n0_2.a_2("VehicleHistoryReportDisplay").a()
    }
}
