/*
 * Builds Emerald widgets directly under the Emerald DayNight theme, sets values through their
 * properties, and checks the child views found by id: their visibility, text, text colours,
 * drawable states and laid-out positions. Two helpers support the layout checks. shownIn decides
 * whether a view is effectively visible by walking its parents. laidOut measures and lays out a
 * view at a fixed width so that left, top, right and bottom can be compared. The last tests cover
 * the banner's reaction to the accessibility state and the dateToLabel extension's day words.
 */
package com.calrinor.mobi.emerald.widgets

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.dialog.dateToLabel
import com.calrinor.mobi.emerald.theme.R
import com.calrinor.mobi.emerald.widgets.banner.EmeraldBannerView
import com.calrinor.mobi.emerald.widgets.button.EmeraldTextInputButton
import com.calrinor.mobi.emerald.widgets.label.EmeraldDynamicLabel
import com.calrinor.mobi.emerald.widgets.label.EmeraldPercentageLabel
import com.calrinor.mobi.emerald.widgets.link.EmeraldLink
import com.calrinor.mobi.emerald.widgets.tag.EmeraldTag
import com.calrinor.mobi.emerald.widgets.tile.EmeraldProductTile
import com.calrinor.mobi.emerald.widgets.title.EmeraldTitle
import com.google.android.material.shape.MaterialShapeDrawable
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.adapter.EmptyStateAdapter

/** The widgets' own rules: what they show, hide and announce for the values they are given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmeraldWidgetRulesTest {

    /**
     * The colour and drawable checks below read values resolved from this theme's attributes; the
     * plain application context carries no Emerald theme.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        R.style.Theme_Emerald_DayNight,
    )

    /** True when [view] and every parent up to [root] are visible. */
    private fun shownIn(view: View, root: View): Boolean =
        generateSequence(view) { it.parent as? View }.takeWhile { it !== root }.all { it.visibility == View.VISIBLE }

    /**
     * Measures at an exact 1080 px width with unbounded height, then lays the view out at its
     * measured size so its children get real bounds. It returns the same view for chaining;
     * without it every edge is 0.
     */
    private fun <T : View> laidOut(view: T): T = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun titleHidesBlankValueAndSubtitle() {
        val title = EmeraldTitle(context)
        val value = title.findViewById<TextView>(R.id.txt_emerald_title_value)
        val subtitle = title.findViewById<TextView>(R.id.txt_emerald_subtitle)

        // A whitespace-only value counts as blank and a null subtitle as missing, so both views go
        // GONE.
        title.value = " "
        title.subtitle = null
        assertEquals(View.GONE, value.visibility)
        assertEquals(View.GONE, subtitle.visibility)

        title.value = "1 234,56 EUR"
        title.subtitle = "Current account"
        assertEquals(View.VISIBLE, value.visibility)
        assertEquals(View.VISIBLE, subtitle.visibility)
        // value is read back as a CharSequence, hence the toString.
        assertEquals("1 234,56 EUR", title.value.toString())

        // The navigation icon stands in the wrapper the title hides without one; title and subtitle in their container, the value after it.
        title.title = "Positions"
        title.navigationIcon = null
        laidOut(title)
        val container = title.findViewById<View>(R.id.container_emerald_subtitle)
        // The list checks, in order: whether the icon is shown, whether both texts sit in the
        // container, and whether the value lies right of the container. container.right > 0 keeps
        // the last check from passing on an unlaid-out view whose edges are all 0.
        assertEquals(listOf(false, true, true), listOf(shownIn(title.findViewById(R.id.img_emerald_title_navigation_icon), title),
            title.findViewById<View>(R.id.txt_emerald_title).parent === container && subtitle.parent === container,
            value.left >= container.right && container.right > 0))
    }

    @Test
    fun labelsHideTheirIconWithItsWrapperAndPlaceTitleValueAndIcon() {
        // An explicit 24×24 size gives the icon an intrinsic size, so its wrapper takes width in
        // the horizontal layout.
        val drawable = GradientDrawable().apply { setSize(24, 24) }
        // Both orientations get identical content, so only the orientation differs between the two
        // laid-out labels.
        val (horizontal, vertical) = listOf(EmeraldDynamicLabel.ORIENTATION_HORIZONTAL, EmeraldDynamicLabel.ORIENTATION_VERTICAL).map {
            laidOut(EmeraldDynamicLabel(context, it).apply { title = "Fees"; value = "12,50 EUR"; icon = drawable })
        }
        fun View.at(id: Int): View = findViewById(id)
        // The icon stands in the wrapper the label shows and hides; title, value and icon side by side, or the value under the title.
        assertEquals(listOf(true, true, true), listOf(
            horizontal.at(R.id.img_emerald_label_icon).parent === horizontal.at(R.id.img_emerald_label_icon_wrapper),
            horizontal.at(R.id.txt_emerald_label_value).left >= horizontal.at(R.id.txt_emerald_label_title).right &&
                horizontal.at(R.id.img_emerald_label_icon_wrapper).left >= horizontal.at(R.id.txt_emerald_label_value).right,
            vertical.at(R.id.txt_emerald_label_value).top >= vertical.at(R.id.txt_emerald_label_title).bottom &&
                vertical.at(R.id.txt_emerald_label_title).bottom > 0))
    }

    @Test
    fun aPercentageLabelWithoutPercentageHidesItsStateIcon() {
        val label = EmeraldPercentageLabel(context)
        label.setPercentage("1,5 %")
        label.setPercentageState(EmeraldPercentageLabel.PercentageState.POSITIVE)
        // A positive state shows its arrow (the icon had no picture).
        assertNotNull(label.findViewById<ImageView>(R.id.img_emerald_percentage_state).drawable)
        // Clearing the percentage must hide the icon even though a state is still set.
        label.setPercentage(null)
        // The state icon stands in the state container that a missing percentage hides.
        assertEquals(false, shownIn(label.findViewById(R.id.img_emerald_percentage_state), label))
    }

    @Test
    fun anEmptyListsRowShowsItsTitleAboveItsMessage() {
        // onCreateViewHolder needs a RecyclerView with a layout manager as parent; 0 is the view
        // type passed.
        val row = EmptyStateAdapter(title = "No incomes", message = "Nothing was paid in this period")
            .onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, 0).itemView
        // Data binding applies bound values on the next frame; executing the pending bindings puts
        // the title and message into the views now.
        DataBindingUtil.getBinding<ViewDataBinding>(row)!!.executePendingBindings()
        laidOut(row)
        // Only direct TextView children are taken, and they are sorted by top so the order
        // reflects their vertical position rather than their child order.
        val texts = (0 until (row as ViewGroup).childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().sortedBy { it.top }
        // The title (common_nodata_item's binding_2) stands above the message (binding_3).
        assertEquals(listOf("No incomes", "Nothing was paid in this period"), texts.map { it.text.toString() })
    }

    @Test
    fun textInputButtonShowsErrorOnlyWhenThereIsOne() {
        val button = EmeraldTextInputButton(context)
        val error = button.findViewById<TextView>(R.id.error)

        // An empty error counts as no error, which hides the error view.
        button.error = ""
        assertEquals(View.GONE, error.visibility)
        button.error = "Enter an amount"
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Enter an amount", button.error.toString())

        button.text = "42"
        assertEquals("42", button.text.toString())

        // An error turns the hint to the error colour (the error selector was the hint's grey).
        val hint = button.findViewById<TextView>(R.id.hint)
        // The hint colour is captured while an error is set; clearing the error must change it.
        val errorHint = hint.currentTextColor
        button.error = ""
        assertNotEquals(errorHint, hint.currentTextColor)
    }

    @Test
    fun theColoursTheWidgetsReadFromTheThemeAreSet() {
        // The unavailable state is set so its own value colour is the one checked.
        val label = EmeraldDynamicLabel(context, EmeraldDynamicLabel.ORIENTATION_VERTICAL).apply {
            value = "n/a"; setState(EmeraldDynamicLabel.STATE_UNAVAILABLE)
        }
        val tile = EmeraldProductTile(context).apply { image = null }
        // Six colours in all. Each must have a non-zero alpha, meaning it was resolved from the
        // theme to something visible.
        val shown = listOf(
            label.findViewById<TextView>(R.id.txt_emerald_label_value).currentTextColor,
            (EmeraldTag(context).background as MaterialShapeDrawable).fillColor!!.defaultColor,
            ImageViewCompat.getImageTintList(EmeraldTitle(context).findViewById(R.id.img_emerald_title_navigation_icon))!!.defaultColor,
            EmeraldLink(context).navigationIconTint!!,
            tile.findViewById<TextView>(R.id.txt_emerald_product_tile_title).currentTextColor,
            tile.findViewById<TextView>(R.id.txt_emerald_product_tile_description).currentTextColor,
        )
        // An unavailable label's value, a tag's background, the title's and link's icon tints and a tile's texts were transparent.
        assertEquals(List(shown.size) { true }, shown.map { Color.alpha(it) > 0 })
    }

    @Test
    fun aLinksBackgroundAndATilesFocusBorderHideNothingAtRest() {
        // Sets the given state set, which is empty for "at rest", and returns the drawable that
        // the state selects.
        fun Drawable.at(vararg state: Int): Drawable = apply { setState(state) }.current
        // Expects the selected drawable to be a GradientDrawable or ColorDrawable. Any other type
        // fails the cast, and so the test.
        fun Drawable.clear() = Color.alpha((this as? GradientDrawable)?.color?.defaultColor ?: (this as ColorDrawable).color) == 0
        val link = EmeraldLink(context).background
        val border = EmeraldProductTile(context).foreground
        // The link's text and the tile's content stand uncovered at rest; a press, a focus shows.
        assertEquals(List(4) { true }, listOf(link.at().clear(), !link.at(android.R.attr.state_pressed).clear(), border.at().clear(), border.at(android.R.attr.state_focused) !== border.at()))
    }

    @Test
    fun aBannerFollowsTheAccessibilityStateOnlyWhileOnItsScreen() {
        // A real set-up activity gives the banner a window to be attached to and an
        // AccessibilityManager to listen to.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = EmeraldBannerView(ContextThemeWrapper(activity, R.style.Theme_Emerald_DayNight))
        val accessibility = shadowOf(activity.getSystemService(AccessibilityManager::class.java))
        activity.setContentView(banner)
        // Truncation is switched on first so the change that enabling accessibility makes can be
        // seen.
        banner.truncationEnabled = true
        accessibility.setEnabled(true)
        // Enabling accessibility while the banner is attached must turn truncation off.
        val followed = !banner.truncationEnabled
        accessibility.setEnabled(false)
        // Taken off its screen, the banner is no longer held by the accessibility service.
        (banner.parent as ViewGroup).removeView(banner)
        // Set again after the removal; enabling accessibility now must leave it on.
        banner.truncationEnabled = true
        accessibility.setEnabled(true)
        assertEquals(listOf(true, true), listOf(followed, banner.truncationEnabled))
    }

    @Test
    fun tagAnnouncesItsTextAndHidesAMissingIcon() {
        val tag = EmeraldTag(context)
        tag.text = "New"
        tag.icon = null
        // The content description equals the tag's text.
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
        // Ten days back is never today, tomorrow or yesterday, so it must take the formatted
        // branch, which contains digits.
        assertEquals(true, other.any { it.isDigit() })
        // Any other day is the full localized date (the month spelled out).
        assertEquals(true, other.contains(today.minusDays(10).month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault())))
    }
}
