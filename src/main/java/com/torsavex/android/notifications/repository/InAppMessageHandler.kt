/*
 * Declares a memberless interface; IterableInAppMessageManager implements it alongside Iterable's
 * in-app handler.
 */
package com.torsavex.android.notifications.repository

interface InAppMessageHandler
