/*
 * Checks how IbanTextWatcher formats an input inside IconEditText, the separator filter applied
 * before saving, and AccountValidator's two reference formats.
 */
package payments

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import com.priletia.app.ui.view.edittextanimated.IconEditText
import ibanchars.IbanCharUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.validation.AccountValidator
import textwatcher.IbanTextWatcher

/** The beneficiary form's IBAN field and the summary's reference, as the screens show them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeneficiaryFormRulesTest {

    @Test
    fun ibanIsGroupedByFourAndSeparatorsAreDroppedBeforeSaving() {
        // Material text input views need a MaterialComponents theme, so the application context is
        // wrapped in one.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val field = IconEditText(context)
        val input = TextInputEditText(field.context)
        field.addView(input)
        // The watcher is given the IconEditText that wraps the input, not the input itself.
        input.addTextChangedListener(IbanTextWatcher(field))

        // Setting the text triggers the watcher, which uppercases the letters and inserts a space
        // after every four characters.
        input.setText("be71096123456769")

        assertEquals("BE71 0961 2345 6769", input.text.toString())
        // Dropping the separators gives back the 16 characters as typed, uppercased.
        assertEquals("BE71096123456769", input.text.toString().filterNot { IbanCharUtils.isSeparator(it) })
        // The twelve digits are split 3/4/5 with slashes. formatStructuredReference returns the
        // same string without the plus signs.
        assertEquals("123/4567/89012", AccountValidator.formatReference("123456789012"))
        // The new summary wraps it in "+++ ... +++" itself (PaymentSummeryFragment).
        assertEquals("123/4567/89012", AccountValidator.formatStructuredReference("123456789012"))
    }
}
