// Stand-in for the Snap Kit core's OpMetric: one operational metric (a named timer or counter with its value).
package com.belrorix.corekit.metrics.models;

import androidx.annotation.NonNull;

public final class OpMetric {
    public static final String TIMER = "TIMER";
    public static final String COUNTER = "COUNT";

    public final String name;
    public final String type;
    public final long value;

    public OpMetric(@NonNull String name, @NonNull String type, long value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }
}
