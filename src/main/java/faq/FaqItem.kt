/*
 * Pairs the resource ids of one FAQ question and its answer.
 */
package faq

data class FaqItem (
    val questionResId: Int,
    val answerResId: Int
)
