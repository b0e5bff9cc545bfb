package app.singleton;

import app.errors.GalreViaUseCase;

public interface SingletonProvider {

    /**
     * Returns a GalreViaUseCase, whatever the method name suggests.
     */
    GalreViaUseCase getHolder();
}
