/*
 * Stand-in for Tealium's lifecycle module (com.tealium.lifecycle.LifeCycle), which no registry
 * serves. It records which instance tracks the app's lifecycle, and whether it does so on its own.
 */
package com.tealium.lifecycle;

import com.tealium.library.Tealium;

import java.util.HashMap;
import java.util.Map;

public final class LifeCycle {

    private static final Map<String, Boolean> AUTO_TRACKING = new HashMap<>();

    private LifeCycle() {}

    public static synchronized void setupInstance(String instanceName, Tealium.Config config, boolean isAutoTracking) {
        AUTO_TRACKING.put(instanceName, isAutoTracking);
    }

    public static synchronized boolean isAutoTracking(String instanceName) {
        return Boolean.TRUE.equals(AUTO_TRACKING.get(instanceName));
    }
}
