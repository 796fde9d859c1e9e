// Stand-in for the Snap Kit core's MetricsClient: the queue that uploads kit metrics to Snap. Nothing is uploaded in
// this build (no network); pushed metrics are dropped.
package com.belrorix.corekit.metrics;

import androidx.annotation.NonNull;

public class MetricsClient<T> {
    public void push(@NonNull T metric) {
        // No metrics endpoint in this build: the metric is dropped.
    }
}
