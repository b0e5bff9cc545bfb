/*
 * Sorts goals in descending order by passing their getPositiveContributionValue results to
 * compareValues in swapped order.
 */
package com.priletia.feature.sustainability.model

import com.priletia.feature.sustainability.model.SDG.Goal

class GoalPositiveContributionDescendingComparator : Comparator<Goal> {
    override fun compare(o1: Goal, o2: Goal): Int = compareValues(o2.getPositiveContributionValue(), o1.getPositiveContributionValue())
}
