package app.di2;

/**
 * View-model-level component: builds child components and exposes its entry point.
 */
public abstract class ViewModelComponentBase implements components.ViewModelComponentBuilder, viewmodels.ViewModelComponentFactory.ViewModelComponentEntryPoint, internal.GeneratedComponentMarker {
}
