package di.hilt;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * <p>Part of Hilt code generation: records the application root so that Hilt can
 * attach a Component to the app.</p>
 */
@AggregatedRoot(
    root = "com.lannonex.talvalio.APP",
    originatingRoot = "com.lannonex.talvalio.APP",
    originatingRootPackage = "com.lannonex.talvalio",
    originatingRootSimpleNames = "APP",
    rootAnnotation = HiltAndroidApp.class,
    rootPackage = "com.lannonex.talvalio",
    rootSimpleNames = "APP")
public class HiltAggregatedRoot {
}
