package adapter

import android.widget.TextView
import com.priletia.app.ui.view.textview.MoneyView

/**
 * Binding adapters for the amount and label texts of the transaction summaries.
 */
object LabelBindingAdapter {

    /**
     * Shows [amount] formatted in [currency]; a null or blank amount clears the view.
     */
    @JvmStatic
    fun setLabel(view: MoneyView, currency: String?, amount: String?) {
        view.setMoney(amount, currency)
    }

    @JvmStatic
    fun setAmount(view: MoneyView, currency: String?, amount: String?) {
        view.setMoney(amount, currency)
    }

    @JvmStatic
    fun setMoneyWithCurrency(view: MoneyView, currency: String?, amount: String?) {
        view.setMoney(amount, currency)
    }

    @JvmStatic
    fun setLabelText(view: TextView, text: String?) {
        view.text = text
    }
}
