package app.di2;

import app.injection3.AuthActivityInjector;
import app.injection3.LoginActivityInjector;
import app.injection3.SplashInjector;

/**
 * Groups the application-level injectors and entry points into one type, so a single component
 * object serves them all.
 */
public abstract class BaseApplicationComponent
        implements app.portfolioids.PortfolioIdsInjector, app.languageselection.injection.LanguageSelectionMembersInjector, AuthActivityInjector, LoginActivityInjector, SplashInjector, app.developer.injection.GalreViaInjector, components.ComponentBuilder, viewmodels.ViewModelFactories.ViewModelFactoriesEntryPoint, viewmodels.ViewModelComponentInjector, managers.ComponentManager.ComponentManagerBuilder, internal.GeneratedComponentMarker {
}
