package banner

/**
 * The banner the content server publishes: its title and text, an optional icon and an optional
 * call to action (its title and the external link it opens).
 */
data class BannerContent(
    val title: String,
    val text: String,
    val iconUrl: String? = null,
    val ctaTitle: String? = null,
    val ctaUrl: String? = null,
)
