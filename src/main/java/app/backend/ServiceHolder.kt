/*
 * Wraps an AuthApiService in a class that exposes it as the read-only property service.
 */
package app.backend

import app.api.service.AuthApiService

class ServiceHolder(val service: AuthApiService)
