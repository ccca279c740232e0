package auth

/**
 * The bearer token of the signed-in user, and its refresh.
 */
interface AuthTokenProvider {
    fun getAccessToken(): String?

    fun token(): String? = getAccessToken()

    /** Refreshes the token; the new token, or null when it could not be refreshed. */
    suspend fun refreshToken(): String?
}
