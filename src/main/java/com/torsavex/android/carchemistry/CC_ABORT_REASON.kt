package com.torsavex.android.carchemistry

/** Why a lifestyle quiz stops: no profile id, or the profile changed during the quiz. */
enum class CC_ABORT_REASON {
    PDID_NULL,
    PDID_CHANGED
}
