// Stand-in for the Snap Kit core's SnapKitAppLifecycleObserver (the core's app foreground/background observer). The
// login kit only re-exposes it; this stand-in observes nothing.
package com.belrorix.corekit;

public class SnapKitAppLifecycleObserver {
}
