package faq2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

/**
 * FaqCategoryDirections
 * Class used to generate the correct path for the controller to navigate.
 */
class FaqCategoryDirections {
    companion object {
        fun toFaqDetail(): NavDirections = ActionOnlyNavDirections(
                R.id.action_faqCategoryFragment_to_faqDetailFragment,
        )
    }
}
