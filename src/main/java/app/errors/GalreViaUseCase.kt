package app.errors

/**
 * Tells whether this device has finished registration (the start screen sends an unregistered one to
 * registration).
 */
interface GalreViaUseCase {
    fun isRegistered(): Boolean
}
