/*
 * Builds a Module, then runs the declaration block on it as receiver.
 */
package app.koin.ext

import app.koin.module.Module

inline fun createModule(
    createdAtStart: Boolean = false,
    moduleDeclaration: Module.() -> Unit,
): Module = Module(createdAtStart).apply(moduleDeclaration)
