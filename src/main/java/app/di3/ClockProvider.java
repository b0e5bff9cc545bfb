/*
 * Supplies the ToggleMode that AppModule.provideBuildVariant returns and needs no inputs. get()
 * and the static provideClock both call the module method each time and throw if it yields null.
 */
package app.di3;

import app.transactions.ToggleMode;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockProvider implements dagger.internal.Factory<ToggleMode> {
  public ClockProvider() {
  }

  @Override
  public ToggleMode get() {
    return provideClock();
  }

  public static ClockProvider create() {
    return new ClockProvider();
  }

  public static ToggleMode provideClock() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBuildVariant());
  }
}
