/*
 * A Dagger factory with no inputs that supplies the VisibilityViewModel from
 * HelperModule.INSTANCE.provideHelper and rejects a null result.
 */
package app.factories;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import viewmodel.VisibilityViewModel;

public final class VisibilityViewModelFactory implements Factory<VisibilityViewModel> {
  public VisibilityViewModelFactory() {
  }

  @Override
  public VisibilityViewModel get() {
    return provideVisibilityViewModel();
  }

  public static VisibilityViewModelFactory create() {
    return new VisibilityViewModelFactory();
  }

  /**
   * It is static, so it can be called without a factory instance, and get delegates here.
   */
  public static VisibilityViewModel provideVisibilityViewModel() {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideHelper());
  }
}
