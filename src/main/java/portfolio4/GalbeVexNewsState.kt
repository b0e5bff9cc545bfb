/*
 * Pairs a news link with a flag telling whether to show it.
 */
package portfolio4

data class GalbeVexNewsState(
    val newsLink: String,
    val shouldShowNews: Boolean
)
