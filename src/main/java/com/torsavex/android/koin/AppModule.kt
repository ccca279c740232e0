package com.torsavex.android.koin

import android.content.SharedPreferences
import org.koin.core.module.Module

/**
 * Registers SharedPreferences by class. SuggestedSearchManagerDefinition passes
 * SharedPreferences::class to scope.get when it builds its manager.
 */
object AppModule : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        p1.factory<SharedPreferences> { SharedPreferencesDefinition(this, it) }
    }
}
