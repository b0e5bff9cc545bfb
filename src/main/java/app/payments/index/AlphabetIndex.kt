package app.payments.index

/**
 * The letters of the beneficiary list's side index, one row each; the beneficiary groups are keyed
 * by the same letters.
 */
object AlphabetIndex {
    val alphabet: CharArray = ('A'..'Z').toList().toCharArray()
}
