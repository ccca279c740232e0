package app.dordenor

import org.koin.core.logger.Level

/**
 * Base logger with a minimum level
 * @param level - logger level
 */
abstract class LevelLogger(var level: Level) {

    abstract fun log(level: Level, msg: String)

    /**
     * Uses Level ordering: a message passes when at or above the minimum.
     */
    fun isEnabledFor(lvl: Level): Boolean = (level <= lvl)
}
