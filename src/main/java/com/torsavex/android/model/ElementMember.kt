package com.torsavex.android.model

/**
 * One element of a server-driven stack, as the stack mappers build it and RecurseStack renders it.
 */
interface ElementMember
