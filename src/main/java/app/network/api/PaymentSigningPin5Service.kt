package app.network.api

/**
 * The Retrofit service behind PaymentSigningPin5Repository. The five-digit PIN signing posts
 * through SigningApi, so this service declares no endpoint.
 */
interface PaymentSigningPin5Service
