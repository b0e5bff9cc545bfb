/*
 * Adds a tie-breaker to another comparator. Only when the first comparator returns zero are goals
 * ordered by descending negative value, for example 5.0 before 2.0.
 */
package com.priletia.feature.sustainability.model

import com.priletia.feature.sustainability.model.SDG.Goal

class ThenGoalNegativeContributionDescendingComparator(
    private val firstComparator: Comparator<in Goal>
) : Comparator<Goal> {
    override fun compare(o1: Goal, o2: Goal): Int {
        val compare = firstComparator.compare(o1, o2)
        return if (compare != 0) compare else compareValues(o2.getNegativeContributionValue(), o1.getNegativeContributionValue())
    }
}
