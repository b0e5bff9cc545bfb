/*
 * Listens to an IconEditText and, after each edit, passes its inner EditText to the payment
 * initiation fragment's IBAN handler when that EditText is present.
 */
package com.priletia.app.newpayments.views.fragment

import android.text.Editable
import android.text.TextWatcher
import com.priletia.app.ui.view.edittextanimated.IconEditText

class EditTextWatcher(
    private val text: IconEditText,
    private val fragment: PaymentInitiationFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val editText = text.editText
        if (editText != null) {
            PaymentInitiationFragment.onIbanFieldChanged(fragment, editText)
        }
    }

    /**
     * Left empty, so the IBAN handler runs once per edit, after the text has changed.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
