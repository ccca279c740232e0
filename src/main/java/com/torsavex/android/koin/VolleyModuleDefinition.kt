package com.torsavex.android.koin

import com.torsavex.android.volley.RequestLogger

import org.koin.core.module.Module

object VolleyModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Created lazily on first request and shared as one instance.
        module.single<RequestLogger>(
            createdAtStart = false,
            definition = VolleyRequestLoggerDefinition
        )
    }
}
