/*
 * Supplies the bank's website address as a fixed string.
 */
package config

fun getBankWebsiteUrl(): String {
    return "https://www.wealthco.example"
}
