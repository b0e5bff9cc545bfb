package faq

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.provider3.AppModule
import faq.viewmodel.FaqViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The FAQ as the app provides it: every category has its own group of questions, in the same
 * order (the answer screen finds a category's questions by its position), and each question and
 * answer has a text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaqContentTest {

    @Test
    fun everyCategoryHasItsQuestionsAndAnswersInOrder() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val viewModel = FaqViewModel(AppModule.provideDataSource())
        val categories = viewModel.faqContent.getPositionList()
        val groups = viewModel.faqContent.getPositionGroups()

        assertEquals(categories.size, groups.size)
        categories.forEachIndexed { index, category ->
            assertTrue(context.getString(category.categoryNameResourceId).isNotBlank())
            assertTrue(groups[index].isNotEmpty())
            // Category N holds the questions faq_question_N01, N02, ...
            val first = context.resources.getResourceEntryName(groups[index].first().questionResId)
            assertEquals("faq_question_${index + 1}01", first)
            groups[index].forEach {
                assertTrue(context.getString(it.questionResId).endsWith("?"))
                assertTrue(context.getString(it.answerResId).isNotBlank())
            }
        }
    }
}
