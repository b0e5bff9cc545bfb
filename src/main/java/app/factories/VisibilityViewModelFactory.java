package app.factories;

import dagger.internal.c_2;
import dagger.internal.d_2;
import viewmodel.VisibilityViewModel;

public final class VisibilityViewModelFactory implements d_2 {
  public static VisibilityViewModel provideVisibilityViewModel() {
    // Takes no inputs. The view model comes from the HelperModule singleton.
    return c_2.c(HelperModule.INSTANCE.provideHelper());
  }
}
