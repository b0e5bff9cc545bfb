/*
 * Defines data-binding adapters so layout XML can set icons, visibility, error text, IBAN text,
 * balances and account-type labels on custom views. Several adapters check FeatureFlags.isNewApi,
 * so their new-API or legacy variant writes only on its own path. A null input leaves the view as
 * it was.
 */
@file:JvmName("ViewBindingsKt")

package app.payments.creditors

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import config.Country
import app.config.FeatureFlags
import app.ui.focus.isTablet
import app.util.AppUtils
import com.priletia.app.ui.view.edittextanimated.IconEditText
import com.priletia.app.ui.view.textview.IBanView
import com.priletia.app.ui.view.textview.MoneyView
import com.priletia.shared.payments.model.DebtorAccount
import payments.validation.FieldState

@BindingAdapter("setIcon")
fun AppCompatImageView.bindIcon(@DrawableRes resourceID: Int?) {
    // The icon is set only on tablets; on other devices the view keeps its existing image.
    if (context.isTablet() && resourceID != null) setImageResource(resourceID)
}

@BindingAdapter("android:layout_marginStart", requireAll = false)
fun View.setVisibleForCountry(visibleCountry: Country){
    // The view is visible only when the configured visible country equals the bound one; otherwise
    // it is GONE and takes no space.
    visibility = if (FeatureFlags.visibleCountry() == visibleCountry) View.VISIBLE else View.GONE
}

@BindingAdapter(
    value = ["debtorError", "statusDisplay"],
    requireAll = false
)
fun IconEditText.showError(string: String?, notificationType: FieldState?) {
    // A null or empty message clears the error, and a message with no type is shown as ERROR.
    if (string.isNullOrEmpty()) clearErrorText()
    else showNotification(string, notificationType ?: FieldState.ERROR)
}

@BindingAdapter("app:bidiText", requireAll = false)
fun IBanView.setFormattedText(string: String?, format: Boolean?) {
    // A null format flag counts as false.
    if (string != null) setText(string, format ?: false)
}

@BindingAdapter(value = ["setBalance", "setCurrency"])
fun MoneyView.bindBalance(debtorAccount: DebtorAccount?) {
    // Reads accountBalance and its currency field, while the legacy adapter below reads balance or
    // bookBalance.
    if (FeatureFlags.isNewApi() && debtorAccount?.accountBalance != null)
        this.setMoney(debtorAccount.accountBalance, debtorAccount.accountBalanceCurrency)
}
@BindingAdapter("setForNewApi")
fun TextView.setTextForNewApi(text: String?) {
    if (FeatureFlags.isNewApi() && text != null){
        this.text = text
    }
}
@BindingAdapter("setForLegacyApi")
fun TextView.setTextForLegacyApi(text: String?) {
    if (!FeatureFlags.isNewApi() && text != null){
        this.text = text
    }
}
@BindingAdapter(value = ["setBalance","setSelectedList","setCurrency"])
fun MoneyView.bindLegacyBalance(debtorAccount: DebtorAccount?, commonApi: Boolean) {
    // When commonApi is true, the book balance is shown; otherwise the balance is shown, matching
    // AccountListAdapter's legacy branch.
    if (!FeatureFlags.isNewApi() && debtorAccount != null)
        this.setTextWithCurrency(
            if(commonApi) debtorAccount.bookBalance.toString()
            else debtorAccount.balance.toString(),
            TextView.BufferType.NORMAL,
            debtorAccount.currencyCode.toString()
        )
}

@BindingAdapter("setAccountType")
fun AppCompatTextView.setLocalizedText(string: String?) {
    if (string != null) this.setText(AppUtils.getAccountTypeResId(string))
}

@BindingAdapter(value = ["setAccountTypeText", "setSelectedList"], requireAll = false)
fun AppCompatTextView.bindTextWithTranslation(string: String?, commonApi: Boolean) {
    if (!FeatureFlags.isNewApi() && string != null) {
        // With commonApi, the raw string is shown as it is; otherwise it is mapped to a string
        // resource id through AppUtils.
        if (commonApi) text = string
        else this.setText(AppUtils.getAccountTypeResId(string))
    }
}
@BindingAdapter("setAccountTypeWithinResource")
fun AppCompatTextView.setTranslatedText(string: String?) {

    // This is the same resource mapping as setLocalizedText, but it applies only on the legacy
    // path.
    if (!FeatureFlags.isNewApi() && string != null) {
            this.setText(AppUtils.getAccountTypeResId(string))
    }
}
