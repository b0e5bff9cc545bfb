/*
 * Stand-in for the device-protection service SDK's entry point (c.a.ServiceHelper), which no registry
 * serves. Members the app calls only. init keeps the set-up (server endpoint, trust store resource,
 * correlation data); startPSService starts the service once and records when it did.
 */
package c.a;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ServiceHelper {

    private static ServiceHelper current;

    private final Context context;
    private final String serverEndpoint;
    private final int truststoreResourceId;
    private final LogLevel logLevel;
    private final Map<String, String> correlationData;
    private long startedAt;

    private ServiceHelper(Context context, String serverEndpoint, int truststoreResourceId, LogLevel logLevel,
                          Map<String, String> correlationData) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.serverEndpoint = serverEndpoint;
        this.truststoreResourceId = truststoreResourceId;
        this.logLevel = logLevel;
        this.correlationData = Collections.unmodifiableMap(new HashMap<>(correlationData));
    }

    /** Sets the service up; null when the endpoint or the trust store is missing. */
    public static synchronized ServiceHelper init(Context context, String serverEndpoint, int truststoreResourceId,
                                                  String truststorePassword, LogLevel logLevel,
                                                  Map<String, String> correlationData) {
        if (serverEndpoint == null || serverEndpoint.isEmpty() || truststoreResourceId == 0
                || truststorePassword == null || truststorePassword.isEmpty()) {
            return null;
        }
        current = new ServiceHelper(context, serverEndpoint, truststoreResourceId, logLevel, correlationData);
        return current;
    }

    public static synchronized ServiceHelper getCurrent() {
        return current;
    }

    /** Starts the service; a second call leaves it running as it is. */
    public synchronized void startPSService() {
        if (startedAt == 0) startedAt = System.currentTimeMillis();
    }

    public synchronized boolean isStarted() {
        return startedAt != 0;
    }

    public String getServerEndpoint() { return serverEndpoint; }
    public int getTruststoreResourceId() { return truststoreResourceId; }
    public LogLevel getLogLevel() { return logLevel; }
    public Map<String, String> getCorrelationData() { return correlationData; }
}
