/*
 * Checks small view helpers against real Android views under Robolectric. Each test builds its own
 * views from the application context, so tests share no view state. Each helper gets a plain
 * input, such as a condition lambda, a depth, a saved state map, a text spec or a font scale. The
 * test then reads back the resulting visibility, text, colour or size class.
 */
package app.ui

import android.app.Application
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import app.accessibility.WindowSizeClass
import app.ui2.setRootBackground
import contentstate.model.ColorSource
import contentstate.model.TextSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewExtensionsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun showAndHideConditions() {
        val view = View(context)
        // hideIf hides with GONE by default and with INVISIBLE when invisible is true.
        view.hideIf { true }
        assertEquals(View.GONE, view.visibility)
        view.hideIf(invisible = true) { true }
        assertEquals(View.INVISIBLE, view.visibility)
        view.showIf { true }
        assertTrue(view.isVisible())
        // showIf with a false condition hides the view with GONE.
        view.showIf { false }
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun visibilityWithParentsStopsAtMaxDepth() {
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        parent.visibility = View.GONE
        // Depth 0 looks at the view alone, so the GONE parent is ignored; depth 1 takes in the
        // parent and reports the child not visible.
        assertTrue(child.isVisibleWithParents(0))
        assertFalse(child.isVisibleWithParents(1))
    }

    @Test
    fun childStatesAreSavedAndRestoredById() {
        val parent = FrameLayout(context)
        // The id and freezesText give the TextView state that can be matched back by id; Android
        // views without an id save no hierarchy state.
        val text = TextView(context).apply { id = 42; setText("kept"); freezesText = true }
        parent.addView(text)
        val states = parent.saveChildStates()
        // Changing the text after the save shows that the restore writes the saved text back.
        text.text = "changed"
        parent.restoreChildStates(states)
        assertEquals("kept", text.text.toString())
    }

    @Test
    fun aPagesRootBackgroundIsLight() {
        val root = FrameLayout(context)
        // setRootBackground is called on an activity and gives the root a ColorDrawable; a
        // relative luminance above 0.8, on a 0 to 1 scale, means a near-white colour.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setRootBackground(root)
        // neutrals_50, the page colour under the dark texts (PortfoliosActivity, language selection), was a dark grey.
        assertTrue(ColorUtils.calculateLuminance((root.background as ColorDrawable).color) > 0.8)
    }

    @Test
    fun emeraldTextAndColorTokens() {
        val text = TextView(context)
        text.setEmeraldText(TextSpec.Plain("hello"))
        assertEquals("hello", text.text.toString())
        // Plain text sets no movement method, so nothing in the view handles link clicks.
        assertNull(text.movementMethod)
        // A Color token applies that exact ARGB value as the text colour.
        text.setTextColorToken(ColorSource.Color(0xFF00857A.toInt()))
        assertEquals(0xFF00857A.toInt(), text.currentTextColor)
        // Empty takes the token off again: the text is back in the theme's primary text colour.
        text.setTextColorToken(ColorSource.Empty)
        // Reads textColorPrimary from the same context the TextView was built with, then recycles
        // the TypedArray after use.
        val primary = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        assertEquals(primary.getColorStateList(0)!!.defaultColor, text.currentTextColor)
        primary.recycle()
    }

    @Test
    fun textSizeClassesFollowTheFontScale() {
        // Copies the current configuration, changes only the font scale, and lets WindowSizeClass
        // classify a context built from it.
        fun classAt(scale: Float): WindowSizeClass {
            val config = Configuration(context.resources.configuration).apply { fontScale = scale }
            return WindowSizeClass.fromConfiguration(context.createConfigurationContext(config))
        }
        // Font scales 1.0, 1.3, 1.5 and 2.0 fall in DEFAULT, L, XL and XXL.
        assertEquals(WindowSizeClass.DEFAULT, classAt(1.0f))
        assertEquals(WindowSizeClass.L, classAt(1.3f))
        assertEquals(WindowSizeClass.XL, classAt(1.5f))
        assertEquals(WindowSizeClass.XXL, classAt(2.0f))
        // XXL counts as at least XL, but L does not.
        assertTrue(WindowSizeClass.XXL.isAtLeast(WindowSizeClass.XL))
        assertFalse(WindowSizeClass.L.isAtLeast(WindowSizeClass.XL))
    }
}
