/*
 * Builds the application's dependency graph from one ContextModule and hands out Client,
 * Repository and Coordinator objects. The constructor runs initialize once. It creates a provider
 * for each binding and feeds earlier providers into later ones, so storage and the logger reach
 * most data bindings, and it wraps most of them in CachingProvider. The create methods then pull
 * values from these provider fields and build their results directly with new, so they need
 * initialize to have run first.
 */
package app.wiring;

import android.content.Context;

import c.a.CAContext;
import core.sdk.app.api.Transport;
import core.sdk.app.api.TransportProvider;
import core.sdk.app.client.Client;
import core.sdk.app.control.Coordinator;
import core.sdk.app.control.CoordinatorProvider;
import core.sdk.app.data.Catalog;
import core.sdk.app.data.CatalogProvider;
import core.sdk.app.data.Clock;
import core.sdk.app.data.ClockProvider;
import core.sdk.app.data.Logger;
import core.sdk.app.data.LoggerProvider;
import core.sdk.app.data.Notifier;
import core.sdk.app.data.NotifierProvider;
import core.sdk.app.data.Registry;
import core.sdk.app.data.RegistryProvider;
import core.sdk.app.data.Repository;
import core.sdk.app.data.RepositoryProvider;
import core.sdk.app.data.Scheduler;
import core.sdk.app.data.SchedulerFactory;
import core.sdk.app.data.SchedulerProvider;
import core.sdk.app.data.Settings2;
import core.sdk.app.data.Settings2Provider;
import core.sdk.app.data.Storage;
import core.sdk.app.data.StorageProvider;
import core.sdk.app.data.Tracker;
import core.sdk.app.data.TrackerProvider;
import core.sdk.app.encoding.Decoder;
import core.sdk.app.encoding.DecoderProvider;
import core.sdk.app.encoding.Encoder;
import core.sdk.app.encoding.EncoderProvider;
import core.sdk.app.encoding.StorageOptionsProvider;
import core.sdk.app.inject.Provider;
import core.sdk.app.scope.CachingProvider;
import core.sdk.app.session.Dispatcher;
import core.sdk.app.session.DispatcherProvider;
import core.sdk.app.session.Monitor;
import core.sdk.app.session.MonitorProvider;
import core.sdk.app.transport.DefaultTransport;
import core.sdk.app.transport.DefaultTransportProvider;

public final class DaggerAppComponent {
    /**
     * Every field is assigned once in initialize; storageProvider is raw, so its get returns
     * Object and callers cast it to Storage.
     */
    public Provider<Context> contextProvider;
    public Provider<CAContext> cacheContextProvider;
    public Provider<Transport> transportProvider;
    public Provider storageProvider;
    public Provider<Logger> loggerProvider;
    public Provider<Repository> repositoryProvider;
    public Provider<Catalog> catalogProvider;
    public Provider<Registry> registryProvider;
    public Provider<Monitor> monitorProvider;
    public Provider<Dispatcher> dispatcherProvider;
    public Provider<Settings2> settingsProvider;
    public Provider<Notifier> notifierProvider;
    public Provider<Scheduler> schedulerProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<Clock> clockProvider;

    /**
     * Assigns every provider field before the object can be used, so the create methods never see
     * a null provider.
     */
    public DaggerAppComponent(ContextModule params) {
        initialize(params);
    }

    // Bindings are wrapped in a CachingProvider unless they already are one.
    public final void initialize(ContextModule params) {
        // Order matters throughout: each factory is handed providers assigned earlier in this
        // method, so moving a line after its use would pass null; for example, LoggerProvider
        // needs storage from the step before.
        ContextProvider contextFactory = new ContextProvider(params);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        contextProvider = new CachingProvider<>(contextFactory);
        CacheContextProvider cacheContextFactory = new CacheContextProvider(params);
        // The cast keeps the wrapped cache context typed as a CachingProvider for
        // DefaultTransportProvider, while the same object is stored in cacheContextProvider.
        CachingProvider cachedCacheContext = (CachingProvider) (cacheContextProvider = new CachingProvider<>(cacheContextFactory));
        Provider<Context> contexts = contextProvider;
        EncoderProvider encoderFactory = EncoderProvider.Holder.INSTANCE;
        DecoderProvider decoderFactory = DecoderProvider.Holder.INSTANCE;
        DefaultTransportProvider defaultTransportFactory = new DefaultTransportProvider(contexts, cachedCacheContext, encoderFactory, decoderFactory);
        // Unlike most bindings, the transport, repository and registry providers are stored
        // without a CachingProvider wrapper.
        this.transportProvider = new TransportProvider(defaultTransportFactory);
        StorageOptionsProvider storageOptionsFactory = StorageOptionsProvider.Holder.INSTANCE;
        // Storage is built first among the data bindings because the logger and most later data
        // providers take it as input.
        Provider storage = new StorageProvider(contexts, storageOptionsFactory);
        if (!(storage instanceof CachingProvider)) {
            storage = new CachingProvider<>(storage);
        }
        storageProvider = storage;
        // The logger is given the wrapped storage provider, not the raw StorageProvider.
        Provider logger = new LoggerProvider(storage);
        if (!(logger instanceof CachingProvider)) {
            logger = new CachingProvider<>(logger);
        }
        this.loggerProvider = logger;
        Provider storages = storageProvider;
        this.repositoryProvider = new RepositoryProvider(storages, logger);
        Provider catalog = new CatalogProvider(storages, logger);
        this.catalogProvider = !(catalog instanceof CachingProvider) ? new CachingProvider<>(catalog) : catalog;
        Provider registryStorage = storageProvider;
        Provider<Logger> registryLogger = this.loggerProvider;
        this.registryProvider = new RegistryProvider(registryStorage, registryLogger);
        // MonitorProvider takes only the logger, unlike the storage-backed bindings.
        MonitorProvider monitorFactory = new MonitorProvider(registryLogger);
        Provider monitor;
        if ((Object) monitorFactory instanceof CachingProvider) {
            monitor = monitorFactory;
        } else {
            monitor = new CachingProvider<>(monitorFactory);
        }
        monitorProvider = monitor;
        Provider<Context> coordinatorContexts = contextProvider;
        Provider<Catalog> catalogs = this.catalogProvider;
        Provider<Registry> registries = this.registryProvider;
        Provider<CAContext> cacheContexts = cacheContextProvider;
        // The coordinator factory is not wrapped or kept in a field; it exists only as an input to
        // DispatcherProvider, while createCoordinator builds coordinators separately.
        CoordinatorProvider coordinatorFactory = new CoordinatorProvider(coordinatorContexts, catalogs, registries, monitor, cacheContexts);
        Provider<Transport> transports = this.transportProvider;
        Provider<Repository> repositories = this.repositoryProvider;
        Provider dispatcher = new DispatcherProvider(transports, repositories, coordinatorFactory);
        dispatcherProvider = !(dispatcher instanceof CachingProvider) ? new CachingProvider<>(dispatcher) : dispatcher;
        Provider settingsStorage = storageProvider;
        Provider<Logger> settingsLogger = this.loggerProvider;
        Provider settings = new Settings2Provider(settingsStorage, settingsLogger);
        settingsProvider = !(settings instanceof CachingProvider) ? new CachingProvider<>(settings) : settings;
        Provider notifierStorage = storageProvider;
        Provider<Logger> notifierLogger = this.loggerProvider;
        Provider notifier = new NotifierProvider(notifierStorage, notifierLogger);
        notifierProvider = !(notifier instanceof CachingProvider) ? new CachingProvider<>(notifier) : notifier;
        Provider schedulerStorage = storageProvider;
        Provider<Logger> schedulerLogger = this.loggerProvider;
        // Scheduler takes an extra step: storage and logger go into a SchedulerFactory, which
        // SchedulerProvider then wraps.
        SchedulerFactory schedulerFactory = new SchedulerFactory(schedulerStorage, schedulerLogger);
        Provider scheduler = new SchedulerProvider(schedulerFactory);
        schedulerProvider = !(scheduler instanceof CachingProvider) ? new CachingProvider<>(scheduler) : scheduler;
        Provider trackerStorage = storageProvider;
        Provider<Logger> trackerLogger = this.loggerProvider;
        Provider tracker = new TrackerProvider(trackerStorage, trackerLogger);
        trackerProvider = !(tracker instanceof CachingProvider) ? new CachingProvider<>(tracker) : tracker;
        Provider clockStorage = storageProvider;
        Provider<Logger> clockLogger = this.loggerProvider;
        Provider clock = new ClockProvider(clockStorage, clockLogger);
        clockProvider = !(clock instanceof CachingProvider) ? new CachingProvider<>(clock) : clock;
    }

    /**
     * Builds a new Client on each call: the transport, encoder, decoder, coordinator and
     * repository are constructed fresh here, bypassing transportProvider, while context and cache
     * context come from their providers.
     */
    public Client createClient() {
        Context context = contextProvider.get();
        CAContext cacheContext = cacheContextProvider.get();
        Encoder encoder = new Encoder();
        Decoder decoder = new Decoder();
        // The transport gets its own encoder and decoder, not the EncoderProvider and
        // DecoderProvider singletons used in initialize.
        DefaultTransport transport = new DefaultTransport(context, cacheContext, encoder, decoder);
        Coordinator coordinator = createCoordinator();
        // The cache context is fetched again for the Client rather than reusing the one given to
        // the transport.
        CAContext clientCacheContext = cacheContextProvider.get();
        Repository repository = createRepository();
        return new Client(transport, coordinator, clientCacheContext, repository);
    }

    /**
     * Constructs a new Repository from the shared storage and logger providers instead of calling
     * repositoryProvider; the cast fails with ClassCastException if storage yields something other
     * than a Storage.
     */
    public Repository createRepository() {
        Object storage = storageProvider.get();
        Logger logger = loggerProvider.get();
        return new Repository((Storage) storage, logger);
    }

    /**
     * Assembles a Coordinator with the same five inputs that CoordinatorProvider receives in
     * initialize, but builds its Registry directly from storage and logger rather than through
     * registryProvider.
     */
    public Coordinator createCoordinator() {
        Context context = contextProvider.get();
        Catalog catalog = catalogProvider.get();
        Object storage = storageProvider.get();
        Logger logger = loggerProvider.get();
        Storage typedStorage = (Storage) storage;
        Registry registry = new Registry(typedStorage, logger);
        Monitor monitor = monitorProvider.get();
        CAContext cacheContext = cacheContextProvider.get();
        return new Coordinator(context, catalog, registry, monitor, cacheContext);
    }
}
