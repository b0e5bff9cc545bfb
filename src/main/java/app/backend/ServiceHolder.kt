package app.backend

import U8.AuthApiService

/**
 * Holds one AuthApiService; the reference cannot be reassigned after construction.
 */
class ServiceHolder(val service: AuthApiService)
