/*
 * Checks that NewsLinkResolver picks its link from the default locale, and decides whether news
 * shows from the toggle state it is given.
 */
package news

import app.toggles.DevelopmentToggles
import app.toggles.ReleaseToggleState
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The news link follows the device language; the news shows in a market build with the news toggle on. */
class NewsLinkResolverTest {

    /**
     * Captured when the instance is built, so restore() can reset the default locale afterwards.
     * Locale.setDefault changes it for the whole JVM.
     */
    private val original = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(original)

    @Test
    fun linkFollowsTheLanguageAndNewsFollowsTheToggle() {
        // A Dutch, Belgian locale gives the Dutch link, and DevelopmentToggles turn news on.
        Locale.setDefault(Locale("nl", "BE"))
        val shown = NewsLinkResolver(DevelopmentToggles()).getNewsLink()
        assertEquals("https://www.news-site.example/nl/nieuws/index.html", shown.newsLink)
        assertTrue(shown.shouldShowNews)

        // Italian gets the English link, and ReleaseToggleState turns news off.
        Locale.setDefault(Locale("it", "IT"))
        val hidden = NewsLinkResolver(ReleaseToggleState()).getNewsLink()
        assertEquals("https://www.news-site.example/en/news/index.html", hidden.newsLink)
        assertFalse(hidden.shouldShowNews)
    }
}
