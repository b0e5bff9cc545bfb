/*
 * Writes the given VisibilityViewModel into the updater's unReadCountUpdateRepository field.
 */
package app.injection.factory;

import viewmodel.VisibilityViewModel;

public final class ItemInjector {
    public static void injectDependency(UnreadCountUpdater instance,
            VisibilityViewModel instance2) {
        instance.unReadCountUpdateRepository = instance2;
    }
}
