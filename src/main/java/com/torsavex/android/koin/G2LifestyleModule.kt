package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.ReturnUserAPI
import org.koin.dsl.module

/**
 * The return-user sections of LifestyleActivity: the lifestyle composite service's return-user
 * request behind ReturnUserViewModel (g2Module holds the view model).
 */
val g2LifestyleModule = module {
    factory<ReturnUserAPI>(definition = ReturnUserApiDefinition)
}
