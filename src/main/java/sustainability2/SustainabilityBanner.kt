/*
 * Holds a banner's title and description, both empty strings by default.
 */
package sustainability2

data class SustainabilityBanner(
    val title:String = "",
    val description:String = ""
)
