/*
 * Pairs one Accounts entry with an integer view type, without Gson annotations.
 */
package com.priletia.app.accounts.overview.model

data class AccountOverviewData(
    val viewType: Int,
    val accountOverviewData: Accounts,
)
