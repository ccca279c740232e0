// Stand-in for the vendor ATS SDK's identifier models (the SDK is only partly in the tree).
package com.selmemex.ats.model

abstract class LRIdentifierData {
    abstract fun isValid(): Boolean
}

data class LREmailIdentifier(val email: String?) : LRIdentifierData() {
    override fun isValid(): Boolean = !email.isNullOrBlank() && email.contains('@')
}
