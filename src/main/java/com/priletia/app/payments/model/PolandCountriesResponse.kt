/*
 * Pairs a load state with optional country data that is kept private.
 */
package com.priletia.app.payments.model

import state.LoadState

data class PolandCountriesResponse(
    val responseState: LoadState,
    private val data : CountriesList?
)
