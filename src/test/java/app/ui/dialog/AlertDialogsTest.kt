/*
 * Shows dialogs through the popup and two-button helpers on a new activity, finds the shown dialog
 * through ShadowDialog, and inspects the view tree under its popup container. The private helpers
 * flatten that tree, so tests pick the first Button, the first ImageView or the visible TextViews'
 * texts however the layout nests them. It also checks the rules in AlertDialogData: the type a
 * data object gets, how applyVisibility reacts to it, and isContact.
 */
package app.ui.dialog

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.alert.DialogType
import app.alert.isContact
import com.priletia.customalertdialog.AlertDialogData
import com.priletia.customalertdialog.R
import com.priletia.customalertdialog.applyVisibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertDialogsTest {

    /**
     * A new activity, built through to resumed, for each dialog to attach its window to.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun popupShowsItsTextsAndIconAndRunsTheButton() {
        var clicked = false
        showPopupDialog(activity(), "Payment failed", "Try again later", "OK", DialogType.ERROR) { clicked = true }

        // getLatestDialog returns the most recently shown dialog, the one just opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val button = findButton(dialog.findViewById(R.id.emerald_popup_container))
        assertEquals("OK", button.text.toString())
        val texts = allTexts(dialog.findViewById(R.id.emerald_popup_container))
        assertTrue(texts.contains("Try again later"))
        assertTrue(texts.contains("Payment failed"))
        val icon = findIcon(dialog.findViewById(R.id.emerald_popup_container))
        // The icon view's tag holds the drawable resource id, which lets the test tell that the
        // ERROR icon is shown.
        assertEquals(R.drawable.error, icon.tag)

        // The click runs the callback and dismisses the dialog.
        button.performClick()
        assertTrue(clicked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun popupWithoutAnyTextIsNotBuilt() {
        // With a null title createPopupDialog returns null, even though a message and button text
        // are given.
        assertEquals(null, createPopupDialog(activity(), null, "m", "OK", DialogType.WARNING) {})
    }

    @Test
    fun oneButtonPopupHidesTheSecondActionAndTwoButtonsShowIt() {
        val one = AlertDialogData("t", "m", "OK", DialogType.SUCCESS)
        val two = AlertDialogData("t", "m", "Yes", DialogType.WARNING, negativeText = "No")
        // Setting negativeText is what makes the type TWO; without it the type is ONE.
        assertEquals(AlertDialogData.AlertDialogType.ONE, one.type)
        assertEquals(AlertDialogData.AlertDialogType.TWO, two.type)

        val view = TextView(ApplicationProvider.getApplicationContext())
        // applyVisibility hides the view for a one-button dialog and shows it for two buttons.
        view.applyVisibility(one)
        assertEquals(View.GONE, view.visibility)
        view.applyVisibility(two)
        assertEquals(View.VISIBLE, view.visibility)

        // The second action is the view that shows the negative text: tapping it runs the negative callback.
        var declined = false
        // The positive callback does nothing, so only the negative one can set declined.
        showTwoButtonDialog(activity(), "Delete?", "Sure?", "Yes", "No", DialogType.WARNING, {}, { declined = true })
        val root = ShadowDialog.getLatestDialog().findViewById<View>(R.id.emerald_popup_container)
        // The No view is found by its text, and clicking it must run the negative callback.
        children(root).filterIsInstance<TextView>().first { it.text.toString() == "No" }.performClick()
        assertTrue(declined)
    }

    @Test
    fun onlyContactPopupsAreContactPopups() {
        assertTrue(AlertDialogData("t", "m", "OK", DialogType.CONTACT).isContact())
        assertFalse(AlertDialogData("t", "m", "OK", DialogType.ERROR).isContact())
        // isContact also works on a null receiver and gives false for it.
        assertFalse((null as AlertDialogData?).isContact())

        // A contact popup lists the phone, its extension and the e-mail address, in the order the binding numbers them.
        showPopupDialog(activity(), "Contact us", "We are here for you", "OK", DialogType.CONTACT) {}
        val root = ShadowDialog.getLatestDialog().findViewById<View>(R.id.emerald_popup_container)
        // The expected strings are resolved through the dialog's own context; filtering the
        // visible texts by them keeps their on-screen order for the comparison.
        val contacts = listOf(com.priletia.core.resources.R.string.contact_phone, com.priletia.core.resources.R.string.contact_phone_ext,
            com.priletia.core.resources.R.string.contact_email_address).map { root.context.getString(it) }
        assertEquals(contacts, allTexts(root).filter { it in contacts })
    }

    /**
     * Depth-first and pre-order: each ViewGroup comes before its children, and the root itself is
     * included.
     */
    private fun children(view: View): List<View> =
        if (view is android.view.ViewGroup) listOf(view) + (0 until view.childCount).flatMap { children(view.getChildAt(it)) } else listOf(view)

    private fun findButton(root: View): Button = children(root).filterIsInstance<Button>().first()

    private fun findIcon(root: View): ImageView = children(root).filterIsInstance<ImageView>().first()

    /**
     * Hidden TextViews are left out, so a GONE row never appears among the texts.
     */
    private fun allTexts(root: View): List<String> =
        children(root).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
}
