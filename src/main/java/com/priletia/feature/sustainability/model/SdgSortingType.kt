package com.priletia.feature.sustainability.model

import androidx.annotation.StringRes
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.model.SDG.Goal

/**
 * The orders the SDG goals can be listed in: by positive or by negative contribution, each either
 * way. Ties are broken by the other contribution, smallest first.
 */
enum class SdgSortingType(@StringRes val labelResId: Int, val ascending: Boolean) {
    POSITIVE_DESCENDING(R.string.sustainability_sdg_legenda_positive_label, false),
    POSITIVE_ASCENDING(R.string.sustainability_sdg_legenda_positive_label, true),
    NEGATIVE_DESCENDING(R.string.sustainability_sdg_legenda_negative_label, false),
    NEGATIVE_ASCENDING(R.string.sustainability_sdg_legenda_negative_label, true);

    fun comparator(): Comparator<Goal> = when (this) {
        POSITIVE_DESCENDING -> ThenGoalNegativeContributionAscendingComparator(GoalPositiveContributionDescendingComparator())
        POSITIVE_ASCENDING -> ThenGoalNegativeContributionAscendingComparator(GoalPositiveContributionAscendingComparator())
        NEGATIVE_DESCENDING -> ThenGoalPositiveContributionAscendingComparator(GoalNegativeContributionDescendingComparator())
        NEGATIVE_ASCENDING -> ThenGoalPositiveContributionAscendingComparator(GoalNegativeContributionAscendingComparator())
    }
}
