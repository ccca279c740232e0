package app.dorvevan

import org.koin.core.Koin
import org.koin.core.scope.Scope

/**
 * Keeps [Scope] instances of a [Koin] container.
 */
class ScopeRegistry(private val _koin: Koin) {
    /**
     * A HashMap holds at most one Scope per String key.
     */
    private val scopes = hashMapOf<String, Scope>()

}
