package app.di2;

import com.priletia.app.pushnotification.service.PushNotificationService;

import managers.RetainedComponentManager;

/**
 * Component type for the push service; it can also inject the application.
 */
public abstract class PushServiceComponentBase
        implements ApplicationInjector, PushNotificationService.PushServiceEntryPoint, contexts.ContextUtils.ContextUtilsEntryPoint, RetainedComponentManager.ServiceComponentBuilderEntryPoint, internal.GeneratedComponentMarker {
}
