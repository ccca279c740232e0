package com.torsavex.android.apollo.type

import v5.m0_2

class MinMaxComponent {
    companion object {
        /**
         * Built once, on first access to the companion, then shared.
         */
        val type: m0_2 = m0_2.a_2("MinMaxComponent").a()
    }
}
