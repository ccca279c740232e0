package com.torsavex.android.telemetry;

/**
 * Lifecycle contract for telemetry reporters.
 */
public interface TelemetryReporter {
    void report(Throwable throwable);

    /**
     * start and stop each report their outcome as a boolean.
     */
    boolean start();

    boolean stop();
}
