package com.priletia.feature.banner.ui

import android.app.Application
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import bannerbinding.DismissibleBannerBinding
import banner.text.BannerTextTruncator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DismissibleBannerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aLongDescriptionIsCutAtTheBannerLengthAndAShortOneIsKept() {
        val limit = context.resources.getInteger(com.priletia.core.resources.R.integer.banner_length)
        val truncator = BannerTextTruncator()
        assertEquals("short", truncator.truncate(context.resources, "short"))
        val long = "x".repeat(limit + 10)
        assertEquals("x".repeat(limit) + "…", truncator.truncate(context.resources, long))
    }

    @Test
    fun aDismissedBannerStaysHiddenAndAnotherKeyShowsAgain() {
        val banner = DismissibleBannerView(context)
        banner.prefNamespace = "DismissibleBannerTest"
        banner.setupBannerContent(title = "Maintenance", description = "Tonight", linkText = null, dismissPrefValue = "maintenance-1")
        val binding = DataBindingUtil.getBinding<DismissibleBannerBinding>(banner.getChildAt(0))!!
        assertEquals("Maintenance", binding.titleText.text.toString())
        assertEquals(View.GONE, binding.linkText.visibility)

        binding.closeButton.performClick()
        assertEquals(View.GONE, banner.visibility)
        banner.visibility = View.VISIBLE
        assertEquals(View.GONE, banner.visibility)

        banner.setupBannerContent(title = "News", dismissPrefValue = "news-1")
        banner.visibility = View.VISIBLE
        assertEquals(View.VISIBLE, banner.visibility)
    }
}
