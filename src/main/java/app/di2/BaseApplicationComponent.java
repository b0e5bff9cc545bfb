/*
 * Abstract, member-less type that combines Hilt's ActivityComponent role with injectors for
 * several activities, such as the splash, login and auth screens. It also adds entry points that
 * supply view model factories and fragment component builders. A concrete subclass must implement
 * every method these interfaces declare.
 */
package app.di2;

import app.injection3.AuthActivityInjector;
import app.injection3.LoginActivityInjector;
import app.injection3.SplashInjector;

public abstract class BaseApplicationComponent
        implements portfolios.PortfoliosActivityInjector, app.languageselection.injection.LanguageSelectionMembersInjector, AuthActivityInjector, LoginActivityInjector, SplashInjector, app.developer.injection.GalreViaInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
