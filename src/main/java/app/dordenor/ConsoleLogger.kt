/*
 * Prints Koin-tagged log lines to one stream, chosen once from the constructor level.
 */
package app.dordenor

import org.koin.core.logger.Level

class ConsoleLogger(level: Level) : LevelLogger(level) {
    private val output = if (level >= Level.WARNING) System.err else System.out

    override fun log(level: Level, msg: String) = output.println("[$level] [Koin] $msg")
}
