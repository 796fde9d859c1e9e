/*
 * Pushes Login Kit operational metrics: a timer for user data fetches and a count of one for each
 * login action, both named with the underscored kit version.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.corekit.metrics.MetricFactory;
import com.belrorix.corekit.metrics.MetricsClient;
import com.belrorix.corekit.metrics.models.OpMetric;

import javax.inject.Inject;

public class LoginMetrics {

  /** Kit version with dots replaced by underscores. */
  public static final String version = "2.1.0".replace('.', '_');

  public final MetricsClient metrics;

  @Inject
  public LoginMetrics(MetricsClient<OpMetric> metrics) {
    this.metrics = metrics;
  }

  public final synchronized void recordUserDataFetch(long executionTime) {
    // For example, the name is "2_1_0:login:fetchUserDataFromCanvasApi", with the given
    // executionTime as the timer value.
    metrics.push(
        MetricFactory.createTimer(
            String.format("%s:login:%s", version, "fetchUserDataFromCanvasApi"), executionTime));
  }

  public final synchronized void recordLoginEvent(String action) {
    metrics.push(MetricFactory.createCounter(String.format("%s:login:%s", version, action), 1L));
  }
}
