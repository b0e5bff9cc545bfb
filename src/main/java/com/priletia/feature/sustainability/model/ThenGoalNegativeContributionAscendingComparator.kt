/*
 * Adds a tie-breaker to another comparator. The first comparator decides, and only when it returns
 * zero are goals ordered by ascending negative contribution value.
 */
package com.priletia.feature.sustainability.model

import com.priletia.feature.sustainability.model.SDG.Goal

class ThenGoalNegativeContributionAscendingComparator(
    private val firstComparator: Comparator<in Goal>
) : Comparator<Goal> {
    override fun compare(o1: Goal, o2: Goal): Int {
        val compare = firstComparator.compare(o1, o2)
        return if (compare != 0) compare else compareValues(o1.getNegativeContributionValue(), o2.getNegativeContributionValue())
    }
}
