// Stand-in for the vendor ATS SDK's identifier models (the SDK is only partly in the tree).
package com.selmemex.ats.model

import com.selmemex.ats.LRError
import java.security.MessageDigest

data class LRIdentifierValidation(val isValid: Boolean, val error: LRError? = null)

abstract class LRIdentifierData {
    abstract val identifierType: Int

    abstract fun isValid(): LRIdentifierValidation

    /** Hashed identifier values keyed "sha1", "sha256", "md5" or "customId". */
    abstract fun toIdentifierMap(): HashMap<String, String>
}

data class LREmailIdentifier(val email: String?) : LRIdentifierData() {
    override val identifierType: Int = 3

    override fun isValid(): LRIdentifierValidation =
        if (!email.isNullOrBlank() && email.contains('@')) LRIdentifierValidation(true)
        else LRIdentifierValidation(false, LRError("Email identifier is not valid."))

    override fun toIdentifierMap(): HashMap<String, String> {
        val normalized = email?.trim()?.lowercase() ?: return hashMapOf()
        return hashMapOf("sha1" to hash("SHA-1", normalized), "sha256" to hash("SHA-256", normalized), "md5" to hash("MD5", normalized))
    }

    private fun hash(algorithm: String, value: String) =
        MessageDigest.getInstance(algorithm).digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
}
