package app.util

/** The storage `app.di3.FeatureFlagProvider` provides (from `StorageModule.provideStorage`); no caller reads a member of it. */
interface Storage
