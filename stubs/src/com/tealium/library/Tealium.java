/*
 * Stand-in for the Tealium analytics SDK (com.tealium.library.Tealium), which no registry serves.
 * Members the app calls only. Instead of sending, it keeps every tracked event and view in memory
 * per instance, in the order they came.
 */
package com.tealium.library;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tealium {

    public static final class Config {
        private final Application application;
        private final String accountName;
        private final String profileName;
        private final String environmentName;
        private String datasourceId;

        private Config(Application application, String accountName, String profileName, String environmentName) {
            this.application = application;
            this.accountName = accountName;
            this.profileName = profileName;
            this.environmentName = environmentName;
        }

        public static Config create(Application application, String accountName, String profileName,
                                    String environmentName) {
            return new Config(application, accountName, profileName, environmentName);
        }

        public Application getApplication() { return application; }
        public String getAccountName() { return accountName; }
        public String getProfileName() { return profileName; }
        public String getEnvironmentName() { return environmentName; }
        public String getDatasourceId() { return datasourceId; }
        public void setDatasourceId(String datasourceId) { this.datasourceId = datasourceId; }
    }

    /** One tracked call: "event" or "view", its name and its data. */
    public static final class Tracked {
        public final String type;
        public final String name;
        public final Map<String, Object> data;

        Tracked(String type, String name, Map<String, ?> data) {
            this.type = type;
            this.name = name;
            this.data = data == null ? Collections.emptyMap() : new HashMap<>(data);
        }
    }

    private static final Map<String, Tealium> INSTANCES = new HashMap<>();

    private final Config config;
    private final List<Tracked> tracked = Collections.synchronizedList(new ArrayList<>());

    private Tealium(Config config) {
        this.config = config;
    }

    public static synchronized Tealium createInstance(String name, Config config) {
        Tealium instance = new Tealium(config);
        INSTANCES.put(name, instance);
        return instance;
    }

    public static synchronized Tealium getInstance(String name) {
        return INSTANCES.get(name);
    }

    public Config getConfig() { return config; }

    public void trackEvent(String eventName, Map<String, ?> data) {
        tracked.add(new Tracked("event", eventName, data));
    }

    public void trackView(String viewName, Map<String, ?> data) {
        tracked.add(new Tracked("view", viewName, data));
    }

    /**
     * Not a Tealium SDK method: it gives a copy of what was recorded, so later tracking leaves an
     * earlier result unchanged.
     */
    public List<Tracked> getTracked() {
        return new ArrayList<>(tracked);
    }
}
