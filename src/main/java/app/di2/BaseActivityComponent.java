package app.di2;

import components.ActivityComponentBuilder;

/**
 * Activity-level counterpart: builds child components and exposes the activity entry points.
 */
public abstract class BaseActivityComponent
        implements ActivityComponentBuilder, managers.ActivityComponentManager.ActivityComponentManagerEntryPoint, managers.RetainedComponentManager.ActivityComponentBuilderEntryPoint, internal.GeneratedComponentMarker {
}
