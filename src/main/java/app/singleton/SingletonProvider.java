package app.singleton;

public interface SingletonProvider {

    /**
     * Returns a GalreViaUseCase, whatever the method name suggests.
     */
    GalreViaUseCase getHolder();
}
