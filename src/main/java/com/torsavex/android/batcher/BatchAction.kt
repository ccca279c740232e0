package com.torsavex.android.batcher

/**
 * Simple class to allow actions to be sent through the actor context
 */
sealed class BatchAction {
    /**
     * The only action; the actor queues its item and restarts the timeout.
     */
    class Add(val item: Any) : BatchAction()
}
