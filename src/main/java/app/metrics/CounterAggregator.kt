/*
 * Turns counter increments into COUNTER metrics recorded in the reservoir, gated by an atomic
 * on/off flag that another thread can flip. While the flag is off, increments are dropped rather
 * than kept for later.
 */
package app.metrics

import reservoir.MetricReservoir
import meter.Aggregator
import meter.Counter
import com.rudderstack.android.ruddermetricsreporterandroid.metrics.MetricModel
import com.rudderstack.android.ruddermetricsreporterandroid.metrics.MetricType
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Records counter increments into the reservoir while enabled.
 */
class CounterAggregator(private val reservoir:MetricReservoir, initiallyEnabled:Boolean) : Aggregator {
    private val enabled = AtomicBoolean(initiallyEnabled)
    override fun setEnabled(enabled:Boolean) {
        this.enabled.set(enabled)
    }

    override fun Counter.increment(value: Long) {
        if(!enabled.get()) {
            return
        }
        // Delegates with no attributes, so both overloads record the same metric shape.
        increment(value, emptyMap())
    }

    override fun Counter.increment(value: Long, attributes: Map<String, Any>) {
        if(!enabled.get()) {
            return
        }
        // Counter is the extension receiver, so name is the counter's own name.
        val metric = MetricModel(
            this.name,
            MetricType.COUNTER,
            value,
            attributes
        )
        reservoir.record(metric)
    }
}
