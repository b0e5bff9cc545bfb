package textwatcher

import android.text.Editable
import android.text.TextWatcher
import com.priletia.app.ui.view.edittextanimated.IconEditText
import payments.validation.AccountValidator

/**
 * Keeps the IBAN typed into [field] grouped in blocks of four ("BE71 0961 2345 6769"), with the
 * cursor at the end of the text.
 */
class IbanTextWatcher(private val field: IconEditText) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val formatted = AccountValidator.formatIban(s.toString())
        if (formatted == s.toString()) return
        // The replacement calls this watcher again; the flag makes that call return at once.
        formatting = true
        s.replace(0, s.length, formatted)
        field.editText?.setSelection(s.length)
        formatting = false
    }
}
