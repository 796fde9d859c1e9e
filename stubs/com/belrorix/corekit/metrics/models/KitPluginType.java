// Stand-in for the Snap Kit core's KitPluginType: which plugin wraps the kit (none in this app).
package com.belrorix.corekit.metrics.models;

public enum KitPluginType {
    NO_PLUGIN
}
