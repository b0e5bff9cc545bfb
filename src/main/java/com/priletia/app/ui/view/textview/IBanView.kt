/*
 * Shows a bank account number as text with a fixed text appearance applied at construction, and
 * can group the characters into blocks of four on request; a blank value clears the text.
 */
package com.priletia.app.ui.view.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.priletia.core.resources.R

class IBanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        applyTextStyle()
    }

    /**
     * Adds a space after every fourth character except the last, so no trailing space appears,
     * e.g. "ABCDEFGHIJ" becomes "ABCD EFGH IJ" and "ABCDEFGH" becomes "ABCD EFGH".
     */
    private fun formatIban(iban: String): String {
        var iBanSpace = ""
        var i = 0
        for (c in iban) {
            i++
            iBanSpace = "$iBanSpace$c"
            if (i % 4 == 0 && i != iban.length) {
                iBanSpace = "$iBanSpace "
            }
        }

        return iBanSpace
    }

    fun setText(text: String, format: Boolean) {
        if (text.isBlank() || text.isEmpty()) {
            super.setText("", BufferType.NORMAL)
        } else {
            super.setText(if (format) formatIban(text) else text, BufferType.NORMAL)
        }
    }

    private fun applyTextStyle() {
        setTextAppearance(R.style.TextView_iBanView)
    }
}
