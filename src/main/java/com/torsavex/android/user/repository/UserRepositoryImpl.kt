/*
 * Keeps the current user in a state flow seeded from preferences or a new guest, writes every
 * change back to preferences, and keeps that user in step with the auth state. Construction starts
 * a lazy job that checks the stored user against the access token, and wires flows that fetch a
 * missing trip id and react to access-token changes. Sign-in authorizes through the injected auth
 * flow, saves the auth state and loads the profile; refresh and update go through the user API and
 * emit the result. initialize waits on the startup job.
 */
package com.torsavex.android.user.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.auth.domain.AuthFlow
import com.torsavex.android.auth.repository.AuthRepository
import com.torsavex.android.startup.StartupPriority
import com.torsavex.android.user.api.UserApiFetcher
import com.torsavex.android.user.api.UserApiService
import com.torsavex.android.user.domain.UserAuthenticator
import com.torsavex.android.user.domain.UserDomainLoader
import com.torsavex.android.user.model.User
import com.google.gson.Gson
import com.torsavex.android.notifications.model.Device
import app.graphql.input.UserInfoInput
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import app.logging.Logger
import net.openid.appauth.AuthState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserRepositoryImpl(
    private val preferences: SharedPreferences,
    private val authStateManager: AuthRepository,
    private val tripIdApi: UserApiFetcher,
    private val userApi: UserApiService,
    private val coroutineScope: CoroutineScope
) : UserRepository,
    UserDomainLoader,
    UserAuthenticator,
    KoinComponent {

    private val startupPriority = StartupPriority.HIGH
    private val repositoryName = "UserRepository"

    private val authDomainApi: AuthFlow by inject()
    private val gson: Gson = Gson()

    /**
     * Read synchronously during construction; the init block reads userState, and initializers run
     * in declaration order, so this must stay above init.
     */
    private val userState = MutableStateFlow(getOrCreateUser())
    override val userFlow: StateFlow<User> = userState

    /**
     * Lazily started job that validates the auth state and then waits for a user with a trip id
     */
    private val ensureValidAuthStateJob =
        coroutineScope.launch(start = CoroutineStart.LAZY) {
            ensureValidAuthState()
            // Suspends until some emitted user has a non-blank trip id, so initialize does not
            // return before the trip id flow in init has succeeded once.
            val user = userFlow.filter { !it.tripId.isNullOrBlank() }.take(1).first()
            Logger.debug("User with tripId: $user")
        }

    override val priority: StartupPriority
        get() = startupPriority

    override val name: String
        get() = repositoryName

    /**
     * init has already started the lazy job, so this only waits for it to finish.
     */
    override suspend fun initialize() = ensureValidAuthStateJob.join()

    init {
        val guid = preferences.getString(
            "com.torsavex.android.common.DEVICE",
            null
        )

        // The stored device JSON is parsed only when neither a consumer id nor a device id exists;
        // a null parse result throws here and aborts construction.
        if (getConsumerId() == null && getDeviceId() == null && guid != null) {
            val d = gson.fromJson(guid, Device::class.java)

            requireNotNull(d)
        }

        // Started only after the state flow exists, because the job's body reads userState.
        ensureValidAuthStateJob.start()

        // auto save the user on change
        userFlow
            .map { gson.toJson(it) }
            .onEach {
                // A StateFlow replays its current value, so the initial user is saved too, not
                // just later changes.
                preferences.edit {
                    putString("user_key", it)
                }
            }
            .launchIn(coroutineScope)

        // Each tokenRefreshCount bump yields a new distinct user value, so a user still missing a
        // trip id passes this filter again and the fetch is retried; failed fetches are dropped by
        // getOrNull.
        userFlow
            .filter { it.tripId.isNullOrBlank() } // if we haven't already fetched the tripId get it
            .mapNotNull { tripIdApi.getTripId().getOrNull() }
            .onEach { s -> userState.value = userState.value.copy(tripId = s) }
            .launchIn(coroutineScope)

        // react to access token changes
        authStateManager
            .getAuthStateFlow()
            .map { it.accessToken }
            .onEach {
                // update the token count so the tripId refresh gets triggered
                userState.value = userState.value.copy(tokenRefreshCount = userState.value.tokenRefreshCount + 1)
                val isAuthenticated = userFlow.value.isAuthenticated()

                // Drops to a guest only when the token vanishes while the user is authenticated; a
                // guest with no token is left alone.
                if (it == null && isAuthenticated) {
                    reset()
                }
            }
            .launchIn(coroutineScope)
    }

    /**
     * If saving the empty AuthState emits a null token, the collector above sees a guest user and
     * does not reset again.
     */
    override fun reset() {
        updateUserState(createGuestUser())
        authStateManager.saveAuthState(AuthState())
        clearLeadFormPreferences()
    }

    /**
     * A failure from authorize or from the profile load comes back as a failed Result instead of
     * throwing.
     */
    override suspend fun loadUser(): Result<User> = runCatching {
        authDomainApi.authorize()
            .mapCatching { authState -> signInWithAuthState(authState).getOrThrow() }
            .getOrThrow()
    }

    override suspend fun signIn(): Result<User> = loadUser()

    override suspend fun refreshUser(): Result<User> {
        // An unauthenticated user fails at once without a network call.
        if (!userFlow.value.isAuthenticated()) return Result.failure(UnauthorizedException())

        return userApi
            .getProfileUser(userFlow.value)
            .onSuccess { user -> userState.emit(user) }
            .onFailure { if (it is UnauthorizedException) reset() }
    }

    private fun createGuestUser(): User {
        val id = UUID.randomUUID().toString()
        return User(
            email = buildPlaceholderEmail(id),
            alphaPdid = getDeviceId(),
            alphaPcid = getConsumerId(),
            emailVerified = false
        )
    }

    private fun getOrCreateUser(): User = loadStoredUser() ?: createGuestUser()

    /**
     * A missing key, a JSON parse error or a null email all give null, so getOrCreateUser falls
     * back to a new guest.
     */
    private fun loadStoredUser(): User? = runCatching {
        requireNotNull(preferences.getString("user_key", null))
            .let { gson.fromJson(it, User::class.java) }
            .let { requireNotNull(it.email, { "User must have an email" }); it }
            .also { it.emailVerified }
    }.getOrNull()

    private fun getDeviceId(): String? = preferences.getString("com.torsavex.android.alpha.device.id", null)

    private fun getConsumerId(): String? {
        // Zero stands for absent, so a stored 0 and a missing key both give null.
        val id = preferences.getLong("com.torsavex.android.alpha.consumer.id", 0)
        return if (id == 0L) null else id.toString()
    }

    private fun buildPlaceholderEmail(uid: String) = "$uid@placeholder.email"

    private suspend fun ensureValidAuthState() {
        val accessTokenExists = authStateManager.getAccessToken() != null
        // True only when user and token agree, either both absent or both present; an
        // authenticated user with no token, or a guest holding a token, leads to reset.
        val isAuthenticated = userState.value.let { !it.isAuthenticated() && !accessTokenExists || it.isAuthenticated() && accessTokenExists }
        if (isAuthenticated) {
            refreshUser()
        } else {
            reset()
        }
    }

    override suspend fun saveUserUpdate(updateInfo: UserInfoInput): Result<User> = runCatching {
        val user = userFlow.value

        // The IllegalStateException from check is caught by runCatching and returned as a failure.
        check(user.isAuthenticated()) { "user must be authenticated in for this operation" }

        userApi.updateUserInfo(updateInfo, user)
            .getOrThrow()
            .also { userState.emit(it) }
    }

    private fun clearLeadFormPreferences() = preferences.edit {
        // Clear persisted lead form fields
        remove("lead.form.firstName")
        remove("lead.form.lastName")
        remove("form.phone.phoneNumber")
        remove("lead.form.emailAddress")
    }

    private fun updateUserState(updated: User) {
        userState.value = updated
    }

    companion object

    private suspend fun signInWithAuthState(authState: AuthState): Result<User> {
        val result = runCatching {
            // Both checks run before saveAuthState, so an unauthorized or tokenless state is never
            // saved.
            require(authState.isAuthorized) { "AuthState is not authorized" }
            requireNotNull(authState.accessToken) { "accessToken cannot be null" }
            authStateManager.saveAuthState(authState)
            // The profile is requested with the current user, possibly a guest, and the returned
            // user replaces it, which also triggers the save to preferences.
            userApi.getProfileUser(userFlow.value).getOrThrow().also { user ->
                // Persist returned user
                updateUserState(user)
            }
        }

        // if signing in fails, reset the saved auth state
        if (result.isFailure) authStateManager.saveAuthState(AuthState())

        // On failure the auth state has already been cleared by the line above.
        return result
    }
}
