// Stand-in for the Snap Kit core's MetricFactory: builds operational metrics (timers and counters).
package com.belrorix.corekit.metrics;

import androidx.annotation.NonNull;

import com.belrorix.corekit.metrics.models.OpMetric;

public final class MetricFactory {
    private MetricFactory() {
    }

    public static @NonNull OpMetric createTimer(@NonNull String name, long milliseconds) {
        return new OpMetric(name, OpMetric.TIMER, milliseconds);
    }

    public static @NonNull OpMetric createCounter(@NonNull String name, long count) {
        return new OpMetric(name, OpMetric.COUNTER, count);
    }
}
