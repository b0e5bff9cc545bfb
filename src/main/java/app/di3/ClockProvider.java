package app.di3;

import app.transactions.ToggleMode;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockProvider implements dagger.internal.d_2 {
  // Returns the ToggleMode from AppModule.provideBuildVariant; takes no inputs.
  public static ToggleMode provideClock() {
    return Preconditions.c(AppModule.INSTANCE.provideBuildVariant());
  }
}
