/*
 * Abstract type with no members that joins ApplicationInjector with three entry points: the push
 * service one, the fragment getContext flag one and the retained component builder one.
 */
package app.di2;

import com.priletia.app.pushnotification.service.PushNotificationService;

public abstract class PushServiceComponentBase
        implements ApplicationInjector, PushNotificationService.PushEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
