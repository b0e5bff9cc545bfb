package app.income2

import com.priletia.shared.investments.model.AssetClassIcon

/** The icon of an income group that came without an asset class code, found from its code. */
object IncomeIconResolver {
    fun iconFor(code: String): Int? = AssetClassIcon.fromCode(code)?.iconRes
}
