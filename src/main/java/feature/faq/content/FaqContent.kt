/*
 * Supplies the FAQ screen's content through PositionTabSource as fixed resource ids: a list of
 * categories (icon and title) and a parallel list of question groups. Entry i of getPositionList
 * pairs with entry i of getPositionGroups. Adding, removing or reordering a category therefore
 * needs the same change in both lists, or titles and questions go out of step. Each call builds
 * new lists, with nothing cached.
 */
package feature.faq.content

import com.priletia.core.resources.R
import faq.FaqCategory
import faq.FaqItem
import portfolio.overview.PositionTabSource

/**
 * The FAQ as the app ships it: five categories, each with its questions and answers (the string
 * resources faq_question_CNN / faq_answer_CNN of category C). Groups follow the order of the
 * categories.
 */
class FaqContent : PositionTabSource {

    /**
     * All five categories share one icon and differ only in their title string, matching the five
     * groups below.
     */
    override fun getPositionList(): List<FaqCategory> = listOf(
        FaqCategory(R.drawable.ic_question_faq, R.string.faq_category_1),
        FaqCategory(R.drawable.ic_question_faq, R.string.faq_category_2),
        FaqCategory(R.drawable.ic_question_faq, R.string.faq_category_3),
        FaqCategory(R.drawable.ic_question_faq, R.string.faq_category_4),
        FaqCategory(R.drawable.ic_question_faq, R.string.faq_category_5)
    )

    /**
     * Group sizes are 5, 4, 11, 5 and 3, which makes 28 items. Each item pairs the question and
     * answer with the same number, which is the category times 100 plus the position. For example,
     * the third question of category 3 is faq_question_303 with faq_answer_303.
     */
    override fun getPositionGroups(): List<List<FaqItem>> = listOf(
        listOf(
            FaqItem(R.string.faq_question_101, R.string.faq_answer_101),
            FaqItem(R.string.faq_question_102, R.string.faq_answer_102),
            FaqItem(R.string.faq_question_103, R.string.faq_answer_103),
            FaqItem(R.string.faq_question_104, R.string.faq_answer_104),
            FaqItem(R.string.faq_question_105, R.string.faq_answer_105)
        ),
        listOf(
            FaqItem(R.string.faq_question_201, R.string.faq_answer_201),
            FaqItem(R.string.faq_question_202, R.string.faq_answer_202),
            FaqItem(R.string.faq_question_203, R.string.faq_answer_203),
            FaqItem(R.string.faq_question_204, R.string.faq_answer_204)
        ),
        listOf(
            FaqItem(R.string.faq_question_301, R.string.faq_answer_301),
            FaqItem(R.string.faq_question_302, R.string.faq_answer_302),
            FaqItem(R.string.faq_question_303, R.string.faq_answer_303),
            FaqItem(R.string.faq_question_304, R.string.faq_answer_304),
            FaqItem(R.string.faq_question_305, R.string.faq_answer_305),
            FaqItem(R.string.faq_question_306, R.string.faq_answer_306),
            FaqItem(R.string.faq_question_307, R.string.faq_answer_307),
            FaqItem(R.string.faq_question_308, R.string.faq_answer_308),
            FaqItem(R.string.faq_question_309, R.string.faq_answer_309),
            FaqItem(R.string.faq_question_310, R.string.faq_answer_310),
            FaqItem(R.string.faq_question_311, R.string.faq_answer_311)
        ),
        listOf(
            FaqItem(R.string.faq_question_401, R.string.faq_answer_401),
            FaqItem(R.string.faq_question_402, R.string.faq_answer_402),
            FaqItem(R.string.faq_question_403, R.string.faq_answer_403),
            FaqItem(R.string.faq_question_404, R.string.faq_answer_404),
            FaqItem(R.string.faq_question_405, R.string.faq_answer_405)
        ),
        listOf(
            FaqItem(R.string.faq_question_501, R.string.faq_answer_501),
            FaqItem(R.string.faq_question_502, R.string.faq_answer_502),
            FaqItem(R.string.faq_question_503, R.string.faq_answer_503)
        )
    )
}
