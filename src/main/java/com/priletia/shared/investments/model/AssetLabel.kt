/*
 * Builds a display label from the value if present, otherwise from the localized asset class found
 * by code, otherwise empty.
 */
package com.priletia.shared.investments.model

import android.content.Context
import app.investments.portfolio.toLocalizedString

abstract class AssetLabel {
    abstract val value: String?
    abstract val code: String?

    fun findType() = code?.let { AssetClass2.fromCode(it) }
    fun describe(context: Context): String = value ?: findType()?.toLocalizedString(context).orEmpty()
}
