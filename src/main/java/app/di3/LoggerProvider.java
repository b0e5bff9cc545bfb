/*
 * Supplies AlertDialogFonts from AppModule.provideConfigProvider with no inputs. Each call reaches
 * the module again, and a null result throws NullPointerException.
 */
package app.di3;

import app.alert.AlertDialogFonts;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerProvider implements dagger.internal.Factory<AlertDialogFonts> {
  public LoggerProvider() {
  }

  @Override
  public AlertDialogFonts get() {
    return provideLogger();
  }

  public static LoggerProvider create() {
    return new LoggerProvider();
  }

  public static AlertDialogFonts provideLogger() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfigProvider());
  }
}
