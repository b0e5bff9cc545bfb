package app.api.service

/**
 * The authenticated API service that ApiServiceFactory creates from the app's Retrofit and
 * ServiceHolder keeps; none of its callers calls an endpoint on it.
 */
interface AuthApiService
