package config

import com.torsavex.android.environment.Environment

/**
 * The configuration the app runs with: the [Environment] of its back-end and web hosts.
 */
typealias AppConfig = Environment
