/*
 * Declares accessors for grouped FaqItem lists and a flat FaqCategory list.
 */
package portfolio.overview

import faq.FaqCategory
import faq.FaqItem

interface PositionTabSource {

    fun getPositionGroups(): List<List<FaqItem>>

    fun getPositionList(): List<FaqCategory>
}
