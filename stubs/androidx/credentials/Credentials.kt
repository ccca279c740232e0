// Stand-in for androidx.credentials:credentials (not served here): the request, option and credential
// types that googleid's GetGoogleIdOption and GoogleIdTokenCredential extend, and a CredentialManager
// that finds no credential on this machine (nothing leaves it).
package androidx.credentials

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.NoCredentialException

abstract class CredentialOption(
    val type: String,
    val requestData: Bundle,
    val candidateQueryData: Bundle,
    val isSystemProviderRequired: Boolean,
    val isAutoSelectAllowed: Boolean,
    val allowedProviders: Set<android.content.ComponentName>,
    val typePriorityHint: Int,
)

open class GetCustomCredentialOption(
    type: String,
    requestData: Bundle,
    candidateQueryData: Bundle,
    isSystemProviderRequired: Boolean,
    isAutoSelectAllowed: Boolean = false,
    allowedProviders: Set<android.content.ComponentName> = emptySet(),
    typePriorityHint: Int = 2000,
) : CredentialOption(type, requestData, candidateQueryData, isSystemProviderRequired, isAutoSelectAllowed, allowedProviders, typePriorityHint)

abstract class Credential(val type: String, val data: Bundle)

open class CustomCredential(type: String, data: Bundle) : Credential(type, data)

class GetCredentialRequest(val credentialOptions: List<CredentialOption>) {
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(credentialOption: CredentialOption): Builder = apply { options += credentialOption }

        fun build(): GetCredentialRequest = GetCredentialRequest(options.toList())
    }
}

class GetCredentialResponse(val credential: Credential)

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = object : CredentialManager {
            // Both arguments are ignored and the call throws at once, whereas the library's
            // manager asks the device's credential providers for a matching credential.
            override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
                throw NoCredentialException("No credentials available")
        }
    }
}
