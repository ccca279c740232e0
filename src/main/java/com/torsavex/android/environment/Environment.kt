/*
 * Defines the set of backend targets the app can talk to, each given by an API base URL and a web
 * base URL. Every page, OAuth and review link below is built from those two bases on each read,
 * except termsOfService and privacyStatement, which are fixed once when the instance is built.
 * Pages that need a signed-in session go through the oauth/convert-to-cookie path with a
 * redirect_path query. The host checks compare against the fixed DOMAIN constant, not against this
 * instance's own hosts. fromSettings picks the starting environment from system properties.
 */
package com.torsavex.android.environment

import android.net.Uri
import com.torsavex.android.slug.slugify

sealed class Environment(val api: String, val www: String, val isLocalHost: Boolean) :
  CarsHostQualifier {

  class LocalEmulator : Environment(api = "http://10.0.2.2:4010", www = "http://10.0.2.2:4000", isLocalHost = true)

  class LocalDevice : Environment(api = "http://172.24.162.142:4010", www = "http://172.24.162.142:4000", isLocalHost = true)

  class NonProduction : Environment(api = "https://graph-np.vehicles.example", www = "https://www-np.vehicles.example", isLocalHost = false)

  class Production : Environment(api = "https://graph.vehicles.example", www = "https://www.vehicles.example", isLocalHost = false)

  class Preview(val previewId: String) : Environment(
    api = "https://api-preview-${previewId}.np-245.autocloud.example/graphql/api",
    www = "https://www-preview-${previewId}.np-245.autocloud.example",
    isLocalHost = false)

  /**
   * Hosts named by the settings [API_URL_PROPERTY] and [WWW_URL_PROPERTY] (see [fromSettings]).
   */
  class Custom(api: String, www: String) : Environment(api = api, www = www, isLocalHost = true)

  val baseUrl get() = www
  val graphQL get() = "$api/graphql/api"
  val about get() = "$www/about"
  /**
   * Signed-in pages first visit the cookie-conversion path, which then redirects to redirect_path.
   */
  val profile get() = "$cookieConversion/?redirect_path=/profile"

  val token get() = "$www/oauth/token" // note no convert-to-cookie
  val authorize get() = "$www/oauth/authorize"
  val accountDeletion get() = "$www/oauth/delete-account"
  fun forgotPasswordUrl(email: String) = "$www/oauth/forgot-password?email=${Uri.encode(email)}"
  val garage get() = "$cookieConversion/?redirect_path=/profile/your-garage-app/"

  private val cookieConversion get() = "$www/$OAUTH_CONVERT_PATH"

  val research get() = "$www/research"

  val instantOffer get() = "$www/sell/instant-offer-app"

  /**
   * Any failed check throws IllegalStateException, and runCatching turns it into a failed Result.
   * A null or empty make, model or year therefore gives a failure, not a partial URL. For make
   * "Honda", model "Civic" and year "2020", the result is www + "/research/" + slug of make + "-"
   * + slug of model + "-2020/consumer-reviews".
   */
  fun consumerReviews(make: String?, model: String?, year: String?) =
    runCatching {
      val m = make?.slugify()
      check(!make.isNullOrEmpty())
      val md = model?.slugify()
      check(!model.isNullOrEmpty())
      check(!year.isNullOrEmpty())
      "$m-$md-$year".let { "$www/research/$it/consumer-reviews" }
    }

  fun creditIQUrl(listingId: String) = "$www/vehicledetail/$listingId/shopper-financing"

  val myPrivacyChoicesUri get() = "$about/ccpa-privacy-notice/#exercising-access-use-limitation-data-portability-deletion-and-correction-rights"
  val deleteAccount get() = "$cookieConversion/?redirect_path=/profile?prompt_delete=true"
  /**
   * Has no getter, so it is computed once from www during construction.
   */
  val termsOfService = "$about/terms"
  val privacyStatement = "$about/privacy"
  val warrantyDisclaimer get() = "$termsOfService/#warranty"
  val californiaPrivacy get() = "$about/ccpa-privacy-notice"

  override fun isCarsHosted(uri: Uri) =
    uri.host?.let { it == DOMAIN || it.endsWith(".$DOMAIN") } == true

  /**
   * Matches only the exact two-segment path oauth/convert-to-cookie, which is the route
   * cookieConversion builds. Query parameters such as redirect_path are not checked.
   */
  override fun isAuthenticatedCarsHosted(uri: Uri) =
    isCarsHosted(uri) &&
      uri.pathSegments.size == 2 &&
      uri.pathSegments[0] == OAUTH_PATH_SEGMENT &&
      uri.pathSegments[1] == CONVERT_TO_COOKIE_PATH_SEGMENT

  companion object {
    /** System property with the API base URL (GraphQL, event stream), no trailing slash. */
    const val API_URL_PROPERTY = "torsavex.api.url"
    /** System property with the web base URL (pages, OAuth); the API base URL when unset. */
    const val WWW_URL_PROPERTY = "torsavex.www.url"

    /**
     * The environment the app starts with: [Production], unless the system property
     * [API_URL_PROPERTY] names other hosts.
     */
    fun fromSettings(): Environment {
      // Without the API property, all other settings are ignored.
      val api = System.getProperty(API_URL_PROPERTY) ?: return Production()
      // If the web URL property is unset, the API URL is used for both bases.
      return Custom(api, System.getProperty(WWW_URL_PROPERTY) ?: api)
    }

    private const val DOMAIN = "vehicles.example"
    private const val CONVERT_TO_COOKIE_PATH_SEGMENT = "convert-to-cookie"
    private const val OAUTH_PATH_SEGMENT = "oauth"
    private const val OAUTH_CONVERT_PATH =
      "${OAUTH_PATH_SEGMENT}/${CONVERT_TO_COOKIE_PATH_SEGMENT}"
  }
}
