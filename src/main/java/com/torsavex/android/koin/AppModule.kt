package com.torsavex.android.koin

import android.content.SharedPreferences
import h.b.b.b.c_2 as BeanDefinition
import h.b.b.b.e_2 as Kind
import h.b.b.b.f_2 as Options
import h.b.b.e.a_2 as Module

/**
 * Registers SharedPreferences by class. SuggestedSearchManagerDefinition passes
 * SharedPreferences::class to scope.a when it builds its manager.
 */
object AppModule : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        p1.apply {
            val sharedPreferences = BeanDefinition<SharedPreferences>(null, null, SharedPreferences::class)
            sharedPreferences.a(SharedPreferencesDefinition)
            sharedPreferences.a(Kind.Factory)
            a(sharedPreferences, Options(false, false))
        }
    }
}
