package app.util

/** The [UtilityProvider] `app.di3.StorageModule` creates on every call. */
class UtilityProviderImpl : UtilityProvider
