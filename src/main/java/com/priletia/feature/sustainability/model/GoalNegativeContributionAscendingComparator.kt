/*
 * Sorts goals in ascending order by comparing their getNegativeContributionValue results with
 * compareValues.
 */
package com.priletia.feature.sustainability.model

import com.priletia.feature.sustainability.model.SDG.Goal

class GoalNegativeContributionAscendingComparator : Comparator<Goal> {
    override fun compare(o1: Goal, o2: Goal): Int = compareValues(o1.getNegativeContributionValue(), o2.getNegativeContributionValue())
}
