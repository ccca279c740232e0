package com.torsavex.android.startup;

import kotlin.coroutines.Continuation;

/**
 * Contract for a discrete startup task.
 */
public interface StartupTask {
    StartupPriority getPriority();

    String getName();

    Object initialize(Continuation continuation);

    abstract class StartupTaskDefaults {
        /**
         * Tasks that do not override getPriority report NORMAL.
         */
        public static StartupPriority getPriority(StartupTask $this) {
            return StartupPriority.NORMAL;
        }
    }
}
