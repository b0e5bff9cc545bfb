/*
 * Pairs the resource ids of an FAQ category's image and its name.
 */
package faq

data class FaqCategory (
    val imageResourceId: Int,
    val categoryNameResourceId: Int
)
