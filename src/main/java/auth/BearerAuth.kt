package auth

/**
 * The value of an Authorization header that carries a bearer token.
 */
object BearerAuth {
    fun format(token: String): String = "Bearer $token"
}
