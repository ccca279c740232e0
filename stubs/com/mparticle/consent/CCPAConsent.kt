// Stand-in for mParticle's CCPA consent (com.mparticle.consent.CCPAConsent and ConsentState.Builder's
// setCCPAConsentState, in android-core releases newer than the 5.11.2 served here): kept, not sent.
package com.mparticle.consent

class CCPAConsent private constructor(val consented: Boolean, val document: String?) {
    class Builder internal constructor(private val consented: Boolean) {
        private var document: String? = null
        fun document(document: String?): Builder = apply { this.document = document }
        fun build(): CCPAConsent = CCPAConsent(consented, document)
    }

    companion object {
        @JvmStatic
        fun builder(consented: Boolean): Builder = Builder(consented)
    }
}

/** 5.11.2's ConsentState holds GDPR purposes only, so the CCPA state is not added. */
fun ConsentState.Builder.setCCPAConsentState(ccpaConsent: CCPAConsent): ConsentState.Builder = this
