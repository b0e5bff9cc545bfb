/*
 * Checks two parts of the dismissible banner. The text truncator cuts a description to the length
 * in the banner_length integer resource. The banner view, built from code or from layout
 * attributes, stays hidden once its close button is tapped. The dismissal is stored under the
 * dismiss pref value within the view's pref namespace, so state is shared between views: a later
 * view with the same key stays hidden, while a new key can show again.
 */
package com.priletia.feature.banner.ui

import android.app.Application
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import bannerbinding.DismissibleBannerBinding
import banner.text.BannerTextTruncator
import com.priletia.feature.banner.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DismissibleBannerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aLongDescriptionIsCutAtTheBannerLengthAndAShortOneIsKept() {
        // The limit comes from resources, so the test follows whatever length they define; with a
        // limit of 100, a 110-character string comes back as 100 x's and an ellipsis.
        val limit = context.resources.getInteger(com.priletia.core.resources.R.integer.banner_length)
        val truncator = BannerTextTruncator()
        // Text within the limit comes back unchanged, with no ellipsis added.
        assertEquals("short", truncator.truncate(context.resources, "short"))
        val long = "x".repeat(limit + 10)
        assertEquals("x".repeat(limit) + "…", truncator.truncate(context.resources, long))
    }

    @Test
    fun aDismissedBannerStaysHiddenAndAnotherKeyShowsAgain() {
        val banner = DismissibleBannerView(context)
        // Keeps this test's stored dismissals apart from other banners' keys.
        banner.prefNamespace = "DismissibleBannerTest"
        banner.setupBannerContent(title = "Maintenance", description = "Tonight", linkText = null, dismissPrefValue = "maintenance-1")
        // The view's content is a data-bound child at index 0; the !! fails the test if that child
        // has no binding.
        val binding = DataBindingUtil.getBinding<DismissibleBannerBinding>(banner.getChildAt(0))!!
        assertEquals("Maintenance", binding.titleText.text.toString())
        // A null link text leaves the link view gone.
        assertEquals(View.GONE, binding.linkText.visibility)

        binding.closeButton.performClick()
        assertEquals(View.GONE, banner.visibility)
        // After a dismissal the banner overrides a request to show it and stays GONE.
        banner.visibility = View.VISIBLE
        assertEquals(View.GONE, banner.visibility)

        // A new dismiss key has no stored dismissal, so showing the banner works again.
        banner.setupBannerContent(title = "News", dismissPrefValue = "news-1")
        banner.visibility = View.VISIBLE
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun aBannerDeclaredInALayoutShowsItsAttributesAndStaysDismissed() {
        // As a layout declares it: hidden until the screen shows it, its content and dismiss key set as attributes.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.visibility, "gone")
            .addAttribute(ResourceIds.attr.banner_title, "Maintenance")
            .addAttribute(ResourceIds.attr.banner_description, "Tonight")
            .addAttribute(ResourceIds.attr.banner_link_text, "More")
            .addAttribute(ResourceIds.attr.banner_icon, "@drawable/ic_info_nopadding")
            .addAttribute(ResourceIds.attr.banner_dismiss_pref_value, "maintenance-2")
            .build()
        val banner = DismissibleBannerView(context, attrs)
        val binding = DataBindingUtil.getBinding<DismissibleBannerBinding>(banner.getChildAt(0))!!
        assertEquals(listOf("Maintenance", "Tonight", "More"), listOf(binding.titleText, binding.descriptionText, binding.linkText).map { it.text.toString() })
        // The icon attribute is a drawable reference, so a non-null drawable shows that the
        // reference was resolved.
        assertTrue(binding.bannerIcon.drawable != null)

        banner.visibility = View.VISIBLE
        binding.closeButton.performClick()
        // The same banner on the screen's next opening stays hidden.
        val again = DismissibleBannerView(context, attrs)
        again.visibility = View.VISIBLE
        assertEquals(View.GONE, again.visibility)
    }
}
