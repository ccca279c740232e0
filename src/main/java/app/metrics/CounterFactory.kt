package app.metrics

import meter.Aggregator
import meter.Counter
import meter.CounterProvider

/**
 * Very simple provider to create counters with the given name. No instances are stored beyond this scope.
 */
class CounterFactory(private val aggregatorHandler: Aggregator) : CounterProvider {
    /**
     * Each call returns a new Counter. Two calls with one name give two instances that record
     * under the same name, through one shared aggregator.
     */
    override fun createCounter(name:String): Counter {
        return Counter(name, aggregatorHandler)
    }
}
