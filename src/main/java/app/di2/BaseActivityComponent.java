/*
 * Abstract type with no members that ties Hilt's ActivityRetainedComponent role to entry points
 * for building activity components and reaching the retained lifecycle.
 */
package app.di2;

import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class BaseActivityComponent
        implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
