package com.calrinor.mobi.emerald.widgets

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.ui.dialog.dateToLabel
import com.calrinor.mobi.emerald.theme.R
import com.calrinor.mobi.emerald.widgets.button.EmeraldTextInputButton
import com.calrinor.mobi.emerald.widgets.tag.EmeraldTag
import com.calrinor.mobi.emerald.widgets.title.EmeraldTitle
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The widgets' own rules: what they show, hide and announce for the values they are given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmeraldWidgetRulesTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        R.style.Theme_Emerald_DayNight,
    )

    @Test
    fun titleHidesBlankValueAndSubtitle() {
        val title = EmeraldTitle(context)
        val value = title.findViewById<TextView>(R.id.txt_emerald_title_value)
        val subtitle = title.findViewById<TextView>(R.id.txt_emerald_subtitle)

        title.value = " "
        title.subtitle = null
        assertEquals(View.GONE, value.visibility)
        assertEquals(View.GONE, subtitle.visibility)

        title.value = "1 234,56 EUR"
        title.subtitle = "Current account"
        assertEquals(View.VISIBLE, value.visibility)
        assertEquals(View.VISIBLE, subtitle.visibility)
        assertEquals("1 234,56 EUR", title.value.toString())
    }

    @Test
    fun textInputButtonShowsErrorOnlyWhenThereIsOne() {
        val button = EmeraldTextInputButton(context)
        val error = button.findViewById<TextView>(R.id.error)

        button.error = ""
        assertEquals(View.GONE, error.visibility)
        button.error = "Enter an amount"
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Enter an amount", button.error.toString())

        button.text = "42"
        assertEquals("42", button.text.toString())
    }

    @Test
    fun tagAnnouncesItsTextAndHidesAMissingIcon() {
        val tag = EmeraldTag(context)
        tag.text = "New"
        tag.icon = null
        assertEquals("New", tag.contentDescription)
        assertEquals(View.GONE, tag.findViewById<View>(R.id.emerald_tag_icon).visibility)
    }

    @Test
    fun datesNextToTodayGetWordsAndOthersAFormattedDate() {
        val today = LocalDate.now()
        assertEquals(context.getString(R.string.today), today.dateToLabel(context))
        assertEquals(context.getString(R.string.tomorrow), today.plusDays(1).dateToLabel(context))
        assertEquals(context.getString(R.string.yesterday), today.minusDays(1).dateToLabel(context))
        val other = today.minusDays(10).dateToLabel(context)
        assertNotEquals(context.getString(R.string.today), other)
        assertEquals(true, other.any { it.isDigit() })
        // Any other day is the full localized date (the month spelled out), as the first commit formatted it.
        assertEquals(true, other.contains(today.minusDays(10).month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault())))
    }
}
