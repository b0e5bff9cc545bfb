package app.util

/** What `app.di3.StorageModule.provideStorage` returns, handed on as the [Storage] `FeatureFlagProvider` provides. */
interface UtilityProvider : Storage
