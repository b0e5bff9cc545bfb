package news

import app.transactions.FeatureToggles
import flags.FeatureFlags
import java.util.Locale
import portfolio4.GalbeVexNewsState

/**
 * this class will provide the portfolio overview news state,
 * the news link depends on the preferred language of the device,
 * for any other language it defaults to English
 */

class NewsLinkResolver(val toggles: FeatureToggles) {

    fun getNewsLink(): GalbeVexNewsState {
        val enLink = "https://www.news-site.example/en/news/index.html"
        val nlLink = "https://www.news-site.example/nl/nieuws/index.html"
        val frLink = "https://www.news-site.example/fr/actualites/index.html"
        val deLink = "https://www.market-news.example/de/news-und-presse/maerkte"

        // Any language without its own branch keeps this English default.
        var newsLink = enLink
        // Only the default locale's language is compared, so region is ignored: nl-BE and nl-NL
        // both get the Dutch link.
        val language = Locale.getDefault().language
        // Needs either market flag and the toggle; the link is still resolved when news is hidden.
        var showNews = (FeatureFlags.isPrimaryMarket()||FeatureFlags.isSecondaryMarket())&&toggles.galbeVexNews;

        if (language.equals(Locale("en").language)) // English
            newsLink = enLink
        else if (language.equals(Locale("nl").language)) // Dutch
            newsLink = nlLink
        else if (language.equals(Locale("de").language)) // German
        {
            newsLink =  deLink
        }
        else if (language.equals(Locale("fr").language)) // French
            newsLink = frLink

        return GalbeVexNewsState(newsLink, showNews)
    }
}
